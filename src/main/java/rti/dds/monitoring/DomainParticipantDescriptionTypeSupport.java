/*
 * Plugs the DomainParticipantDescription struct into the DDS type-support framework. It creates,
 * copies and sizes samples, writes and reads them as a parameter list in which each member carries
 * an id and a length and the list ends with id 16130, and it derives a 16-byte key hash from the
 * entity_key member. One instance, held in _singleton, serves every static entry point. The
 * entity_key and qos members are handed to their own type-support singletons with encapsulation
 * turned off, so only the outermost call writes the encapsulation header. The size, serialize,
 * read and skip methods must all agree on member ids 0 to 4 and on their order.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.DomainParticipantQos;
import CyneVo.DomainParticipantQosTypeSupport;

import com.rti.dds.cdr.CdrBuffer;
import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrMemberInfo;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;
import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;
import com.rti.dds.topic.DefaultEndpointData;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.topic.TypeSupportType;
import com.rti.dds.typecode.TypeCode;

/**
 * Type plugin whose constructors pass the type name, type code, sample class and TST_STRUCT kind
 * to TypeSupportImpl. The superclass supplies the registration and lifecycle machinery, and this
 * class adds the per-member encoding.
 */
public class DomainParticipantDescriptionTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "rti::dds::monitoring::DomainParticipantDescription";


    private static final char[] PLUGIN_VERSION = { };
    /**
     * Highest member id this class writes or reads. Ids 0 to 4 map, in order, to entity_key,
     * domain_id, host_id, process_id and qos.
     */
    public static final int LAST_MEMBER_ID = 4;


    /**
     * Each static entry point forwards to _singleton, so the static API and the instance API act
     * on the same plugin.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        DomainParticipant participant, String typeName) {

        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(
        DomainParticipant participant, String typeName) {

        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * get_instance and getInstance return the same object. The nested members' type supports are
     * reached the same way in the methods below.
     */
    public static DomainParticipantDescriptionTypeSupport get_instance() {
        return _singleton;
    }

    public static DomainParticipantDescriptionTypeSupport getInstance() {
        return get_instance();
    }






    /**
     * Samples are built through the struct's create() factory, while keys are built with a plain
     * constructor.
     */
    public Object create_data() {
        return rti.dds.monitoring.DomainParticipantDescription.create();
    }

    public void destroy_data(Object sample) {

    }

    /**
     * A key is a whole DomainParticipantDescription object, but the key methods below read and
     * write only its entity_key.
     */
    public Object create_key() {
        return new DomainParticipantDescription();
    }

    public void destroy_key(Object key) {

    }

    public java.lang.Class get_type() {
        return DomainParticipantDescription.class;
    }

    /**
     * Copies into the existing destination through copy_from and returns that method's result, so
     * callers should use the returned object.
     */
    public Object copy_data(Object sample, Object src_sample) {
        DomainParticipantDescription dst_typed
            = (DomainParticipantDescription) sample;
        DomainParticipantDescription src_typed
            = (DomainParticipantDescription) src_sample;

        return dst_typed.copy_from(src_typed);
    }






    /**
     * Worst-case encoded size, found by stepping a running alignment through every member in write
     * order. The size is the difference between the final and the initial alignment, plus the
     * header size when encapsulation is included.
     */
    public long get_serialized_sample_max_size(
        Object context,
        boolean include_encapsulation,
        short encapsulationId,
        long current_alignment) {
        long size = current_alignment;
        long initial_alignment = current_alignment;

        // The encapsulation id is checked only when a header is counted. Without a header, any id
        // is passed through to the nested members.
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The header is two shorts. Starting at alignment 0, they add 2 + 2 = 4 bytes, so size
            // becomes 4.
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);

            size = current_alignment - initial_alignment;


            // Member sizes are measured from a fresh origin of 0 because serialize calls
            // resetAlignment right after writing the header. Counting from the caller's offset
            // would give different padding from what is actually written.
            initial_alignment = 0;
            current_alignment = 0;
        }

        // each member is preceded by a parameter header padded to 4 bytes
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The nested key is sized without its own header and from alignment 0, matching how
        // serialize calls its serializer with include_encapsulation false.
        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
                                context,
                                false, 
                                encapsulationId,
                                0);
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The int member is sized at alignment 0 because the 12-byte header before it, padded to
        // 4, always leaves it 4-aligned.
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The qos member is sized the same way as the key: no header, starting at alignment 0.
        current_alignment += DomainParticipantQosTypeSupport.get_instance().get_serialized_sample_max_size(
                                context,
                                false, 
                                encapsulationId,
                                0);
        // Reserves a final 12 bytes plus padding for the closing end-of-list parameter.
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);




        // When a header is counted, size still holds its 4 bytes from above. Members measured from
        // 0 are added to it, for example 4 + members.
        if (include_encapsulation) {
            size = current_alignment - initial_alignment + size;
        } else {
            size = current_alignment - initial_alignment;
        }

        return size;
    }

    /**
     * Smallest possible encoding. It follows the same layout as the maximum but uses the nested
     * types' minimum sizes, and it budgets the int members and the closing parameter a 4-byte
     * header instead of the 12 used in the maximum.
     */
    public long get_serialized_sample_min_size(
        Object context,
        boolean include_encapsulation,
        short encapsulationId,
        long current_alignment) {
        long size = current_alignment;
        long initial_alignment = current_alignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // Like the maximum, the encapsulation header is two shorts counted at the caller's
            // alignment, before the member origin is reset to 0.
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);

            size = current_alignment - initial_alignment;


            initial_alignment = 0;
            current_alignment = 0;
        }

        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
                                context,
                                false, 
                                encapsulationId,
                                0);
        // Each int member adds a 4-byte header plus padding and then 4 bytes of payload.
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The qos minimum is measured from alignment 0 without a header, as in the maximum.
        current_alignment += DomainParticipantQosTypeSupport.get_instance().get_serialized_sample_min_size(
                                context,
                                false, 
                                encapsulationId,
                                0);
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);




        if (include_encapsulation) {
            size = current_alignment - initial_alignment + size;
        } else {
            size = current_alignment - initial_alignment;
        }

        return size;
    }

    /**
     * Exact encoded size of one sample. The layout and headers are those of the minimum, but the
     * key and qos sizes are asked of their type supports for this sample's actual values.
     */
    public long get_serialized_sample_size(
        Object context,
        boolean include_encapsulation,
        short encapsulationId,
        long current_alignment,
        Object sample) {
        long size = current_alignment;
        long initial_alignment = current_alignment;

        // The cast fails with ClassCastException if the object is not a
        // DomainParticipantDescription.
        DomainParticipantDescription typedSample 
            = (DomainParticipantDescription) sample;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);

            size = current_alignment - initial_alignment;


            initial_alignment = 0;
            current_alignment = 0;
        }

        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The nested size depends on the contents of typedSample.entity_key, so a null member goes
        // to the nested type support as it is.
        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
                                context,
                                false, 
                                encapsulationId,
                                0,
                                typedSample.entity_key);
        // domain_id, host_id and process_id always take 4 bytes each, so their size does not
        // depend on the sample.
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 
            CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The qos size is computed for this sample's qos value, again without a header and from
        // alignment 0.
        current_alignment += DomainParticipantQosTypeSupport.get_instance().get_serialized_sample_size(
                                context,
                                false, 
                                encapsulationId,
                                0,
                                typedSample.qos);
        current_alignment += 4 + CdrPrimitiveType.getPadSize(current_alignment, 4);




        if (include_encapsulation) {
            size = current_alignment - initial_alignment + size;
        } else {
            size = current_alignment - initial_alignment;
        }

        return size;
    }

    /**
     * Worst-case size of the key-only encoding written by serialize_key. It holds a header for
     * member 0, the key's own maximum, and the closing parameter. instance_to_keyhash compares
     * this kind of size against 16 to choose between hashing and copying.
     */
    public long get_serialized_key_max_size(Object context,
                                            boolean include_encapsulation, 
                                            short encapsulationId, 
                                            long current_alignment) {

        long size = current_alignment;
        long initial_alignment = current_alignment;



        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);

            size = current_alignment - initial_alignment;


            initial_alignment = 0;
            current_alignment = 0;
        }

        // Only entity_key, member 0, takes part in the key, so the other four members are not
        // counted here.
        current_alignment += 12 + CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(
                                context, false, encapsulationId, 
                                0);


        // room for the end-of-list parameter
        current_alignment += 2 * CdrPrimitiveType.SHORT.size
            + 2 * CdrPrimitiveType.INT.size
            + CdrPrimitiveType.getPadSize(current_alignment, 4);


        if (include_encapsulation) {
            size = current_alignment - initial_alignment + size;
        } else {
            size = current_alignment - initial_alignment;
        }

        return size;
    }

    /**
     * Writes one sample as a parameter list. For each member it writes an id, leaves room for a
     * length, writes the value, and then patches the length. The id and length widths are chosen
     * once per stream, and the caller's skipListEndId flag decides whether this level closes its
     * list.
     */
    public void serialize(Object context, 
                          Object sample,
                          final CdrOutputStream stream,       
                          boolean include_encapsulation,
                          short encapsulationId,
                          boolean serialize_members,
                          Object serialize_param) {

        int origAlignment = 0;
        long mid = 0;
        int memberLenPos = 0;

        boolean savedSkip = false;





        // Only the first writer on a clean stream picks the id width. It then marks the stream
        // dirty, so nested serialize calls for entity_key and qos reuse that choice and do not
        // recompute it.
        if (!stream.isDirty()) {
            stream.setDirtyBit(true);

            // If the worst-case sample can exceed 65535 bytes, the largest value a 16-bit length
            // can hold, extended ids with wider lengths are used.
            if (get_serialized_sample_max_size(context,false,encapsulationId,0) > 65535L) {
                stream.useExtendedMemberId = true;
            } else {
                stream.useExtendedMemberId = false;
            }
        }

        // The caller's flag is saved and then cleared, so nested member serializers write their
        // own end markers. Whether this level writes its own marker depends on the saved value.
        savedSkip = stream.skipListEndId;
        stream.skipListEndId = false;         

        if (include_encapsulation) {

            // plain CDR ids are switched to their parameter-list counterparts
            if (encapsulationId == 0) {
                encapsulationId = 2;
            } else if (encapsulationId == 1) {
                encapsulationId = 3;
            }

            // After the header is written, the alignment is reset so member padding counts from
            // just past the header. The old alignment is kept in origAlignment and restored at the
            // end.
            stream.serializeAndSetCdrEncapsulation(encapsulationId);
            origAlignment = stream.resetAlignment();
        }




        if (serialize_members) {
            DomainParticipantDescription typedSample 
                = (DomainParticipantDescription) sample;

            // writeMemberId returns the position where the length goes. writeMemberLength later
            // fills it from the bytes written since, so the value must be written between those
            // two calls.
            mid = 0;
            if (stream.useExtendedMemberId) {
                memberLenPos = stream.writeMemberId((int)mid);
            } else {
                memberLenPos = stream.writeMemberId((short)mid);
            }

            // The nested key is written with no header and with its members, which places it
            // inside this member's id/length frame.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(context, typedSample.entity_key,
              stream, false, encapsulationId, true, serialize_param);
            // The length must use the same width as the id written above, so the same
            // useExtendedMemberId test picks both.
            if (stream.useExtendedMemberId) {
                stream.writeMemberLength(memberLenPos, true);
            } else {
                stream.writeMemberLength(memberLenPos, false);
            }

            mid = 1;

            // The int members are a fixed 4 bytes, so they always use a short id and a short
            // length whatever width the stream uses.
            memberLenPos = stream.writeMemberId((short)mid);
            stream.writeInt(typedSample.domain_id);
            stream.writeMemberLength(memberLenPos, false);

            mid = 2;

            memberLenPos = stream.writeMemberId((short)mid);
            stream.writeInt(typedSample.host_id);
            stream.writeMemberLength(memberLenPos, false);

            mid = 3;

            memberLenPos = stream.writeMemberId((short)mid);
            stream.writeInt(typedSample.process_id);
            stream.writeMemberLength(memberLenPos, false);

            mid = 4;

            // qos is framed like entity_key: its id and length widths follow the stream's choice
            // because its size can be large.
            if (stream.useExtendedMemberId) {
                memberLenPos = stream.writeMemberId((int)mid);
            } else {
                memberLenPos = stream.writeMemberId((short)mid);
            }

            DomainParticipantQosTypeSupport.get_instance().serialize(context, typedSample.qos,
              stream, false, encapsulationId, true, serialize_param);
            if (stream.useExtendedMemberId) {
                stream.writeMemberLength(memberLenPos, true);
            } else {
                stream.writeMemberLength(memberLenPos, false);
            }

            // 16130 marks the end of the parameter list
            if (!savedSkip) {
                memberLenPos = stream.writeMemberId((short)16130);
                stream.writeMemberLength(memberLenPos, false);
            }  



            // Restores the caller's flag, so a parent serializer that set skipListEndId sees it
            // unchanged after this call.
            stream.skipListEndId = savedSkip;
        }

        // Puts back the alignment saved when the header was written, so the caller continues with
        // its own alignment.
        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }

    }

    /**
     * Writes only the key member, entity_key as id 0, using the same framing and end-marker rules
     * as serialize. The output feeds instance_to_keyhash.
     */
    public void serialize_key(Object context, 
                              Object sample,
                              final CdrOutputStream stream,       
                              boolean include_encapsulation,
                              short encapsulationId,
                              boolean serialize_members,
                              Object serialize_param) {

        int origAlignment = 0;
        int memberLenPos = 0;

        boolean savedSkip = false;




        if (!stream.isDirty()) {
            stream.setDirtyBit(true);

            // The id width is chosen from the full sample's maximum size, the same test serialize
            // uses, so the key is framed the same way in both encodings.
            if (get_serialized_sample_max_size(context,false,encapsulationId,0) > 65535L) {
                stream.useExtendedMemberId = true;
            } else {
                stream.useExtendedMemberId = false;
            }
        }

        savedSkip = stream.skipListEndId;
        stream.skipListEndId = false;         

        if (include_encapsulation) {

            // plain CDR ids are switched to their parameter-list counterparts
            if (encapsulationId == 0) {
                encapsulationId = 2;
            } else if (encapsulationId == 1) {
                encapsulationId = 3;
            }

            stream.serializeAndSetCdrEncapsulation(encapsulationId);
            origAlignment = stream.resetAlignment();
        }




        if (serialize_members) {
            DomainParticipantDescription typedSample 
                = (DomainParticipantDescription) sample;

            int id = 0;
            if (stream.useExtendedMemberId) {
                memberLenPos = stream.writeMemberId(id);
            } else {
                memberLenPos = stream.writeMemberId((short)id);
            }

            // The key is written through the nested serialize_key, so only the key's own key
            // fields are emitted.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(context, typedSample.entity_key,
              stream, false, encapsulationId, true, serialize_param);
            if (stream.useExtendedMemberId) {
                stream.writeMemberLength(memberLenPos, true);
            } else {
                stream.writeMemberLength(memberLenPos, false);
            }



            // The closing parameter is written unless an enclosing serializer asked to skip it
            // through skipListEndId.
            if (!savedSkip) {
                memberLenPos = stream.writeMemberId((short)16130);
                stream.writeMemberLength(memberLenPos, false);
            }  



            stream.skipListEndId = savedSkip;
        }

        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }


    }

    /**
     * Reads a parameter list into the given sample and returns that same object. It loops over
     * member headers until the end marker or the end of available input. Each member's bytes are
     * fenced off while it is read, and the read position is then moved to the member's declared
     * end.
     */
    public Object deserialize_sample(Object context, 
                                     Object sample,
                                     final CdrInputStream stream,
                                     boolean include_encapsulation,
                                     boolean deserialize,  
                                     Object deserialize_param) {

        int origAlignment = 0;
        boolean done = false;

        // Reads the header and sets the stream's encapsulation from it, then resets the alignment
        // to match the writer's reset after its header.
        if (include_encapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            origAlignment = stream.resetAlignment();
        }

        if (deserialize) {
            DomainParticipantDescription typedSample 
                    = (DomainParticipantDescription) sample;
            // The sample is cleared first, so members missing from the input are left as clear()
            // sets them rather than as earlier values.
            typedSample.clear();
            // The loop also ends when no bytes remain, so input without a 16130 marker still
            // finishes.
            while (!done && (stream.available() > 0)) {
                CdrMemberInfo cmi = stream.readMemberInfo();
                // The position, the buffer's size limit and the declared length are saved before
                // the member is read. Nested readers may move the position or change the limit.
                int saveCurPos = stream.getBuffer().currentPosition();
                int saveDesLen = stream.getBuffer().getSize();
                long saveLen = cmi.length;
                // The readable size is limited to the member's end. For example, a member of
                // length 4 starting at position 20 may be read only up to 24, so a nested reader
                // cannot run into the next member.
                stream.getBuffer().setDesBufferSize((int)(saveCurPos + cmi.length));
                switch(cmi.memberId) {
                // end of the parameter list
                case 16130: 
                    done = true;
                    break;
                // ignored parameter
	            case 16131: 
                    break;

                // The nested reader returns the object to keep, which may differ from the one
                // passed in, so the result is stored back into entity_key.
                case 0 :

                    typedSample.entity_key 
                        = (BuiltinTopicKey_t) BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample (
                             context,
                             typedSample.entity_key, stream,
                             false, true, deserialize_param);

                    break;

                case 1 :

                    // Each of ids 1 to 3 is read as one int from inside its member frame.
                    typedSample.domain_id = stream.readInt();

                    break;

                case 2 :

                    typedSample.host_id = stream.readInt();

                    break;

                case 3 :

                    typedSample.process_id = stream.readInt();

                    break;

                case 4 :

                    typedSample.qos 
                        = (DomainParticipantQos) DomainParticipantQosTypeSupport.get_instance().deserialize_sample (
                             context,
                             typedSample.qos, stream,
                             false, true, deserialize_param);

                    break;
                // An unknown id is skipped quietly unless its header sets the must-understand
                // flag, in which case reading fails with RETCODE_ERROR.
                default:
                    if ((cmi.flagMustUnderstand)) {
                        throw new RETCODE_ERROR(
                            "unknown member ID " + cmi.memberId);
                    }   
                    break;         
                }
                // The original limit is restored and the read position jumps to the saved start
                // plus the declared length. Trailing bytes a member did not consume, including all
                // bytes of skipped members, are passed over this way. In the example, the position
                // goes to 24.
                stream.getBuffer().setDesBufferSize(saveDesLen);
                stream.getBuffer().setCurrentPosition(
                               (int)(saveCurPos + saveLen));
            }    

        }

        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }
        return sample;

    }

    /**
     * Reads the key encoding into the sample's entity_key and returns the sample. Unlike
     * deserialize_sample, it does not clear the sample first.
     */
    public Object deserialize_key_sample(Object context, 
                                     Object sample,
                                     final CdrInputStream stream,
                                     boolean include_encapsulation,
                                     boolean deserialize,  
                                     Object deserialize_param) {

        int origAlignment = 0;
        boolean done = false;

        if (include_encapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            origAlignment = stream.resetAlignment();
        }

        if (deserialize) {
            DomainParticipantDescription typedSample 
                    = (DomainParticipantDescription) sample;
            // Uses the same fenced loop as deserialize_sample. Only id 0 is decoded; other ids
            // fall to the default case.
            while (!done && (stream.available() > 0)) {
                CdrMemberInfo cmi = stream.readMemberInfo();
                int saveCurPos = stream.getBuffer().currentPosition();
                int saveDesLen = stream.getBuffer().getSize();
                long saveLen = cmi.length;
                stream.getBuffer().setDesBufferSize((int)(saveCurPos + cmi.length));
                switch(cmi.memberId) {
                    case 16130: 
                        done = true;
                        break;
	                case 16131: 
                        break;

                case 0 :

                    typedSample.entity_key 
                        = (BuiltinTopicKey_t) BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample (
                             context,
                             typedSample.entity_key, stream,
                             false, true, deserialize_param);

                    break;
                    // Any id other than 0 and the two list markers is passed over by the position
                    // jump below, unless it is flagged must-understand, in which case
                    // RETCODE_ERROR is thrown.
                    default:
                        if ((cmi.flagMustUnderstand)) {
                            throw new RETCODE_ERROR(
                                "unknown member ID " + cmi.memberId);
                        }   
                        break;
                }
                stream.getBuffer().setDesBufferSize(saveDesLen);
                stream.getBuffer().setCurrentPosition(
                               (int)(saveCurPos + saveLen));
            }    
        }

        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }

        return sample;
    }      

    /**
     * Moves the stream past one encoded sample without storing anything. It walks the same member
     * frames, so it stops at the same point deserialize_sample would.
     */
    public void skip(Object context,
                     final CdrInputStream stream,
                     boolean include_encapsulation,
                     boolean deserialize,  
                     Object deserialize_param) {
        int origAlignment = 0;
        boolean done = false;

        if (include_encapsulation) {
            // The header is skipped instead of being read into the stream's encapsulation setting,
            // and the alignment is then reset as in the read path.
            stream.skipEncapsulation();
            origAlignment = stream.resetAlignment();
        }

        if (deserialize) {
            while (!done && (stream.available() > 0)) {
                CdrMemberInfo cmi = stream.readMemberInfo();
                int saveCurPos = stream.getBuffer().currentPosition();
                int saveDesLen = stream.getBuffer().getSize();
                long saveLen = cmi.length;
                stream.getBuffer().setDesBufferSize((int)(saveCurPos + cmi.length));
                switch(cmi.memberId) {
                case 16130: 
                    done = true;
                    break;
	            case 16131: 
                    break;

                case 0 :

                    BuiltinTopicKey_tTypeSupport.get_instance().skip (
                             context,
                             stream,false, true, deserialize_param);

                    break;

                case 1 :

                    // Each fixed int member is passed over with skipInt. The position jump after
                    // the switch would also land at the member's end.
                    stream.skipInt();
                    break;

                case 2 :

                    stream.skipInt();
                    break;

                case 3 :

                    stream.skipInt();
                    break;

                case 4 :

                    DomainParticipantQosTypeSupport.get_instance().skip (
                             context,
                             stream,false, true, deserialize_param);

                    break;
                default:
                    if ((cmi.flagMustUnderstand)) {
                        throw new RETCODE_ERROR(
                            "unknown member ID " + cmi.memberId);
                    }   
                    break;         
                }
                // The limit is restored and the position jumps as in deserialize_sample, which
                // keeps the skip aligned to member boundaries.
                stream.getBuffer().setDesBufferSize(saveDesLen);
                stream.getBuffer().setCurrentPosition(
                               (int)(saveCurPos + saveLen));
            }    

        }

        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }
    }

    /**
     * Reads a full sample encoding but keeps only entity_key, so the key of a received sample can
     * be found without decoding the qos.
     */
    public Object serialized_sample_to_key(Object context, 
                                     Object sample,
                                     final CdrInputStream stream,
                                     boolean include_encapsulation,
                                     boolean deserialize,  
                                     Object deserialize_param) {

        int origAlignment = 0;
        boolean done = false;

        if (include_encapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            origAlignment = stream.resetAlignment();
        }

        if (deserialize) {
            DomainParticipantDescription typedSample 
                    = (DomainParticipantDescription) sample;
            while (!done && (stream.available() > 0)) {
                CdrMemberInfo cmi = stream.readMemberInfo();
                int saveCurPos = stream.getBuffer().currentPosition();
                int saveDesLen = stream.getBuffer().getSize();
                long saveLen = cmi.length;
                stream.getBuffer().setDesBufferSize((int)(saveCurPos + cmi.length));
                switch(cmi.memberId) {
                case 16130: 
                    done = true;
                    break;
	            case 16131: 
                    break;

                case 0 :

                    // The nested type's own serialized_sample_to_key extracts just the key part of
                    // entity_key.
                    typedSample.entity_key 
                        = (BuiltinTopicKey_t) BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key (
                             context,
                             typedSample.entity_key, stream,
                             false, true, deserialize_param);

                    break;

                case 1 :

                    // Non-key ints are skipped rather than read, so the sample's domain_id,
                    // host_id and process_id are left as they were.
                    stream.skipInt();
                    break;

                case 2 :

                    stream.skipInt();
                    break;

                case 3 :

                    stream.skipInt();
                    break;

                case 4 :

                    // qos is skipped through its type support, which walks its members instead of
                    // building a QoS object.
                    DomainParticipantQosTypeSupport.get_instance().skip (
                             context,
                             stream,false, true, deserialize_param);

                    break;

                default:
                    if ((cmi.flagMustUnderstand)) {
                        throw new RETCODE_ERROR(
                            "unknown member ID " + cmi.memberId);
                    }   
                    break;         
                }
                stream.getBuffer().setDesBufferSize(saveDesLen);
                stream.getBuffer().setCurrentPosition(
                               (int)(saveCurPos + saveLen));
            }    
        }

        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }
        return sample;

    }

    /**
     * Copies the key part of src_key into dst_sample. Only entity_key is touched, and the other
     * members of the destination are left as they were.
     */
    public void key_to_instance(Object context,
                                Object dst_sample, 
                                Object src_key) {
        DomainParticipantDescription typedDst
            = (DomainParticipantDescription) dst_sample;
        DomainParticipantDescription  typedSrc
            = (DomainParticipantDescription) src_key;

        // copy_from writes into the destination's existing entity_key, so that member must already
        // be non-null. Its return value is stored back.
        typedDst.entity_key = (BuiltinTopicKey_t) typedDst.entity_key.copy_from(typedSrc.entity_key);
    }

    /**
     * The reverse of key_to_instance: it copies the sample's entity_key into the key object and
     * leaves the key's other members unchanged.
     */
    public void instance_to_key(Object context,
                                Object dst_key, 
                                Object src_sample) {
        DomainParticipantDescription typedDst
            = (DomainParticipantDescription) dst_key;
        DomainParticipantDescription typedSrc
            = (DomainParticipantDescription) src_sample;

        typedDst.entity_key = (BuiltinTopicKey_t) typedDst.entity_key.copy_from(typedSrc.entity_key);

    }

    /**
     * Builds the 16-byte instance key hash. It serializes the key into the endpoint's scratch
     * stream as plain CDR with no header, then either hashes it with MD5 or copies the bytes
     * directly.
     */
    public void instance_to_keyhash(Object endpoint_data_abstract, 
                                    KeyHash_t keyhash, 
                                    Object instance) {


        DefaultEndpointData endpoint_data = 
          (DefaultEndpointData)endpoint_data_abstract; 
        CdrOutputStream stream_abstract = endpoint_data.get_stream();                 
        boolean includeEncapsulation = false;
        boolean serializeMembers = true;
        short encapsulationId = 0;
        Object serialize_param = null;
        CdrBuffer buffer;   


        // The endpoint must have a scratch stream. Without one, RETCODE_ERROR is thrown before
        // anything is written.
        if (stream_abstract == null) {
            throw new RETCODE_ERROR("Missing MD5 stream");
        }

        buffer  = stream_abstract.getBuffer();
        // Clearing the buffer and resetting the stream ensures that currentPosition after
        // serialize_key equals the key's encoded length.
        buffer.resetBufferToZero();

        // Marking the stream dirty makes serialize_key skip its own id-width check and keep the
        // stream's existing useExtendedMemberId setting.
        stream_abstract.resetAndSetDirtyBit(true);

        // The endpoint data is passed as the serialization context, so nested key serializers see
        // the same endpoint object.
        serialize_key(endpoint_data_abstract, instance, stream_abstract, 
                      includeEncapsulation, encapsulationId, 
                      serializeMembers, serialize_param);

        // keys longer than the 16-byte hash are hashed with MD5, shorter ones are copied and zero-padded
        if (endpoint_data.get_serialized_key_max_size() > 16)
        {

            stream_abstract.computeMD5(keyhash.value);
        } else {
            // Copies the encoded key bytes into the front of the hash. For example, a 12-byte key
            // fills bytes 0 to 11.
            System.arraycopy(buffer.getBuffer(), 0, 
                             keyhash.value, 0, buffer.currentPosition());

            // The remaining bytes come from KeyHash_t.ZERO_KEYHASH at the same offsets. With 12
            // bytes written, alignSize is 4 and bytes 12 to 15 are filled.
            int alignSize = 16 - buffer.currentPosition();
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value,
                             buffer.currentPosition(), keyhash.value, buffer.currentPosition(), alignSize);         
        }

        // The length is set to 16 in both branches, so the hash is always full length.
        keyhash.length = 16;
    }

    /**
     * Computes the key hash of a received sample. It decodes just entity_key into the endpoint's
     * intermediate sample, then reuses instance_to_keyhash, so a received instance hashes the same
     * way as a locally written one.
     */
    public void serialized_sample_to_keyhash(Object endpoint_data_abstract, 
                                             final CdrInputStream stream,
                                             KeyHash_t keyhash,
                                             boolean include_encapsulation,
                                             Object extra) {

        int origAlignment = 0;
        boolean done = false;


        DefaultEndpointData endpoint_data = (DefaultEndpointData)endpoint_data_abstract;
        // The endpoint must supply a reusable intermediate sample; its entity_key is overwritten
        // and used as the source of the hash.
        Object instance = endpoint_data.get_sample();

        if (instance == null) {
            throw new RETCODE_ERROR("Missing intermediate sample");
        }

        DomainParticipantDescription typedSample = (DomainParticipantDescription) instance;

        if (include_encapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            origAlignment = stream.resetAlignment();
        }

        // The same fenced loop as the read methods, but only member 0 is decoded. All other
        // members are passed over by the position jump.
        while (!done && (stream.available() > 0)) {
            CdrMemberInfo cmi = stream.readMemberInfo();
            int saveCurPos = stream.getBuffer().currentPosition();
            int saveDesLen = stream.getBuffer().getSize();
            long saveLen = cmi.length;
            stream.getBuffer().setDesBufferSize((int)(saveCurPos + cmi.length));
            switch(cmi.memberId) {
                // The endpoint data is passed as the context here, matching the context
                // instance_to_keyhash gives serialize_key.
                case 0 :

                    typedSample.entity_key 
                        = (BuiltinTopicKey_t) BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key (
                             endpoint_data_abstract,
                             typedSample.entity_key, stream,
                             false, true, extra);

                    break;
                case 16130: 
                    done = true;
                    break;
	            case 16131: 
                    break;
                default:
                    if ((cmi.flagMustUnderstand)) {
                        throw new RETCODE_ERROR(
                            "unknown member ID " + cmi.memberId);
                    }   
                    break;         
            }            
            stream.getBuffer().setDesBufferSize(saveDesLen);
            stream.getBuffer().setCurrentPosition((int)(saveCurPos + saveLen));
        }    



        // The alignment is restored before hashing, because instance_to_keyhash works on the
        // endpoint's own output stream and not on this input stream.
        if (include_encapsulation) {
            stream.restoreAlignment(origAlignment);
        }

        // The hash is taken from the re-serialized key, not from the received bytes, so
        // differences in the sender's encoding do not change it.
        instance_to_keyhash(endpoint_data_abstract, keyhash, instance);
    }

    /**
     * The lifecycle hooks forward directly to TypeSupportImpl and add no per-type state.
     */
    @Override
    public Object on_participant_attached(
        Object participant_data, 
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, 
        Object container_plugin_context,
        TypeCode type_code) {

        return super.on_participant_attached(participant_data, participant_info,
                              top_level_registration, container_plugin_context,
                              type_code);
    }

    @Override
    public void on_participant_detached(Object participant_context) {

        super.on_participant_detached(participant_context);
    }

    @Override
    public Object on_endpoint_attached(
        Object participant_context,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, 
        Object container_plugin_context) {

        return super.on_endpoint_attached(participant_context,
                                       endpoint_info, top_level_registration,
                                       container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_context) {

        super.on_endpoint_detached(endpoint_context);
    }

    /**
     * Wraps the native writer handle in the typed writer class and passes this plugin along with
     * it.
     */
    protected DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {
        return new DomainParticipantDescriptionDataWriter(native_writer, listener, mask, this);
    }

    /**
     * Wraps the native reader handle in the typed reader class, mirroring create_datawriter.
     */
    protected DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {
        return new DomainParticipantDescriptionDataReader(native_reader, listener, mask, this);
    }

    /**
     * Built during class initialization, which runs static initializers in textual order. It
     * therefore has to stay below PLUGIN_VERSION, which the constructor reads.
     */
    private static final DomainParticipantDescriptionTypeSupport _singleton
        = new  DomainParticipantDescriptionTypeSupport();

    /**
     * Registers the type as a top-level struct. The boolean constructor below lets a subclass
     * choose that flag instead.
     */
    protected DomainParticipantDescriptionTypeSupport() {
        super(
            TYPE_NAME,
            true,
            rti.dds.monitoring.DomainParticipantDescriptionTypeCode.VALUE,
            DomainParticipantDescription.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    protected DomainParticipantDescriptionTypeSupport(boolean top_level_struct) {
        super(
            TYPE_NAME,
            top_level_struct,
            rti.dds.monitoring.DomainParticipantDescriptionTypeCode.VALUE,
            DomainParticipantDescription.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }
}
