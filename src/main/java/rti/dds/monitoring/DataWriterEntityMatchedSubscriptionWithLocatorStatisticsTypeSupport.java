/*
 * Sizes, serializes, deserializes and skips
 * DataWriterEntityMatchedSubscriptionWithLocatorStatistics samples as a CDR parameter list: each
 * member is a member id, a back-filled length and the nested type's own encoding, and an end tag
 * closes the list. Members 0 to 2 (datawriter_key, subscription_locator, period) are the key;
 * member 3 (datawriter_protocol_status) appears only in full samples. Each nested member is handed
 * to its type's singleton support with encapsulation off, so only the outermost call handles the
 * header. Every reader uses one loop: read a member header, fence the buffer to that member,
 * dispatch by id, then restore the size and jump past it.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.Duration_tTypeSupport;
import CyneVo.Locator_tTypeSupport;

import com.rti.dds.cdr.CdrBuffer;
import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrMemberInfo;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.topic.DefaultEndpointData;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportParticipantInfo;

public class DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport extends com.rti.dds.topic.TypeSupportImpl {

  /**
   * Passed to the superclass constructor as the registered type name, so get_type_name returns
   * this string unless the superclass changes it.
   */
  private static final String TYPE_NAME = "rti::dds::monitoring::DataWriterEntityMatchedSubscriptionWithLocatorStatistics";

  /**
   * The static entry points all forward to the single shared instance, so registration and
   * type-name lookups go through one object per class loader.
   */
  public static String get_type_name() {
    return _singleton.get_type_nameI();
  }

  public static void register_type(com.rti.dds.domain.DomainParticipant participant, String type_name) {
    _singleton.register_typeI(participant, type_name);
  }

  public static void unregister_type(com.rti.dds.domain.DomainParticipant participant, String type_name) {
    _singleton.unregister_typeI(participant, type_name);
  }

  public static DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport get_instance() {
    return _singleton;
  }

  /**
   * Alias of get_instance; both return the same _singleton object.
   */
  public static DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport getInstance() {
    return get_instance();
  }

  /**
   * Builds a full sample through the data class's create factory, while create_key below uses the
   * plain constructor; the key object has the same class as a sample.
   */
  public Object  create_data() {
    return DataWriterEntityMatchedSubscriptionWithLocatorStatistics.create();
  }

  /**
   * Empty body: samples are ordinary Java objects, so nothing is released here and the sample is
   * left to the garbage collector.
   */
  public void destroy_data(Object sampleObject) {

  }

  public Object  create_key() {
    return new DataWriterEntityMatchedSubscriptionWithLocatorStatistics();
  }

  public void destroy_key(Object key) {

  }

  public Class get_type() {
    return DataWriterEntityMatchedSubscriptionWithLocatorStatistics.class;
  }

  /**
   * Returns the object that copy_from on the destination returns; callers should use that return
   * value rather than assume dstObject was filled in place. Both arguments must be of this data
   * class, or the casts throw ClassCastException.
   */
  public Object copy_data(Object dstObject, Object srcObject) {
    return ((DataWriterEntityMatchedSubscriptionWithLocatorStatistics)dstObject).copy_from((DataWriterEntityMatchedSubscriptionWithLocatorStatistics)srcObject);
  }

  /**
   * Computes an upper bound on bytes for any sample. It adds, per member, padding to a 4-byte
   * boundary, the 12-byte member header and the nested type's max size, which is measured from
   * alignment 0. The result is counted from origin, so it is a size and not an end offset.
   */
  public long get_serialized_sample_max_size(Object context, boolean include_encapsulation, short encapsulation, long current_alignment) {
    long origin = current_alignment;
    // encapsulation_size starts at the caller's offset so the two header shorts are sized at their
    // real alignment; subtracting current_alignment afterwards leaves just the header's own
    // length.
    long encapsulation_size = current_alignment;
    if (include_encapsulation) {
      // Unknown encapsulation kinds fail fast with RETCODE_ERROR before any size is computed, and
      // only when a header is requested.
      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation)) {
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size -= current_alignment;
      // After an encapsulation header, member alignment restarts at 0, matching serialize's
      // resetAlignment, and origin is reset too, so the header bytes are added back once at the
      // end rather than through the offset.
      current_alignment = 0;
      origin = 0;
    }

    // each member is preceded by a 12-byte member header
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    // Nested sizes are requested with include_encapsulation false and offset 0, so they never
    // count a second header. Example: starting at 0, padding is 0 and the header takes the running
    // total to 12 before the datawriter_key size is added.
    current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Locator_tTypeSupport.get_instance().get_serialized_sample_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    // Member 3 counts toward the sample size bounds, but the key max size below stops after member
    // 2 because this member is not part of the key.
    current_alignment += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    // The header length is added only here, after the body is summed from alignment 0; with
    // include_encapsulation false the function returns just current_alignment minus the caller's
    // offset.
    if(include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment-origin;

  }

  /**
   * Same walk as the max-size bound but sums each nested type's minimum, giving the smallest
   * number of bytes a valid sample can take.
   */
  public long get_serialized_sample_min_size(Object context, boolean include_encapsulation, short encapsulation, long current_alignment) {
    long origin = current_alignment;
    long encapsulation_size = current_alignment;
    if (include_encapsulation) {
      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation)) {
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size -= current_alignment;
      current_alignment = 0;
      origin = 0;
    }

    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Locator_tTypeSupport.get_instance().get_serialized_sample_min_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 4;
    if(include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment-origin;
  }

  /**
   * Exact size of one given sample: the same per-member walk, but each nested size is taken from
   * the sample's actual field value, so sample must be this data class and its member fields are
   * passed to the nested supports.
   */
  public long get_serialized_sample_size(Object context, boolean include_encapsulation, short encapsulation, long current_alignment, Object sample) {
    long origin = current_alignment;
    long encapsulation_size = current_alignment;
    DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;
    if (include_encapsulation) {
      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation)) {
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size -= current_alignment;
      current_alignment = 0;
      origin = 0;
    }

    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    // Each nested call starts at offset 0, so padding inside a member is measured from the
    // member's own start, consistent with the per-member 4-byte padding added just before it.
    current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(context,false,encapsulation, 0, typedSample.datawriter_key);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Locator_tTypeSupport.get_instance().get_serialized_sample_size(context,false,encapsulation, 0, typedSample.subscription_locator);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(context,false,encapsulation, 0, typedSample.period);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(context,false,encapsulation, 0, typedSample.datawriter_protocol_status);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 4;
    if(include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment-origin;
  }

  /**
   * Upper bound for the serialized key only: members 0 to 2 with their headers and padding, then a
   * fixed tail of two shorts and two ints, without member 3.
   */
  public long get_serialized_key_max_size(Object context, boolean include_encapsulation, short encapsulation, long current_alignment) {
    long origin = current_alignment;
    long encapsulation_size = current_alignment;
    if (include_encapsulation) {
      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation)) {
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size += com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
      encapsulation_size -= current_alignment;
      current_alignment = 0;
      origin = 0;
    }

    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Locator_tTypeSupport.get_instance().get_serialized_key_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 12;
    current_alignment += Duration_tTypeSupport.get_instance().get_serialized_key_max_size(context,false,encapsulation, 0);
    current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4);
    current_alignment += 2 * CdrPrimitiveType.SHORT.size;
    current_alignment += 2 * CdrPrimitiveType.INT.size;
    if(include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment-origin;

  }

  /**
   * Writes one sample. When serialize_members is false only the optional encapsulation header is
   * written. Nested members are written through their own type supports with the already adjusted
   * encapsulation kind passed down.
   */
  public void serialize(Object context, Object sample, CdrOutputStream stream, boolean include_encapsulation, short encapsulation, boolean serialize_members, Object parent) {

    int sampleEncapsulationState = 0;
    int memberBeginPos = 0;

    // Only the first serializer to touch a clean stream decides the member-id format; nested calls
    // see the dirty bit and keep that choice, so every member header in one stream uses the same
    // width.
    if (!stream.isDirty()) {
      stream.setDirtyBit(true);
      // Extended member ids are chosen when the worst-case sample size exceeds 0xffff (65535) and
      // would not fit a short length field. For example, a max size of 70000 selects extended ids.
      if (get_serialized_sample_max_size(context, false, encapsulation, 0) > 0xffff) {
        stream.useExtendedMemberId = true;
      } else {
        stream.useExtendedMemberId = false;
      }
    }

    // The caller's skipListEndId is saved and cleared so that this list, and the nested lists it
    // writes, each emit their own end tag. It is restored at the end so an enclosing serializer
    // sees its own setting.
    boolean oldSkipListEndId = stream.skipListEndId;
    stream.skipListEndId = false;
    if (include_encapsulation) {
      // use the parameter-list variant of the encapsulation kind
      if (encapsulation == 0) {
        encapsulation = 2;
      } else if (encapsulation == 1) {
        encapsulation = 3;
      }
      // Any kind other than 0 or 1 is written unchanged; the possibly remapped kind is also what
      // nested members receive.
      stream.serializeAndSetCdrEncapsulation(encapsulation);
      // Alignment restarts after the header; the returned state must be passed to restoreAlignment
      // at the end, or later writes on the stream would align against the wrong origin.
      sampleEncapsulationState = stream.resetAlignment();
    }	
    
    if(serialize_members) 
    {
      DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;

      if (stream.useExtendedMemberId) {
        // writeMemberId returns the position the length will be back-filled at; writeMemberLength
        // after the nested write measures the member's bytes and stores them in the header. These
        // two calls must bracket each member in this order.
        memberBeginPos = stream.writeMemberId(0);
      } else {
        memberBeginPos = stream.writeMemberId((short)0);
      }
      // The nested type writes only its body (include_encapsulation false, serialize_members true)
      // inside the member header opened just above.
      BuiltinTopicKey_tTypeSupport.get_instance().serialize(context, typedSample.datawriter_key, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      if (stream.useExtendedMemberId) {
        memberBeginPos = stream.writeMemberId(1);
      } else {
        memberBeginPos = stream.writeMemberId((short)1);
      }
      Locator_tTypeSupport.get_instance().serialize(context, typedSample.subscription_locator, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      if (stream.useExtendedMemberId) {
        memberBeginPos = stream.writeMemberId(2);
      } else {
        memberBeginPos = stream.writeMemberId((short)2);
      }
      Duration_tTypeSupport.get_instance().serialize(context, typedSample.period, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      if (stream.useExtendedMemberId) {
        memberBeginPos = stream.writeMemberId(3);
      } else {
        memberBeginPos = stream.writeMemberId((short)3);
      }
      DataWriterProtocolStatusStatisticsTypeSupport.get_instance().serialize(context, typedSample.datawriter_protocol_status, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      // write end tag
      if (!oldSkipListEndId) {
        // The end-of-list tag is written as a short id with its length back-filled, regardless of
        // useExtendedMemberId.
        stream.writeMemberLength(stream.writeMemberId((short)16130), false);
      }
      // Restored only inside the serialize_members branch; when members are skipped the flag stays
      // false until the caller sets it again.
      stream.skipListEndId = oldSkipListEndId;
    }

    if (include_encapsulation) {
      // Pairs with resetAlignment above so the caller's alignment state is back in place after the
      // encapsulated sample.
      stream.restoreAlignment(sampleEncapsulationState);
    }  
  }

  /**
   * Same layout as serialize but writes only the key members 0 to 2 and calls serialize_key on
   * each nested type. instance_to_keyhash relies on this output to build the key hash.
   */
  public void serialize_key(Object context, Object sample, CdrOutputStream stream, boolean include_encapsulation, short encapsulation, boolean serialize_members, Object parent) {

    int sampleEncapsulationState = 0;
    int memberBeginPos = 0;

    if (!stream.isDirty()) {
      stream.setDirtyBit(true);
      // Uses the full-sample max size, not the key max size, so the member-id width decision
      // matches what serialize would choose on the same stream.
      if (get_serialized_sample_max_size(context, false, encapsulation, 0) > 0xffff) {
        stream.useExtendedMemberId = true;
      } else {
        stream.useExtendedMemberId = false;
      }
    }

    boolean oldSkipListEndId = stream.skipListEndId;
    stream.skipListEndId = false;
    if (include_encapsulation) {
      // use the parameter-list variant of the encapsulation kind
      if (encapsulation == 0) {
        encapsulation = 2;
      } else if (encapsulation == 1) {
        encapsulation = 3;
      }
      stream.serializeAndSetCdrEncapsulation(encapsulation);
      sampleEncapsulationState = stream.resetAlignment();
    }	
    
    if(serialize_members) 
    {
      DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;

      // member ids of the key members
      int  member_id_datawriter_key = 0;
      // These ids must match the ones used by serialize and accepted by the deserializers, or key
      // members would land in the wrong fields.
      int  member_id_subscription_locator = 1;
      int  member_id_period = 2;

      if (stream.useExtendedMemberId) {
        memberBeginPos = stream.writeMemberId(member_id_datawriter_key);
      } else {
        memberBeginPos = stream.writeMemberId((short)member_id_datawriter_key);
      }
      // Nested serialize_key writes only that type's key part, so the bytes here can differ from
      // the same member in a full sample.
      BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(context, typedSample.datawriter_key, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      if (stream.useExtendedMemberId) {
        memberBeginPos = stream.writeMemberId(member_id_subscription_locator);
      } else {
        memberBeginPos = stream.writeMemberId((short)member_id_subscription_locator);
      }
      Locator_tTypeSupport.get_instance().serialize_key(context, typedSample.subscription_locator, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      if (stream.useExtendedMemberId) {
        memberBeginPos = stream.writeMemberId(member_id_period);
      } else {
        memberBeginPos = stream.writeMemberId((short)member_id_period);
      }
      Duration_tTypeSupport.get_instance().serialize_key(context, typedSample.period, stream, false, encapsulation, true, parent);
      if (stream.useExtendedMemberId) {
        stream.writeMemberLength(memberBeginPos, true);
      } else {
        stream.writeMemberLength(memberBeginPos, false);
      }
      // write end tag
      if (!oldSkipListEndId) {
        stream.writeMemberLength(stream.writeMemberId((short)16130), false);
      }
      stream.skipListEndId = oldSkipListEndId;
    }

    if (include_encapsulation) {
      stream.restoreAlignment(sampleEncapsulationState);
    }  
  }

  /**
   * Reads a parameter-list sample into sample and returns that same object. Members may arrive in
   * any order; the loop stops at the end tag or when the stream has no bytes left. Members that
   * are never seen keep the values clear gives them.
   */
  public Object deserialize_sample(Object context, Object sample, CdrInputStream stream, boolean use_encapsulation, boolean deserialize_members, Object parent) {
    int sampleEncapsulationState = 0;
    int bufferSize = 0;
    long memberBeginPos = 0;
    int memberLength = 0;
    if (use_encapsulation) {
      stream.deserializeAndSetCdrEncapsulation();
      sampleEncapsulationState = stream.resetAlignment();
    }	

    if(deserialize_members) 
    {
      final DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;
      // Cleared first so a reused sample does not keep values from an earlier read when the stream
      // omits a member.
      typedSample.clear();
      CdrMemberInfo memberInfo = null;
      boolean flagEndFound = false;
      // available() bounds the loop, so a list with no end tag still ends at the end of the data.
      while (!flagEndFound && stream.available() > 0) {
        memberInfo = stream.readMemberInfo();
        // The position is taken after readMemberInfo, so memberBeginPos is the first byte of the
        // member body, not of its header.
        memberBeginPos = stream.getBuffer().currentPosition();
        bufferSize = stream.getBuffer().getSize();
        memberLength = (int)memberInfo.length;
        // Temporarily shrinks the readable size to the end of this member, so a nested
        // deserializer cannot read past it. Example: a body starting at 40 with length 16 limits
        // reads to below 56.
        stream.getBuffer().setDesBufferSize((int)(memberBeginPos + memberInfo.length));
        // Each known id replaces the field with whatever the nested deserializer returns, so the
        // nested support may reuse or replace the existing object.
        switch (memberInfo.memberId) {
          case 0: typedSample.datawriter_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(context,typedSample.datawriter_key,  stream, false, true, parent);
          break;
          case 1: typedSample.subscription_locator = (CyneVo.Locator_t)Locator_tTypeSupport.get_instance().deserialize_sample(context,typedSample.subscription_locator,  stream, false, true, parent);
          break;
          case 2: typedSample.period = (CyneVo.Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(context,typedSample.period,  stream, false, true, parent);
          break;
          case 3: typedSample.datawriter_protocol_status = (DataWriterProtocolStatusStatistics)DataWriterProtocolStatusStatisticsTypeSupport.get_instance().deserialize_sample(context,typedSample.datawriter_protocol_status,  stream, false, true, parent);
          break;
          // end of member list
          case 16130:
          flagEndFound = true;
          break;
          // Id 16131 is accepted and ignored; its bytes are stepped over by the position reset
          // after the switch.
          case 16131:
          break;
          default:
          // Unknown ids are skipped silently unless the sender marked them must-understand, in
          // which case reading the sample fails with RETCODE_ERROR.
          if (memberInfo.flagMustUnderstand) {
            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
          }
          break;
        }
        // Restores the full buffer size saved before the member so the next header can be read.
        stream.getBuffer().setDesBufferSize(bufferSize);
        // Always jumps to the member's declared end, whatever the nested code consumed. With the
        // earlier example, reading resumes at 56 even if the nested type read only 12 bytes.
        stream.getBuffer().setCurrentPosition((int)(memberBeginPos + memberLength));
      }
    }

    if (use_encapsulation) {
      stream.restoreAlignment(sampleEncapsulationState);
    }

    return sample;        
  }

  /**
   * Reads a serialized key into sample, filling only members 0 to 2 via each nested type's
   * deserialize_key_sample. Unlike deserialize_sample, the sample is not cleared first, so fields
   * not present in the stream keep their prior values.
   */
  public Object deserialize_key_sample(Object context, Object sample, CdrInputStream stream, boolean use_encapsulation, boolean deserialize_members, Object parent) {
    int sampleEncapsulationState = 0;
    int bufferSize = 0;
    long memberBeginPos = 0;
    int memberLength = 0;
    if (use_encapsulation) {
      stream.deserializeAndSetCdrEncapsulation();
      sampleEncapsulationState = stream.resetAlignment();
    }	

    if(deserialize_members) 
    {
      // Any member 3 header in the stream falls to the default branch and is skipped unless
      // flagged must-understand.
      final DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;
      CdrMemberInfo memberInfo = null;
      boolean flagEndFound = false;
      while (!flagEndFound && stream.available() > 0) {
        memberInfo = stream.readMemberInfo();
        memberBeginPos = stream.getBuffer().currentPosition();
        bufferSize = stream.getBuffer().getSize();
        memberLength = (int)memberInfo.length;
        stream.getBuffer().setDesBufferSize((int)(memberBeginPos + memberInfo.length));
        switch (memberInfo.memberId) {
          case 0: 
            typedSample.datawriter_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(context,typedSample.datawriter_key,  stream, false, true, parent);
          break;
          case 1: 
            typedSample.subscription_locator = (CyneVo.Locator_t)Locator_tTypeSupport.get_instance().deserialize_key_sample(context,typedSample.subscription_locator,  stream, false, true, parent);
          break;
          case 2: 
            typedSample.period = (CyneVo.Duration_t)Duration_tTypeSupport.get_instance().deserialize_key_sample(context,typedSample.period,  stream, false, true, parent);
          break;
          // end of member list
          case 16130:
            flagEndFound = true;
          break;
          case 16131:
          break;
          default:
            if (memberInfo.flagMustUnderstand) {
              throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
            }
          break;
        }
        stream.getBuffer().setDesBufferSize(bufferSize);
        stream.getBuffer().setCurrentPosition((int)(memberBeginPos + memberLength));
      }
    }

    if (use_encapsulation) {
      stream.restoreAlignment(sampleEncapsulationState);
    }

    return sample;        
  }

  /**
   * Advances the stream past one encoded sample without building an object, using each nested
   * type's skip inside the same fenced member loop.
   */
  public void skip(Object context, CdrInputStream stream, boolean include_encapsulation, boolean skip_members, Object parent) {

    int sampleEncapsulationState = 0;
    int bufferSize = 0;
    long memberBeginPos = 0;
    int memberLength = 0;
    if (include_encapsulation) {
      // Steps over the encapsulation header without applying it, in contrast to the deserializers,
      // which read and set it.
      stream.skipEncapsulation();
      sampleEncapsulationState = stream.resetAlignment();
    }

    if(skip_members) 
    {
      CdrMemberInfo memberInfo = null;
      boolean flagEndFound = false;
      while (!flagEndFound && stream.available() > 0) {
        memberInfo = stream.readMemberInfo();
        memberBeginPos = stream.getBuffer().currentPosition();
        bufferSize = stream.getBuffer().getSize();
        memberLength = (int)memberInfo.length;
        stream.getBuffer().setDesBufferSize((int)(memberBeginPos + memberInfo.length));
        switch (memberInfo.memberId) {
          // Nested skip runs inside the fenced size; the position reset after the switch moves to
          // the declared member end either way.
          case 0: BuiltinTopicKey_tTypeSupport.get_instance().skip(context,stream, false, true, parent);
          break;
          case 1: Locator_tTypeSupport.get_instance().skip(context,stream, false, true, parent);
          break;
          case 2: Duration_tTypeSupport.get_instance().skip(context,stream, false, true, parent);
          break;
          case 3: DataWriterProtocolStatusStatisticsTypeSupport.get_instance().skip(context,stream, false, true, parent);
          break;
          // end of member list
          case 16130:
          flagEndFound = true;
          break;
          case 16131:
          break;
          default:
          if (memberInfo.flagMustUnderstand) {
            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
          }
          break;
        }
        stream.getBuffer().setDesBufferSize(bufferSize);
        stream.getBuffer().setCurrentPosition((int)(memberBeginPos + memberLength));
      }
    }

    if (include_encapsulation) {
      stream.restoreAlignment(sampleEncapsulationState);
    }
  }

  /**
   * Extracts only the key from a full serialized sample. Members 0 to 2 are read through each
   * nested type's serialized_sample_to_key, and member 3 is read past. The returned object is the
   * sample passed in.
   */
  public Object serialized_sample_to_key(Object context, Object sample, CdrInputStream stream, boolean use_encapsulation, boolean deserialize_key_sample, Object parent) {
    int sampleEncapsulationState = 0;
    int bufferSize = 0;
    long memberBeginPos = 0;
    int memberLength = 0;
    if (use_encapsulation) {
      stream.deserializeAndSetCdrEncapsulation();
      sampleEncapsulationState = stream.resetAlignment();
    }	

    if(deserialize_key_sample) 
    {
      final DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;
      CdrMemberInfo memberInfo = null;
      boolean flagEndFound = false;
      while (!flagEndFound && stream.available() > 0) {
        memberInfo = stream.readMemberInfo();
        memberBeginPos = stream.getBuffer().currentPosition();
        bufferSize = stream.getBuffer().getSize();
        memberLength = (int)memberInfo.length;
        stream.getBuffer().setDesBufferSize((int)(memberBeginPos + memberInfo.length));
        switch (memberInfo.memberId) {
          case 0: typedSample.datawriter_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(context,typedSample.datawriter_key,  stream, false, true, parent);
          break;
          case 1: typedSample.subscription_locator = (CyneVo.Locator_t)Locator_tTypeSupport.get_instance().serialized_sample_to_key(context,typedSample.subscription_locator,  stream, false, true, parent);
          break;
          case 2: typedSample.period = (CyneVo.Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(context,typedSample.period,  stream, false, true, parent);
          break;
          // The non-key member is skipped rather than read, so datawriter_protocol_status in the
          // target sample is left untouched.
          case 3: DataWriterProtocolStatusStatisticsTypeSupport.get_instance().skip(context,stream, false, true, parent);
          break;
          // end of member list
          case 16130:
          flagEndFound = true;
          break;
          case 16131:
          break;
          default:
          if (memberInfo.flagMustUnderstand) {
            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
          }
          break;
        }
        stream.getBuffer().setDesBufferSize(bufferSize);
        stream.getBuffer().setCurrentPosition((int)(memberBeginPos + memberLength));
      }
    }

    if (use_encapsulation) {
      stream.restoreAlignment(sampleEncapsulationState);
    }

    return sample;
  }

  /**
   * Copies the three key members from key into sample, replacing each destination field with what
   * copy_from returns; member 3 of sample is not changed. The destination key fields must be
   * non-null, since copy_from is called on them.
   */
  public void key_to_instance(Object context, Object sample, Object key) {

    final DataWriterEntityMatchedSubscriptionWithLocatorStatistics dst = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;
    final DataWriterEntityMatchedSubscriptionWithLocatorStatistics src = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)key;

    dst.datawriter_key = (CyneVo.BuiltinTopicKey_t)dst.datawriter_key.copy_from(src.datawriter_key);
    dst.subscription_locator = (CyneVo.Locator_t)dst.subscription_locator.copy_from(src.subscription_locator);
    dst.period = (CyneVo.Duration_t)dst.period.copy_from(src.period);
  }

  /**
   * Mirror of key_to_instance: copies the key members from sample into key and leaves key's
   * datawriter_protocol_status as it was.
   */
  public void instance_to_key(Object context, Object key, Object sample) {

    final DataWriterEntityMatchedSubscriptionWithLocatorStatistics dst = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)key;
    final DataWriterEntityMatchedSubscriptionWithLocatorStatistics src = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)sample;

    dst.datawriter_key = (CyneVo.BuiltinTopicKey_t)dst.datawriter_key.copy_from(src.datawriter_key);
    dst.subscription_locator = (CyneVo.Locator_t)dst.subscription_locator.copy_from(src.subscription_locator);
    dst.period = (CyneVo.Duration_t)dst.period.copy_from(src.period);
  }

  /**
   * Builds a 16-byte key hash from sample. context must be a DefaultEndpointData that holds an
   * output stream, or the cast fails or RETCODE_ERROR is thrown.
   */
  public void instance_to_keyhash(Object context, KeyHash_t keyHash, Object sample) {

    DefaultEndpointData ctx = (DefaultEndpointData)context;

    // The endpoint's shared stream is reused for each hash, so this method and its buffer are not
    // meant for concurrent use on one endpoint context.
    CdrOutputStream md5Stream = ctx.get_stream();
    if (md5Stream == null) {
      throw new RETCODE_ERROR("Missing MD5 stream");
    }
    CdrBuffer buffer = md5Stream.getBuffer();
    // Buffer and dirty bit are reset so serialize_key starts at position 0 and decides the
    // member-id width afresh for this key.
    buffer.resetBufferToZero();
    md5Stream.resetAndSetDirtyBit(true);
    // The key is written without an encapsulation header and with kind 0, so only the key members'
    // bytes feed the hash.
    serialize_key(context, sample, md5Stream, false, (short)0, true, null);	
    // keys longer than 16 bytes are hashed, shorter ones are zero-padded
    if(ctx.get_serialized_key_max_size()>16) {
      // The decision uses the endpoint's stored key max size, not how many bytes this particular
      // key produced.
      md5Stream.computeMD5(keyHash.value);
    }
    else {
      // Copies the bytes actually written. Example: if 10 bytes were serialized, positions 0 to 9
      // come from the buffer and positions 10 to 15 come from the matching positions of
      // KeyHash_t.ZERO_KEYHASH.
      System.arraycopy(buffer.getBuffer(),0,keyHash.value,0,buffer.currentPosition());
      System.arraycopy(KeyHash_t.ZERO_KEYHASH.value,buffer.currentPosition(),keyHash.value,buffer.currentPosition(),16-buffer.currentPosition());
    }
    // The hash length is set to 16 on both branches.
    keyHash.length = 16;
  }

  /**
   * Computes the key hash straight from a serialized full sample: the key members are decoded into
   * the endpoint's intermediate sample, then passed to instance_to_keyhash.
   */
  public void serialized_sample_to_keyhash(Object context, CdrInputStream stream, KeyHash_t keyHash, boolean use_encapsulation, Object parent) {
    int savedState = 0;
    int savedSize = 0;
    long savedPos = 0;
    long savedLength = 0;

    final DefaultEndpointData endpoint_data = (DefaultEndpointData)context;
    // The intermediate sample belongs to the endpoint context and is overwritten for each call;
    // only its key fields are refreshed here, and its other fields are left unchanged.
    final Object intermediateSample = endpoint_data.get_sample();
    if (intermediateSample == null)
    {
      throw new RETCODE_ERROR("Missing intermediate sample");
    }
    final DataWriterEntityMatchedSubscriptionWithLocatorStatistics sample = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)intermediateSample;

    if (use_encapsulation) {
      stream.deserializeAndSetCdrEncapsulation();
      savedState = stream.resetAlignment();
    }	

    CdrMemberInfo memberInfo = null;
    boolean flagEndFound = false;
    while (!flagEndFound && stream.available() > 0) {
      memberInfo = stream.readMemberInfo();
      savedPos = stream.getBuffer().currentPosition();
      savedSize = stream.getBuffer().getSize();
      savedLength = memberInfo.length;
      // Same fencing as the other readers: saved size and position are restored after each member,
      // so ids with no case, such as member 3 here, are passed over by the jump unless
      // must-understand.
      stream.getBuffer().setDesBufferSize((int)(savedPos + memberInfo.length));
      switch (memberInfo.memberId) {
        case 0: 
          sample.datawriter_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(context,sample.datawriter_key,  stream, false, true, parent);
        break;
        case 1: 
          sample.subscription_locator = (CyneVo.Locator_t)Locator_tTypeSupport.get_instance().serialized_sample_to_key(context,sample.subscription_locator,  stream, false, true, parent);
        break;
        case 2: 
          sample.period = (CyneVo.Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(context,sample.period,  stream, false, true, parent);
        break;
        // end of member list
        case 16130:
          flagEndFound = true;
        break;
        case 16131:
        break;
        default:
          if (memberInfo.flagMustUnderstand) {
            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
          }
        break;
      }
      stream.getBuffer().setDesBufferSize(savedSize);
      stream.getBuffer().setCurrentPosition((int)(savedPos + savedLength));
    }

    if (use_encapsulation) {
      stream.restoreAlignment(savedState);
    }

    // Reuses the endpoint stream through instance_to_keyhash, so the endpoint context must also
    // hold that stream or this step throws.
    instance_to_keyhash(context, keyHash, intermediateSample);
  }

  /**
   * The attach and detach callbacks add nothing of their own and delegate to the superclass
   * unchanged.
   */
  public Object on_participant_attached(Object registration_data, TypeSupportParticipantInfo participant_info, boolean top_level_registration, Object container_plugin_context, com.rti.dds.typecode.TypeCode type_code) {
    return super.on_participant_attached(registration_data,participant_info,top_level_registration,container_plugin_context,type_code);
  }
  public void on_participant_detached(Object participant_plugin_context) {
    super.on_participant_detached(participant_plugin_context);
  }
  public Object on_endpoint_attached(Object endpoint_registration_data, TypeSupportEndpointInfo endpoint_info, boolean top_level_registration, Object container_plugin_context) {

    return super.on_endpoint_attached(endpoint_registration_data,endpoint_info,top_level_registration,container_plugin_context);
  }
  public void on_endpoint_detached(Object endpoint_plugin_context) {
    super.on_endpoint_detached(endpoint_plugin_context);
  }

  /**
   * Factory used by the base type support to wrap a native writer handle in the typed writer for
   * this type, passing this support along.
   */
  protected com.rti.dds.publication.DataWriter create_datawriter(long native_writer, com.rti.dds.publication.DataWriterListener listener, int mask) {
    return new DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataWriter(native_writer, listener, mask, this);
  }

  /**
   * Reader counterpart of create_datawriter: the native reader handle is wrapped in the typed
   * reader with this support.
   */
  protected com.rti.dds.subscription.DataReader create_datareader(long native_reader, com.rti.dds.subscription.DataReaderListener listener,int mask) {
    return new DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader(native_reader, listener, mask, this);
  }

  /**
   * Used for _singleton; key support is always enabled here.
   */
  protected DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport() {
    super(TYPE_NAME, 
          true, 
          DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeCode.VALUE, 
          DataWriterEntityMatchedSubscriptionWithLocatorStatistics.class, 
          com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);

  }

  /**
   * Lets a subclass choose whether key support is enabled; everything else matches the default
   * constructor.
   */
  protected DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport(boolean enableKeySupport) {
    super(TYPE_NAME, 
          enableKeySupport, 
          DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeCode.VALUE, 
          DataWriterEntityMatchedSubscriptionWithLocatorStatistics.class, 
          com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);

  }
  /**
   * Declared before _singleton, so static initialization assigns it first and the singleton's
   * constructor receives this array rather than null.
   */
  private final static char[] PLUGIN_VERSION = 
  {

  };
  /**
   * Created during class initialization, so every static method above works as soon as the class
   * is loaded.
   */
  private final static DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport _singleton = new DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport();

  /**
   * Highest member id this type writes; it equals the id of datawriter_protocol_status in
   * serialize.
   */
  public static final int LAST_MEMBER_ID = 3; 

}
