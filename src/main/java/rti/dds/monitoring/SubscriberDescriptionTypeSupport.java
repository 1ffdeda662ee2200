/*
 * Converts SubscriberDescription samples to and from a parameter-list CDR form. In that form each
 * member is written as a member ID, a back-patched length and the member body, and the list closes
 * with an end ID. A single shared instance is registered with a participant and supplies sample
 * creation, copying, size bounds, serialization, deserialization, skipping and key handling. The
 * BuiltinTopicKey_t and SubscriberQos members are handed to their own type supports on the same
 * stream. Member IDs 0 to 5 are written in a fixed order and every reader loop dispatches on them,
 * so writers and readers must change together. Only member 0, entity_key, forms the key, and it
 * alone feeds the 16-byte keyhash.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.SubscriberQos;
import CyneVo.SubscriberQosTypeSupport;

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

public class SubscriberDescriptionTypeSupport extends TypeSupportImpl {

    /**
     * Name handed to the base constructor together with the type code, the sample class and the
     * struct kind.
     */
    private static final String TYPE_NAME = "rti::dds::monitoring::SubscriberDescription";
    private static final char PLUGIN_VERSION[] = {};
    /**
     * Highest member ID written by serialize, which uses IDs 0 through 5 in order.
     */
    public static final int LAST_MEMBER_ID = 5;

    /**
     * The static entry points all forward to the shared instance, so callers never need an object
     * of their own.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the type with the participant under the given name through the shared instance;
     * unregister_type below takes the same arguments to undo it.
     */
    public static void register_type(DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Declared after TYPE_NAME and PLUGIN_VERSION because static fields initialise in textual
     * order; placed above PLUGIN_VERSION, this constructor would run while that array is still
     * null.
     */
    private static final SubscriberDescriptionTypeSupport _singleton = new SubscriberDescriptionTypeSupport();

    public static SubscriberDescriptionTypeSupport get_instance() {
        return _singleton;
    }

    public static SubscriberDescriptionTypeSupport getInstance() {
        return get_instance();
    }

    // -----------------------------------------------------------------------
    // Copy Operations
    // -----------------------------------------------------------------------
    public Object create_data() {
        // New samples come from the SubscriberDescription.create factory, while create_key uses
        // the plain constructor; both return a SubscriberDescription.
        return SubscriberDescription.create();
    }

    public void destroy_data(Object sample) {
    }

    public Object create_key() {
        return new SubscriberDescription();
    }

    public void destroy_key(Object key) {
    }

    public Class get_type() {
        return SubscriberDescription.class;
    }

    public Object copy_data(Object dest_obj, Object src_obj) {
        // Copies the source into the existing destination and returns whatever copy_from returns,
        // so callers should keep the returned object rather than assume the destination reference.
        return ((SubscriberDescription)dest_obj).copy_from((SubscriberDescription)src_obj);
    }

    /**
     * Upper bound on the bytes any sample can take from the given offset. Each member adds padding
     * to a 4-byte boundary, a 12-byte allowance for its member header and its own bound, the
     * nested types being measured from offset 0. The final step reserves the list-end marker. Only
     * the encapsulation check can throw.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment) {

        long origin_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        // With encapsulation the header is measured at the caller's offset and kept apart, then
        // both counters restart at 0 because the body aligns relative to the end of the header.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            // Subtracting the starting offset leaves just the two header shorts plus any padding
            // placed before them.
            encapsulation_size -= current_alignment;

            current_alignment = 0;
            origin_alignment = 0;
        }

        // entity_key, member 0. Example: at offset 6 the pad is 2 to reach 8, then 12 for the
        // header, then the key's own maximum.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0);

        // participant_entity_key, member 1, bounded the same way as entity_key.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0);

        // domain_id, host_id and process_id each take the INT bound with the same 12-byte header
        // allowance, in the order serialize writes them.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        // qos, member 5, whose bound comes from SubscriberQosTypeSupport measured from offset 0.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + SubscriberQosTypeSupport.get_instance().get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0);

        // Room for the list-end marker that serialize appends after the last member.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12;

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        // Without encapsulation this is the growth from the caller's offset, padding included;
        // with it, origin is 0, so the result is the body plus the separately measured header.
        return current_alignment - origin_alignment;
    }

    /**
     * Lower-bound counterpart with the same layout and order. The three integer members and the
     * list-end marker count a 4-byte header instead of 12, while the nested members keep 12 plus
     * their own minimum.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment) {

        long origin_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;

            current_alignment = 0;
            origin_alignment = 0;
        }

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(endpoint_data, false, encapsulation_id, 0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(endpoint_data, false, encapsulation_id, 0);

        // The integer members still use the INT maximum here, since an int has one fixed size.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + SubscriberQosTypeSupport.get_instance().get_serialized_sample_min_size(endpoint_data, false, encapsulation_id, 0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4;

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origin_alignment;
    }

    /**
     * Exact size for one sample. Only the two keys and qos depend on the sample's contents, while
     * the integer members and the list end use the same fixed figures as the minimum. The sample
     * must be a SubscriberDescription, or the cast throws ClassCastException.
     */
    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment, Object sample) {

        long origin_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        SubscriberDescription typedSample = (SubscriberDescription) sample;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;

            current_alignment = 0;
            origin_alignment = 0;
        }

        // Each nested size is taken from offset 0 for the actual member value, after the parent
        // has padded to 4 and added its header allowance.
        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(endpoint_data, false, encapsulation_id, 0, typedSample.entity_key);


        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(endpoint_data, false, encapsulation_id, 0, typedSample.participant_entity_key);


        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4
            + CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + SubscriberQosTypeSupport.get_instance().get_serialized_sample_size(endpoint_data, false, encapsulation_id, 0, typedSample.qos);


        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 4;

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origin_alignment;
    }

    /**
     * Bound on the key form written by serialize_key. It takes padding, a 12-byte header allowance
     * and entity_key's key bound, then a tail of two SHORT-plus-INT widths after padding. It
     * shares the encapsulation handling with the sample bounds.
     */
    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment) {

        long origin_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;

            current_alignment = 0;
            origin_alignment = 0;
        }

        current_alignment 
        += CdrPrimitiveType.getPadSize(current_alignment,4) + 12
            + BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(endpoint_data, false, encapsulation_id, 0);

        current_alignment += CdrPrimitiveType.getPadSize(current_alignment,4) + (CdrPrimitiveType.SHORT.size + CdrPrimitiveType.INT.size)*2;

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origin_alignment;
    }

    /**
     * Writes one sample as a member list. With serialize_sample false, only the encapsulation
     * header, if requested, reaches the stream. Nested type supports receive this same stream, so
     * the member-ID width and list-end flag it carries are shared with them.
     */
    public void serialize(
        Object endpoint_data,
        Object sample,
        CdrOutputStream stream,
        boolean include_encapsulation,
        short encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;

        int length_offset = 0;
        long member_id = 0;

        // The parent's list-end flag is saved and cleared so each nested serialize call sees false
        // and ends its own list; the saved value is put back once this struct's members are
        // written.
        boolean parent_skip_list_end_id = stream.skipListEndId;
        stream.skipListEndId = false;

        // Only the first serializer on a clean stream picks the member-ID width. Marking the
        // stream dirty makes nested calls keep that choice. Extended IDs are chosen when the full
        // sample maximum exceeds 65535, the largest unsigned 16-bit value.
        if (!stream.isDirty()) {
            stream.setDirtyBit(true);
            if (get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0) > 65535) {
                stream.useExtendedMemberId = true;
            } else {
                stream.useExtendedMemberId = false;
            }
        }

        // The encapsulation header goes first and the alignment is reset so member padding counts
        // from after it; position keeps the outer alignment for the restore at the end.
        if (include_encapsulation) {

            // Switch to the parameter-list form of the encapsulation
            if (encapsulation_id == 0) {
                encapsulation_id = 2;
            } else if (encapsulation_id == 1) {
                encapsulation_id = 3;
            }

            stream.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = stream.resetAlignment();
        }

        if (serialize_sample) {
            SubscriberDescription typedSample = (SubscriberDescription) sample;

            // Each member follows one pattern: writeMemberId returns the offset of the length
            // slot, the body is written, then writeMemberLength back-fills the length from that
            // offset. The extended flag passed to both must match.
            member_id = 0;
            if (stream.useExtendedMemberId) {
                length_offset = stream.writeMemberId((int)member_id);
            } else { 
                length_offset = stream.writeMemberId((short)member_id);
            }
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSample.entity_key, stream, false, encapsulation_id, true, endpoint_plugin_qos);
            if (stream.useExtendedMemberId) {
                stream.writeMemberLength(length_offset, true);
            } else {
                stream.writeMemberLength(length_offset, false);
            }

            member_id = 1;
            if (stream.useExtendedMemberId) {
                length_offset = stream.writeMemberId((int)member_id);
            } else { 
                length_offset = stream.writeMemberId((short)member_id);
            }
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSample.participant_entity_key, stream, false, encapsulation_id, true, endpoint_plugin_qos);
            if (stream.useExtendedMemberId) {
                stream.writeMemberLength(length_offset, true);
            } else {
                stream.writeMemberLength(length_offset, false);
            }

            // The three integer members always use a short ID and a non-extended length, whatever
            // useExtendedMemberId holds.
            member_id = 2;
            length_offset = stream.writeMemberId((short)member_id);
            stream.writeInt(typedSample.domain_id);
            stream.writeMemberLength(length_offset, false);

            member_id = 3;
            length_offset = stream.writeMemberId((short)member_id);
            stream.writeInt(typedSample.host_id);
            stream.writeMemberLength(length_offset, false);

            member_id = 4;
            length_offset = stream.writeMemberId((short)member_id);
            stream.writeInt(typedSample.process_id);
            stream.writeMemberLength(length_offset, false);

            // qos is written last among the data members, through SubscriberQosTypeSupport on the
            // same stream.
            member_id = 5;
            if (stream.useExtendedMemberId) {
                length_offset = stream.writeMemberId((int)member_id);
            } else { 
                length_offset = stream.writeMemberId((short)member_id);
            }
            SubscriberQosTypeSupport.get_instance().serialize(
                endpoint_data, typedSample.qos, stream, false, encapsulation_id, true, endpoint_plugin_qos);
            if (stream.useExtendedMemberId) {
                stream.writeMemberLength(length_offset, true);
            } else {
                stream.writeMemberLength(length_offset, false);
            }

            // The marker is skipped only when an enclosing serializer asked for that; 16130 is the
            // ID every reader loop here treats as the end of the list.
            if (!parent_skip_list_end_id) {
                // List-end marker
                member_id = 16130;
                length_offset = stream.writeMemberId((short)member_id);
                stream.writeMemberLength(length_offset, false);
            }
            // Restoring the flag leaves the stream as the caller handed it over, even though
            // nested calls changed it.
            stream.skipListEndId = parent_skip_list_end_id;
        }

        // Puts back the alignment saved before the header so the caller's later writes pad against
        // their own origin.
        if (include_encapsulation) {
            stream.restoreAlignment(position);
        }
    }    

    /**
     * Writes the key form with the same encapsulation and member-ID setup as serialize, but only
     * for the IDs in key_member_id_list, each through the nested key serializer.
     * instance_to_keyhash calls it on a freshly reset stream.
     */
    public void serialize_key(
        Object endpoint_data,
        Object sample,
        CdrOutputStream stream, 
        boolean include_encapsulation,
        short encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;

        int length_offset = 0;
        // Only entity_key, ID 0, is part of the key. Any ID added here needs a matching case
        // below, or its header and an empty body would be written.
        final int key_member_id_list[] = { 0 };

        long member_id = 0;
        boolean parent_skip_list_end_id = stream.skipListEndId;
        stream.skipListEndId = false;

        // As in serialize, the width follows the full sample's maximum size rather than the key's.
        if (!stream.isDirty()) {
            stream.setDirtyBit(true);
            if (get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0) > 65535) {
                stream.useExtendedMemberId = true;
            } else {
                stream.useExtendedMemberId = false;
            }
        }

        if (include_encapsulation) {

            // Switch to the parameter-list form of the encapsulation
            if (encapsulation_id == 0) {
                encapsulation_id = 2;
            } else if (encapsulation_id == 1) {
                encapsulation_id = 3;
            }

            stream.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = stream.resetAlignment();
        }

        if (serialize_sample) {
            SubscriberDescription typedSample = (SubscriberDescription) sample;

            // Write only the key members in the correct order
            for (final int key : key_member_id_list) {

                member_id = key;
                if (stream.useExtendedMemberId) {
                    length_offset = stream.writeMemberId((int)member_id);
                } else { 
                    length_offset = stream.writeMemberId((short)member_id);
                }

                switch (key) {
                    case 0:
                        BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(
                            endpoint_data, typedSample.entity_key, stream, false, encapsulation_id, true, endpoint_plugin_qos);
                        break;
                }
                if (stream.useExtendedMemberId) {
                    stream.writeMemberLength(length_offset, true);
                } else {
                    stream.writeMemberLength(length_offset, false);
                }
            }

            if (!parent_skip_list_end_id) {
                // List-end marker
                member_id = 16130;
                length_offset = stream.writeMemberId((short)member_id);
                stream.writeMemberLength(length_offset, false);
            }
            stream.skipListEndId = parent_skip_list_end_id;
        }

        if (include_encapsulation) {
            stream.restoreAlignment(position);
        }
    }    

    /**
     * Fills the given sample from a member list and returns that same object. Members are
     * dispatched on their ID, so they may arrive in any order; with deserializeSample false only
     * the encapsulation is consumed.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object sample,
        CdrInputStream stream, 
        boolean includeEncapsulation,
        boolean deserializeSample,
        Object endpoint_plugin_qos) {

        int position = 0;
        long member_length = 0;
        int saved_buffer_size = 0;
        long saved_buffer_pos = 0;
        int member_flag_list_end = 0;

        if (includeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        if (deserializeSample) {
            SubscriberDescription typedSample = (SubscriberDescription) sample;

            // Clearing first means a member absent from the stream ends with the cleared value
            // rather than data from an earlier sample.
            typedSample.clear();
            // The loop stops at the list-end ID or when no bytes remain, so a list lacking its
            // marker still returns what was read.
            while (member_flag_list_end != 1 && stream.available() > 0) {
                CdrMemberInfo memberInfo = stream.readMemberInfo();
                // The buffer size is cut to the end of this member so a nested read cannot run
                // into the next member; the saved size and position are restored after the switch.
                saved_buffer_pos = stream.getBuffer().currentPosition();
                saved_buffer_size = stream.getBuffer().getSize();
                member_length = memberInfo.length;
                stream.getBuffer().setDesBufferSize((int)(saved_buffer_pos + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0:
                        // Nested type supports fill the existing member object, and the returned
                        // object is stored back into the field.
                        typedSample.entity_key = (BuiltinTopicKey_t)
                            BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                                endpoint_data, typedSample.entity_key, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 1:
                        typedSample.participant_entity_key = (BuiltinTopicKey_t)
                            BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                                endpoint_data, typedSample.participant_entity_key, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 2:
                        typedSample.domain_id = 
                            stream.readInt();
                        break;
                    case 3:
                        typedSample.host_id = 
                            stream.readInt();
                        break;
                    case 4:
                        typedSample.process_id = 
                            stream.readInt();
                        break;
                    case 5:
                        typedSample.qos = (SubscriberQos)
                            SubscriberQosTypeSupport.get_instance().deserialize_sample(
                                endpoint_data, typedSample.qos, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 16130:
                        // End of sample is reached
                        member_flag_list_end = 1;
                        break;
                    // ID 16131 is consumed without action, whatever its flags.
                    case 16131:
                        break;
                    // Unknown IDs are dropped unless flagged must-understand, in which case
                    // reading stops with RETCODE_ERROR and the sample is left partly filled.
                    default:
                        if (memberInfo.flagMustUnderstand){
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }

                stream.getBuffer().setDesBufferSize(saved_buffer_size);
                // Jumping to the saved start plus the declared length, rather than relying on what
                // the case read, steps over ignored members and any slack inside a member.
                // Example: a member at 40 with length 8 leaves the stream at 48.
                stream.getBuffer().setCurrentPosition((int)(saved_buffer_pos + member_length));
            }
        } 

        if (includeEncapsulation) {
            stream.restoreAlignment(position);
        }

        return sample;
    }    

    /**
     * Reads only entity_key into the sample and returns it. Nothing is cleared, so the other
     * fields keep their previous values, and every other ID is passed over by the length jump.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object sample,
        CdrInputStream stream, 
        boolean includeEncapsulation,
        boolean deserializeKey,
        Object endpoint_plugin_qos) {

        int position = 0;
        long member_length = 0;
        int saved_buffer_size = 0;
        long saved_buffer_pos = 0;
        int member_flag_list_end = 0;

        if (includeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        if (deserializeKey) {
            SubscriberDescription typedSample = (SubscriberDescription) sample;

            while (member_flag_list_end != 1 && stream.available() > 0) {
                CdrMemberInfo memberInfo = stream.readMemberInfo();
                saved_buffer_pos = stream.getBuffer().currentPosition();
                saved_buffer_size = stream.getBuffer().getSize();
                member_length = memberInfo.length;
                stream.getBuffer().setDesBufferSize((int)(saved_buffer_pos + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0:
                        typedSample.entity_key = (BuiltinTopicKey_t)
                            BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(
                                endpoint_data, typedSample.entity_key, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 16130:
                        // End of sample is reached
                        member_flag_list_end = 1;
                        break;
                    case 16131:
                        break;
                    default:
                        if (memberInfo.flagMustUnderstand){
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }

                stream.getBuffer().setDesBufferSize(saved_buffer_size);
                stream.getBuffer().setCurrentPosition((int)(saved_buffer_pos + member_length));
            }
        } 

        if (includeEncapsulation) {
            stream.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Advances the stream past one sample without storing anything. Each case skips its member,
     * and the length jump afterwards sets the final position from the declared length in every
     * case.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream stream,
        boolean include_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        long member_length = 0;
        int saved_buffer_size = 0;
        long saved_buffer_pos = 0;
        int member_flag_list_end = 0;

        if (include_encapsulation) {
            stream.skipEncapsulation();
            position = stream.resetAlignment();
        }

        if (skip_sample) {

            while (member_flag_list_end != 1 && stream.available() > 0) {
                CdrMemberInfo memberInfo = stream.readMemberInfo();
                saved_buffer_pos = stream.getBuffer().currentPosition();
                saved_buffer_size = stream.getBuffer().getSize();
                member_length = memberInfo.length;
                stream.getBuffer().setDesBufferSize((int)(saved_buffer_pos + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0:
                        BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 1:
                        BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 2:
                        stream.skipInt();
                        break;
                    case 3:
                        stream.skipInt();
                        break;
                    case 4:
                        stream.skipInt();
                        break;
                    case 5:
                        SubscriberQosTypeSupport.get_instance().skip(endpoint_data, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 16130:
                        // End of sample is reached
                        member_flag_list_end = 1;
                        break;
                    case 16131:
                        break;
                    default:
                        if (memberInfo.flagMustUnderstand){
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }

                stream.getBuffer().setDesBufferSize(saved_buffer_size);
                stream.getBuffer().setCurrentPosition((int)(saved_buffer_pos + member_length));
            }
        } 

        if (include_encapsulation) {
            stream.restoreAlignment(position);
        }
    }    

    /**
     * Extracts the key from a full serialized sample. entity_key goes through the nested key
     * extractor, the other known members are skipped, and non-key fields of the target stay as
     * they were.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
        CdrInputStream stream, 
        boolean includeEncapsulation,
        boolean deserializeKey,
        Object endpoint_plugin_qos) {

        int position = 0;
        long member_length = 0;
        int saved_buffer_size = 0;
        long saved_buffer_pos = 0;
        int member_flag_list_end = 0;

        if (includeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        if (deserializeKey) {
            SubscriberDescription typedSample = (SubscriberDescription) sample;

            while (member_flag_list_end != 1 && stream.available() > 0) {
                CdrMemberInfo memberInfo = stream.readMemberInfo();
                saved_buffer_pos = stream.getBuffer().currentPosition();
                saved_buffer_size = stream.getBuffer().getSize();
                member_length = memberInfo.length;
                stream.getBuffer().setDesBufferSize((int)(saved_buffer_pos + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0:
                        typedSample.entity_key = (BuiltinTopicKey_t)
                            BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                                endpoint_data, typedSample.entity_key, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 1:
                        BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 2:
                        stream.skipInt();
                        break;
                    case 3:
                        stream.skipInt();
                        break;
                    case 4:
                        stream.skipInt();
                        break;
                    case 5:
                        SubscriberQosTypeSupport.get_instance().skip(endpoint_data, stream, false, true, endpoint_plugin_qos);
                        break;
                    case 16130:
                        // End of sample is reached
                        member_flag_list_end = 1;
                        break;
                    case 16131:
                        break;
                    default:
                        if (memberInfo.flagMustUnderstand){
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }

                stream.getBuffer().setDesBufferSize(saved_buffer_size);
                stream.getBuffer().setCurrentPosition((int)(saved_buffer_pos + member_length));
            }
        } 

        if (includeEncapsulation) {
            stream.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies only entity_key from the key into the instance. copy_from is called on the instance's
     * existing entity_key, so that field must be non-null.
     */
    public void key_to_instance(Object endpoint_data, Object instance, Object key) {

        SubscriberDescription typedInstance = (SubscriberDescription)instance;
        SubscriberDescription typedKey = (SubscriberDescription)key;
        typedInstance.entity_key = (BuiltinTopicKey_t)typedInstance.entity_key.copy_from(typedKey.entity_key);

    }        

    /**
     * Mirror of key_to_instance: copies entity_key from the instance into the key's existing
     * entity_key, which must be non-null.
     */
    public void instance_to_key(Object endpoint_data, Object key, Object instance) {

        SubscriberDescription typedKey = (SubscriberDescription)key;
        SubscriberDescription typedInstance = (SubscriberDescription)instance;
        typedKey.entity_key = (BuiltinTopicKey_t)typedKey.entity_key.copy_from(typedInstance.entity_key);

    }

    /**
     * Computes the 16-byte keyhash of an instance by serializing its key into the endpoint's
     * scratch stream. It requires DefaultEndpointData holding a stream, otherwise it throws
     * RETCODE_ERROR. The buffer is zeroed and the stream reset first, so earlier contents are
     * lost.
     */
    public void instance_to_keyhash(Object endpoint_data, KeyHash_t keyhash, Object instance) {
        DefaultEndpointData default_endpoint_data = (DefaultEndpointData) endpoint_data;
        CdrOutputStream stream = default_endpoint_data.get_stream();
        CdrBuffer buffer = null;

        if (stream == null) {
            throw new RETCODE_ERROR("Missing MD5 stream");
        }

        buffer = stream.getBuffer();
        buffer.resetBufferToZero();

        stream.resetAndSetDirtyBit(true);
        // The key is written without encapsulation, with ID 0 and key data only, so the bytes
        // depend on the key values alone.
        serialize_key(
            endpoint_data, instance,
            stream, false, (short)0,
            true, null);

        // Keys larger than the 16-byte keyhash are hashed, smaller ones are copied and zero-padded
        if (default_endpoint_data.get_serialized_key_max_size() > 16) {
            // The test uses the endpoint's maximum key size, not the bytes just written, so every
            // instance of a given endpoint takes the same branch.
            stream.computeMD5(keyhash.value);
        } else {
            // Example: if the key wrote 12 bytes, bytes 0 to 11 come from the buffer and bytes 12
            // to 15 from KeyHash_t.ZERO_KEYHASH.
            System.arraycopy(buffer.getBuffer(), 0, keyhash.value, 0, buffer.currentPosition());
            System.arraycopy(
                KeyHash_t.ZERO_KEYHASH.value, buffer.currentPosition(), 
                keyhash.value, buffer.currentPosition(),
                16 - buffer.currentPosition());
        }

        // Set to 16 in both branches.
        keyhash.length = 16;
    }

    /**
     * Derives the keyhash from serialized bytes: entity_key is decoded into the endpoint's
     * intermediate sample, then instance_to_keyhash serializes it again. That sample is scratch
     * owned by the endpoint data, and its entity_key is overwritten on each call. A missing sample
     * throws RETCODE_ERROR before any bytes are read.
     */
    public void serialized_sample_to_keyhash(Object endpoint_data, CdrInputStream stream, 
        KeyHash_t keyhash, boolean includeEncapsulation,
        Object endpoint_plugin_qos) {

        int position = 0;
        long member_length = 0;
        int saved_buffer_size = 0;
        long saved_buffer_pos = 0;
        int member_flag_list_end = 0;

        DefaultEndpointData default_endpoint_data = null;
        Object intermediate_sample = null;
        SubscriberDescription typedSample = null;

        default_endpoint_data = (DefaultEndpointData) endpoint_data;
        intermediate_sample = default_endpoint_data.get_sample();
        if (intermediate_sample == null) {
            throw new RETCODE_ERROR("Missing intermediate sample");
        }

        typedSample = (SubscriberDescription) intermediate_sample;

        // Request Deserialization of the encapsulation
        if (includeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        // Read the sample members until the end of the member list; only the
        // key member is stored in the intermediate sample.
        while (member_flag_list_end != 1 && stream.available() > 0) {
            CdrMemberInfo memberInfo = stream.readMemberInfo();
            saved_buffer_pos = stream.getBuffer().currentPosition();
            saved_buffer_size = stream.getBuffer().getSize();
            member_length = memberInfo.length;
            stream.getBuffer().setDesBufferSize((int)(saved_buffer_pos + memberInfo.length));
            switch (memberInfo.memberId) {
                case 0:
                    // Deserialize the first member.
                    typedSample.entity_key = (BuiltinTopicKey_t)
                        BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                            endpoint_data, typedSample.entity_key, stream, false, true, endpoint_plugin_qos);
                    break;
                case 16130:
                    // End of sample is reached
                    member_flag_list_end = 1;
                    break;
                case 16131:
                    break;
                default:
                    if (memberInfo.flagMustUnderstand){
                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                    }
                    break;
            }

            stream.getBuffer().setDesBufferSize(saved_buffer_size);
            // The same length jump as the other readers passes over every member other than
            // entity_key.
            stream.getBuffer().setCurrentPosition((int)(saved_buffer_pos + member_length));
        }

        if (includeEncapsulation) {
            stream.restoreAlignment(position);
        }

        // Once the key members have been copied in the intermediate sample, we
        // can compute the keyhash of this sample.
        instance_to_keyhash(endpoint_data, keyhash, typedSample);
    }

    /**
     * These four lifecycle hooks add nothing to the base behaviour and pass every argument
     * straight through.
     */
    @Override
    public Object on_participant_attached(
        Object participant_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, Object container_plugin_context, TypeCode type_code) {

        return super.on_participant_attached(
        participant_data, participant_info,
        top_level_registration, container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participant_data,
        TypeSupportEndpointInfo endpoint_info, 
        boolean top_level_registration,
        Object container_plugin_context) {

        return super.on_endpoint_attached(
        participant_data, endpoint_info, 
        top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    protected DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {

        // Wraps the native writer handle in the typed writer, handing over the listener, the mask
        // and this type support.
        return new SubscriberDescriptionDataWriter(native_writer, listener, mask, this);
    }

    protected DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {

        // Wraps the native reader handle in the typed reader with the same extra arguments as the
        // writer.
        return new SubscriberDescriptionDataReader(native_reader, listener, mask, this);
    }


    /**
     * Passes true where the other constructor passes allocatePool, and is the constructor used for
     * the shared instance; both supply the same name, type code, class and struct kind.
     */
    protected SubscriberDescriptionTypeSupport() {
        super(TYPE_NAME, true, 
        SubscriberDescriptionTypeCode.VALUE,
        SubscriberDescription.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);    
    }

    protected SubscriberDescriptionTypeSupport(boolean allocatePool) {
        super(TYPE_NAME, allocatePool, 
        SubscriberDescriptionTypeCode.VALUE,
        SubscriberDescription.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);    
    }
}
