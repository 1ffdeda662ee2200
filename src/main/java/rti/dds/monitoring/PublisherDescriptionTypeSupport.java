/*
 * Converts PublisherDescription samples to and from a CDR parameter-list form, in which each
 * member is written as a member ID and a length followed by its value, and the list ends with
 * member ID 16130. The size methods mirror serialize member by member, so the stream can choose
 * short or extended member headers and buffers can be sized. Nested entity keys and the qos member
 * are handed to the BuiltinTopicKey_t and PublisherQos type supports. Every read path shares one
 * loop that bounds each member by its stated length and then jumps past it, so unknown members are
 * passed over. The key methods use only entity_key, and instance_to_keyhash turns that key into a
 * 16-byte hash; one static instance, built when the class is initialized, serves all the static
 * entry points.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.PublisherQos;
import CyneVo.PublisherQosTypeSupport;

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

/**
 * This class implements a plugin for Type rti::dds::monitoring::PublisherDescription.
 */
public  class PublisherDescriptionTypeSupport extends com.rti.dds.topic.TypeSupportImpl {

    
    /**
     * Type name handed to both constructors; get_type_name below does not read this constant
     * directly but asks the singleton for its name.
     */
    private static final String TYPE_NAME = "rti::dds::monitoring::PublisherDescription";

    
    // Largest member ID in the type.
    public static final int LAST_MEMBER_ID = 5;
    
    private final static char[] PLUGIN_VERSION =  { 
    };

    // -----------------------------------------------------------------------
    // Singleton Operations
    // -----------------------------------------------------------------------

    
    static public String get_type_name() {
        // Each static entry point forwards to _singleton, the one instance created when the class
        // is initialized, so every caller works with the same object.
        return _singleton.get_type_nameI();
    }
                
    
    /**
     * Registers this type support with the given participant under type_name by forwarding to the
     * singleton; unregister_type below is its counterpart and takes the same pair of arguments.
     */
    static public void
    register_type(
        com.rti.dds.domain.DomainParticipant participant,
        String type_name) {

        _singleton.register_typeI(participant, type_name);
    }

    static public void unregister_type(com.rti.dds.domain.DomainParticipant participant,
    String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    
    static public PublisherDescriptionTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance; both return the same singleton, so callers may use either spelling.
     */
    static public PublisherDescriptionTypeSupport getInstance() {
        return get_instance();
    }

    
    // -----------------------------------------------------------------------
    // Sample Management
    // -----------------------------------------------------------------------
    
    public Object create_data() {
        // New samples come from the factory method on PublisherDescription, while create_key uses
        // the plain constructor; a key object is a whole PublisherDescription, of which the key
        // methods read and write only entity_key.
        return PublisherDescription.create();
    }
        
    public void destroy_data(Object sample) {
    }
    
    public Object create_key() {
        return new PublisherDescription();
    }
        
    public void destroy_key(Object key) {
    }

    public Class get_type() {   
        return PublisherDescription.class;
    }
    
    /**
     * Copies src into the existing dst through copy_from and returns whatever copy_from returns;
     * both arguments must be PublisherDescription or the casts throw ClassCastException.
     */
    public Object copy_data(
        Object       dst, 
        Object  src) {
            
        return ((PublisherDescription)dst).copy_from((PublisherDescription)src);        
    }
        
    // --- Plugin Functions: ---------------------------------------------------

    
    public long 
    get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment) {

        // Upper bound on encoded sample bytes. Each of the six members adds padding to a 4-byte
        // boundary, 12 header bytes and its own largest size, and a final 12-byte allowance covers
        // the end-of-list member. The result leaves out the incoming current_alignment. serialize
        // compares this bound with 65535 to choose extended member headers.
        long size_checkpoint, size;
        size_checkpoint = size = current_alignment;

        // With an encapsulation header, its two shorts are counted from current_alignment into
        // size_checkpoint, and the body is then measured from offset 0, because serialize resets
        // the alignment after writing that header. Example: current_alignment 0 gives a checkpoint
        // of 2 + 2 = 4 and a body starting at 0.
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw (new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Account for encapsulation id
            size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(size);

            // Account for selecting bit settings
            size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(size);

            size_checkpoint = size - current_alignment;
            current_alignment = 0;
            size = 0;
        }

        
        // Nested members are sized from alignment 0 and without encapsulation, matching serialize,
        // which calls the nested type supports with serialize_encapsulation false. endpoint_data
        // is passed through unchanged.
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0);


        
        // participant_entity_key has the same nested type as entity_key, so it uses the same
        // bound.
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0);


        
        // Worked step: if size is 30 here, padding adds 2 and the header 12, giving 44, and the
        // 4-byte int brings it to 48.
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        // qos is the one member sized by PublisherQosTypeSupport; a larger bound there raises this
        // total and can push it over the 65535 threshold that serialize checks.
        size += PublisherQosTypeSupport.get_instance().get_serialized_sample_max_size(endpoint_data, false, encapsulation_id, 0);


        // Account for tail member
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);

        // The header bytes are added back only now, after the body was measured from zero.
        // current_alignment is 0 in that case, so the subtraction below leaves header plus body.
        if (include_encapsulation) {
            size += size_checkpoint;
        }

        // Without encapsulation, size began at current_alignment, so subtracting it leaves only
        // the bytes this sample adds, padding included.
        return size - current_alignment;
    }

    public long 
    get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment) {

        // Lower bound, built the same way as the maximum, except that each int member and the
        // end-of-list member get only 4 header bytes. The three nested members keep 12 header
        // bytes and use their nested minimum sizes. Example from size 0: domain_id costs 0 pad + 4
        // + 4 = 8 bytes.
        long size_checkpoint, size;
        size_checkpoint = size = current_alignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw (new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Account for encapsulation id
            size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(size);

            // Account for selecting bit settings
            size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(size);

            size_checkpoint = size - current_alignment;
            current_alignment = 0;
            size = 0;
        }


        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        // The second key member also uses the nested minimum, so both keys count at their smallest
        // encodings.
        size += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(endpoint_data, false, encapsulation_id, 0);


        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(endpoint_data, false, encapsulation_id, 0);


        
        // Only the header allowance differs from the maximum here; the int itself still costs its
        // full 4 bytes, since a fixed-size value has no smaller form.
        size += (CdrPrimitiveType.getPadSize(size, 4) + 4);
        size += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 4);
        size += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 4);
        size += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        // The qos member keeps the 12-byte header allowance even in the minimum, as the nested
        // members do above.
        size += PublisherQosTypeSupport.get_instance().get_serialized_sample_min_size(endpoint_data, false, encapsulation_id, 0);


        // Account for tail member
        size += (CdrPrimitiveType.getPadSize(size, 4) + 4);

        if (include_encapsulation) {
            size += size_checkpoint;
        }

        return size - current_alignment;
    }

    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,        
        long current_alignment,
        Object instance) {

        // Exact size for one instance. It walks the members in the same order as serialize, uses
        // the nested exact sizes for entity_key, participant_entity_key and qos, and returns the
        // bytes added relative to the starting alignment.
        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        PublisherDescription sample = (PublisherDescription) instance;
        
        // encapsulation_size ends up holding just the two header shorts, and both alignments reset
        // to 0 so the body is measured as serialize lays it out after resetAlignment. Example:
        // starting at 6, the shorts run from 6 to 10 and the subtraction leaves 4.
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw (new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Account for encapsulation id
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);

            // Account for selecting bit settings
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
        }

        
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 12);
        // The nested exact size depends on the actual key value in sample.entity_key, which must
        // be non-null for the nested call.
        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(endpoint_data, false, encapsulation_id, 0, sample.entity_key);


        
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 12);
        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(endpoint_data, false, encapsulation_id, 0, sample.participant_entity_key);


        
        // The int members get a 4-byte header allowance here, matching serialize, which always
        // writes their IDs and lengths in the short form.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);

        
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 12);
        // sample.qos is sized by its own type support from alignment 0, as it is written inside
        // its member.
        current_alignment += PublisherQosTypeSupport.get_instance().get_serialized_sample_size(endpoint_data, false, encapsulation_id, 0, sample.qos);


        // Account for tail member
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4) + 4);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }


        // Subtracting initial_alignment, which is 0 after an encapsulation header, returns the
        // size this call contributes rather than the ending offset.
        return current_alignment - initial_alignment;
    }


    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment) {

        // Largest serialized key. Only entity_key is counted, with the same encapsulation handling
        // as the sample sizes, plus a tail allowance of two shorts and two ints: 2*2 + 2*4 = 12
        // bytes.
        long size_checkpoint, size;
        size_checkpoint = size = current_alignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw (new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Account for encapsulation id
            size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(size);

            // Account for selecting bit settings
            size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(size);

            size_checkpoint = size - current_alignment;
            current_alignment = 0;
            size = 0;
        }


        size += (CdrPrimitiveType.getPadSize(size, 4) + 12);
        size += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(endpoint_data, false, encapsulation_id, 0);


        // Account for tail member
        size += (CdrPrimitiveType.getPadSize(size, 4) + (2*CdrPrimitiveType.SHORT.size + 2*CdrPrimitiveType.INT.size));

        if (include_encapsulation) {
            size += size_checkpoint;
        }

        return size - current_alignment;
    }
    
    public void 
    serialize(
        Object endpoint_data,
        Object instance,          
        CdrOutputStream cdrStream,                         
        boolean serialize_encapsulation,
        short encapsulation_id,
        boolean serialize_sample,        
        Object endpoint_plugin_qos) {

        // Writes the sample as a member list. Each member gets an ID from writeMemberId, whose
        // returned position lets writeMemberLength fill in the length once the value is written.
        // The list ends with member ID 16130 unless the caller set skipListEndId. IDs 0 to 5 must
        // match the case labels in the read methods below.
        int initial_alignment = 0;

        int        submessage_header_pos = 0;


        // Only a call on a clean stream decides the header form. It marks the stream dirty, so
        // nested type supports writing into the same stream keep this choice. A maximum above
        // 65535 does not fit a 16-bit field, so the longer int IDs and lengths are used instead.
        if (!cdrStream.isDirty()) {
            cdrStream.setDirtyBit(true);

            if (get_serialized_sample_max_size(endpoint_data,false,
                                               encapsulation_id, 0) > 65535) {
                cdrStream.useExtendedMemberId = true;
            } else {
                cdrStream.useExtendedMemberId = false;
            }
        }

        // The caller's skipListEndId is saved and then cleared, so nested serialize calls see it
        // cleared; the saved value decides this sample's own tail and is put back afterwards.
        boolean saveSkipListEndId = cdrStream.skipListEndId;
        cdrStream.skipListEndId = false;
       
        if (serialize_encapsulation) {

            // Plain CDR kinds are written as their parameter-list counterparts
            if (encapsulation_id == 0) {
                encapsulation_id = 2;
            } else if (encapsulation_id == 1) {
                encapsulation_id = 3;
            }

            cdrStream.serializeAndSetCdrEncapsulation(encapsulation_id);

            // resetAlignment returns the previous alignment, kept in initial_alignment so
            // restoreAlignment at the end can give it back. The body is aligned from the point
            // after the header, as the size methods assume.
            initial_alignment = cdrStream.resetAlignment();
                       
        }

        if (serialize_sample) {

            PublisherDescription sample = (PublisherDescription)instance;


            // *** Begin entity_key ***

            // Begin serialize member entity_key
            
            long member_id_entity_key = 0;      
            // Nested members follow the stream's header choice: an int or a short ID selects the
            // long or short form in writeMemberId, and the boolean passed to writeMemberLength
            // must match the form used for the ID.
            if (cdrStream.useExtendedMemberId) {
                submessage_header_pos = cdrStream.writeMemberId(
                (int) member_id_entity_key);
            } else {
                submessage_header_pos = cdrStream.writeMemberId(
                (short) member_id_entity_key);
            }

            // The nested key is written without its own encapsulation, directly inside this
            // member's ID and length.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data,
                sample.entity_key, 
                cdrStream, 
                false,
                encapsulation_id,
                true,
                endpoint_plugin_qos);

            // End serialize member entity_key
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(submessage_header_pos, true);
            } else {
                cdrStream.writeMemberLength(submessage_header_pos, false);
            }
            
            
            // *** End entity_key ***     

            
            // *** Begin participant_entity_key ***

            // Begin serialize member participant_entity_key
            
            long member_id_participant_entity_key = 1;      
            if (cdrStream.useExtendedMemberId) {
                submessage_header_pos = cdrStream.writeMemberId(
                (int) member_id_participant_entity_key);
            } else {
                submessage_header_pos = cdrStream.writeMemberId(
                (short) member_id_participant_entity_key);
            }

            // Same nested writer as entity_key, under member ID 1.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data,
                sample.participant_entity_key, 
                cdrStream, 
                false,
                encapsulation_id,
                true,
                endpoint_plugin_qos);

            // End serialize member participant_entity_key
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(submessage_header_pos, true);
            } else {
                cdrStream.writeMemberLength(submessage_header_pos, false);
            }
            
            
            // *** End participant_entity_key ***     

            
            // *** Begin domain_id ***

            // Begin serialize member domain_id
            
            long member_id_domain_id = 2;      
            // The int members use a short ID and a false length flag whatever useExtendedMemberId
            // says, since a 4-byte value fits the short length field.
            submessage_header_pos = cdrStream.writeMemberId(
            (short) member_id_domain_id);

            cdrStream.writeInt(sample.domain_id);

            // End serialize member domain_id
            cdrStream.writeMemberLength(submessage_header_pos, false);
            
            
            // *** End domain_id ***     

            
            // *** Begin host_id ***

            // Begin serialize member host_id
            
            long member_id_host_id = 3;      
            submessage_header_pos = cdrStream.writeMemberId(
            (short) member_id_host_id);

            cdrStream.writeInt(sample.host_id);

            // End serialize member host_id
            cdrStream.writeMemberLength(submessage_header_pos, false);
            
            
            // *** End host_id ***     

            
            // *** Begin process_id ***

            // Begin serialize member process_id
            
            long member_id_process_id = 4;      
            submessage_header_pos = cdrStream.writeMemberId(
            (short) member_id_process_id);

            cdrStream.writeInt(sample.process_id);

            // End serialize member process_id
            cdrStream.writeMemberLength(submessage_header_pos, false);
            
            
            // *** End process_id ***     

            
            // *** Begin qos ***

            // Begin serialize member qos
            
            long member_id_qos = 5;      
            if (cdrStream.useExtendedMemberId) {
                submessage_header_pos = cdrStream.writeMemberId(
                (int) member_id_qos);
            } else {
                submessage_header_pos = cdrStream.writeMemberId(
                (short) member_id_qos);
            }

            // qos is written by PublisherQosTypeSupport with the same stream, so the header form
            // chosen above also applies inside it.
            PublisherQosTypeSupport.get_instance().serialize(
                endpoint_data,
                sample.qos, 
                cdrStream, 
                false,
                encapsulation_id,
                true,
                endpoint_plugin_qos);

            // End serialize member qos
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(submessage_header_pos, true);
            } else {
                cdrStream.writeMemberLength(submessage_header_pos, false);
            }
            
            
            // *** End qos ***     
            

            // Write tail member only if skipListEndId is not set
            if (!saveSkipListEndId) {
                // The read loops treat 16130 as the end of the list; it carries no value, so its
                // length is written right after the ID.
                submessage_header_pos = cdrStream.writeMemberId((short)16130);
                cdrStream.writeMemberLength(submessage_header_pos, false);
            }
            cdrStream.skipListEndId = saveSkipListEndId;
        }

        // Restores the caller's alignment, saved when the encapsulation was written, so writing
        // after this sample continues with the outer alignment.
        if (serialize_encapsulation) {

            cdrStream.restoreAlignment(initial_alignment);
        }
    }
    
    public void 
    serialize_key(
        Object endpoint_data,
        Object instance,
        CdrOutputStream cdrStream,
        boolean serialize_encapsulation,
        short encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        // Same member-list layout as serialize, but it holds only entity_key under member ID 0,
        // written through the nested serialize_key. instance_to_keyhash calls it with no
        // encapsulation and id 0. The header form is still chosen from the full sample maximum
        // size, so keys and samples written to a clean stream use the same form.
        int initial_alignment = 0;

        int        submessage_header_pos = 0;

        if (!cdrStream.isDirty()) {
            cdrStream.setDirtyBit(true);

            if (get_serialized_sample_max_size(endpoint_data,false,
                                               encapsulation_id, 0) > 65535) {
                cdrStream.useExtendedMemberId = true;
            } else {
                cdrStream.useExtendedMemberId = false;
            }
        }

        boolean saveSkipListEndId = cdrStream.skipListEndId;
        cdrStream.skipListEndId = false;
       
        if (serialize_encapsulation) {

            // Plain CDR kinds are written as their parameter-list counterparts
            if (encapsulation_id == 0) {
                encapsulation_id = 2;
            } else if (encapsulation_id == 1) {
                encapsulation_id = 3;
            }

            cdrStream.serializeAndSetCdrEncapsulation(encapsulation_id);

            initial_alignment = cdrStream.resetAlignment();
                       
        }

        if (serialize_key) {

            PublisherDescription sample = (PublisherDescription)instance;


            // *** Begin entity_key ***

            // Begin serialize member entity_key
            
            int member_id_entity_key = 0;      
            // Here the ID is already an int, so only the short branch needs a cast.
            if (cdrStream.useExtendedMemberId) {
                submessage_header_pos = cdrStream.writeMemberId(
                member_id_entity_key);
            } else {
                submessage_header_pos = cdrStream.writeMemberId(
                (short) member_id_entity_key);
            }

            BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(
                endpoint_data,
                sample.entity_key, 
                cdrStream, 
                false,
                encapsulation_id,
                true,
                endpoint_plugin_qos);

            // End serialize member entity_key
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(submessage_header_pos, true);
            } else {
                cdrStream.writeMemberLength(submessage_header_pos, false);
            }
            
            
            // *** End entity_key ***     

            
            // Write tail member only if skipListEndId is not set
            if (!saveSkipListEndId) {
                // The tail follows the same skipListEndId rule as in serialize, so a key list ends
                // the same way as a sample list.
                submessage_header_pos = cdrStream.writeMemberId((short)16130);
                cdrStream.writeMemberLength(submessage_header_pos, false);
            }
            cdrStream.skipListEndId = saveSkipListEndId;
        }

        if (serialize_encapsulation) {

            cdrStream.restoreAlignment(initial_alignment);
        }
    }

    public Object 
    deserialize_sample(
        Object endpoint_data, 
        Object instance,
        CdrInputStream cdrStream,
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {

        // Reads members in any order until ID 16130 or the end of the available data, fills the
        // given instance in place and returns it. The nested members are decoded into the
        // instance's existing entity_key, participant_entity_key and qos objects, and the results
        // are stored back.
        int initial_alignment = 0;

        boolean endOfSubmessage = false;

        if (deserialize_encapsulation) {

            cdrStream.deserializeAndSetCdrEncapsulation();
            initial_alignment = cdrStream.resetAlignment();
        }

        if (deserialize_sample) {

            PublisherDescription sample = (PublisherDescription)instance;

            // Clearing first means a member missing from the stream keeps the cleared value rather
            // than one left over from an earlier sample.
            sample.clear();


            while (endOfSubmessage != true && cdrStream.available() > 0) {
                // readMemberInfo consumes the ID and length, so bufferPosition is where the value
                // starts. The buffer is then limited to that value's end, so a nested reader
                // cannot run into the next member.
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int bufferPosition  = cdrStream.getBuffer().currentPosition();
                int bufferSize = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize(
                    (int)(bufferPosition + memberInfo.length));

                // IDs 0 to 5 match those written by serialize; changing one side without the other
                // makes members land in the wrong fields or reach the default branch.
                switch(memberInfo.memberId) {
                    
                                    
                    
                case 0:
                            
                    // Deserialize member entity_key
                    sample.entity_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(endpoint_data, 
                            sample.entity_key,
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);                                                                                                 
                            
                    break;
                    
                                    
                    
                // participant_entity_key is decoded by the same nested type support as entity_key,
                // only under ID 1.
                case 1:
                            
                    // Deserialize member participant_entity_key
                    sample.participant_entity_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(endpoint_data, 
                            sample.participant_entity_key,
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);                                                                                                 
                            
                    break;
                    
                                    
                    
                // The three int members are read in whatever order their IDs appear; a repeated ID
                // simply overwrites the earlier value.
                case 2:
                            
                    // Basic Member domain_id 
                                                                        
                            
                    sample.domain_id = cdrStream.readInt();                                                                        
                    break;
                    
                                    
                    
                case 3:
                            
                    // Basic Member host_id 
                                                                        
                            
                    sample.host_id = cdrStream.readInt();                                                                        
                    break;
                    
                                    
                    
                case 4:
                            
                    // Basic Member process_id 
                                                                        
                            
                    sample.process_id = cdrStream.readInt();                                                                        
                    break;
                    
                                    
                    
                // qos is decoded into the existing sample.qos object and the returned reference is
                // stored back.
                case 5:
                            
                    // Deserialize member qos
                    sample.qos = (PublisherQos)PublisherQosTypeSupport.get_instance().deserialize_sample(endpoint_data, 
                            sample.qos,
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);                                                                                                 
                            
                    break;
                    
                    
                                
                // The end marker stops the loop even when more bytes are available, so anything
                // after it is left unread for the caller.
                case 16130:
                    endOfSubmessage = true;
                    break;
                    
                // ID 16131 has nothing to read here; its bytes are stepped over by the position
                // reset after the switch.
                case 16131:
                    break;

                // Unknown IDs without the must-understand flag go straight to the jump below, so a
                // stream carrying members this type lacks can still be read.
                default:
                    // Check if the member is a must understand member
                    // If yes it can not be ignored.
                    if (memberInfo.flagMustUnderstand == true) {
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    } else  {
                        // Ignore the member.
                        break;
                    }
            }

                // Whatever a case consumed, the size limit is lifted and the position moves to the
                // value start plus its declared length. Example: a value at 40 with length 8 puts
                // the next header at 48. Skipped or partly read members are passed over this way.
                cdrStream.getBuffer().setDesBufferSize(bufferSize);
                cdrStream.getBuffer().setCurrentPosition((int)(bufferPosition + memberLength));
            }

        }

        if (deserialize_encapsulation) {

            cdrStream.restoreAlignment(initial_alignment);
        }
        
        // The same object that was passed in is returned, now holding the decoded members.
        return instance;
    }


    public Object 
    deserialize_key_sample(
        Object endpoint_data, 
        Object instance,        
        CdrInputStream cdrStream,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)  {

        // Like deserialize_sample, but it reads only entity_key, through the nested
        // deserialize_key_sample, and does not clear the instance first, so its other members keep
        // whatever they held.
        int initial_alignment = 0;    

        boolean endOfSubmessage = false;
        
        if (deserialize_encapsulation) {
            
            cdrStream.deserializeAndSetCdrEncapsulation();
            initial_alignment = cdrStream.resetAlignment();
        }


        if (deserialize_key) {

            PublisherDescription sample = (PublisherDescription)instance;


            while (endOfSubmessage != true && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int bufferPosition  = cdrStream.getBuffer().currentPosition();
                int bufferSize = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize(
                    (int)(bufferPosition + memberInfo.length));

                switch(memberInfo.memberId) {
                    
                                    
                    
                // Only ID 0 is decoded here; any other member present goes to the default branch.
                case 0:
                            
                    // Deserialize member entity_key
                    sample.entity_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(endpoint_data, 
                            sample.entity_key,
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);                                                                                                 
                            
                    break;
                    
                    
                                
                // As in the sample reader, the end marker ends the loop and leaves any later bytes
                // unread.
                case 16130:
                    endOfSubmessage = true;
                    break;
                    
                case 16131:
                    break;

                default:
                    // Check if the member is a must understand member
                    // If yes it can not be ignored.
                    if (memberInfo.flagMustUnderstand == true) {
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    } else  {
                        // Ignore the member.
                        break;
                    }
            }

                cdrStream.getBuffer().setDesBufferSize(bufferSize);
                cdrStream.getBuffer().setCurrentPosition((int)(bufferPosition + memberLength));
            }

        }

        if (deserialize_encapsulation) {

            cdrStream.restoreAlignment(initial_alignment);
        }
        
        return instance;
    }

    public void skip(
        Object endpoint_data, 
        CdrInputStream cdrStream,
        boolean skip_encapsulation,  
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        // Advances the stream past one encoded sample without storing it, using the same bounded
        // loop; nested members are skipped by their own type supports and ints by skipInt.
        int initial_alignment = 0;    

        boolean endOfSubmessage = false;
        
        if (skip_encapsulation) {
            
            // Uses skipEncapsulation where the read methods call
            // deserializeAndSetCdrEncapsulation; the alignment is saved and restored in the same
            // way.
            cdrStream.skipEncapsulation();
            initial_alignment = cdrStream.resetAlignment();
        }


        if (skip_sample) {

            while (endOfSubmessage != true && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int bufferPosition  = cdrStream.getBuffer().currentPosition();
                int bufferSize = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize(
                    (int)(bufferPosition + memberInfo.length));

                switch(memberInfo.memberId) {
                    
                                    
                    
                // The skip calls inside the cases do not decide where the next member starts; the
                // position reset after the switch does, using the declared length.
                case 0:
                            
                    // Skip member entity_key
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, 
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);
                            
                    break;
                    
                                    
                    
                case 1:
                            
                    // Skip member participant_entity_key
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, 
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);
                            
                    break;
                    
                                    
                    
                case 2:
                            
                    // Basic Member domain_id 
                                                                        
                            
                    cdrStream.skipInt();                                                     
                    break;
                    
                                    
                    
                case 3:
                            
                    // Basic Member host_id 
                                                                        
                            
                    cdrStream.skipInt();                                                     
                    break;
                    
                                    
                    
                case 4:
                            
                    // Basic Member process_id 
                                                                        
                            
                    cdrStream.skipInt();                                                     
                    break;
                    
                                    
                    
                case 5:
                            
                    // Skip member qos
                    PublisherQosTypeSupport.get_instance().skip(endpoint_data, 
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);
                            
                    break;
                    
                    
                                
                case 16130:
                    endOfSubmessage = true;
                    break;
                    
                case 16131:
                    break;

                default:
                    // Check if the member is a must understand member
                    // If yes it can not be ignored.
                    if (memberInfo.flagMustUnderstand == true) {
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    } else  {
                        // Ignore the member.
                        break;
                    }
            }

                cdrStream.getBuffer().setDesBufferSize(bufferSize);
                cdrStream.getBuffer().setCurrentPosition((int)(bufferPosition + memberLength));
            }

        }

        if (skip_encapsulation) {

            cdrStream.restoreAlignment(initial_alignment);
        }
    }

    public Object 
    serialized_sample_to_key(
        Object endpoint_data,        
        Object instance,        
        CdrInputStream cdrStream,
        boolean deserialize_encapsulation,  
        boolean deserialize_key,
        Object endpoint_plugin_qos)  {
        
        // Pulls the key out of a full serialized sample. entity_key is read through the nested
        // serialized_sample_to_key, and every other known member is skipped, leaving the
        // instance's other fields untouched.
        int initial_alignment = 0;    

        boolean endOfSubmessage = false;
        
        if (deserialize_encapsulation) {
            
            cdrStream.deserializeAndSetCdrEncapsulation();
            initial_alignment = cdrStream.resetAlignment();
        }


        if (deserialize_key) {

            PublisherDescription sample = (PublisherDescription)instance;


            while (endOfSubmessage != true && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int bufferPosition  = cdrStream.getBuffer().currentPosition();
                int bufferSize = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize(
                    (int)(bufferPosition + memberInfo.length));

                switch(memberInfo.memberId) {
                    
                                    
                    
                // The nested call is also serialized_sample_to_key, so only the key parts of
                // BuiltinTopicKey_t are extracted from this member.
                case 0:
                            
                    // Deserialize key member entity_key
                    sample.entity_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(endpoint_data, 
                            sample.entity_key,
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);                                                                                                 
                            
                    break;
                    
                                    
                    
                // participant_entity_key is not part of the key, so it is skipped like the ints
                // and qos.
                case 1:
                            
                    // Skip member participant_entity_key
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, 
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);
                            
                    break;
                    
                                    
                    
                case 2:
                            
                    // Basic Member domain_id 
                                                                        
                            
                    cdrStream.skipInt();                                                     
                    break;
                    
                                    
                    
                case 3:
                            
                    // Basic Member host_id 
                                                                        
                            
                    cdrStream.skipInt();                                                     
                    break;
                    
                                    
                    
                case 4:
                            
                    // Basic Member process_id 
                                                                        
                            
                    cdrStream.skipInt();                                                     
                    break;
                    
                                    
                    
                // qos is skipped by its own type support; the bytes it covers are still stepped
                // over by the length-based jump.
                case 5:
                            
                    // Skip member qos
                    PublisherQosTypeSupport.get_instance().skip(endpoint_data, 
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);
                            
                    break;
                    
                    
                                
                case 16130:
                    endOfSubmessage = true;
                    break;
                    
                case 16131:
                    break;

                default:
                    // Check if the member is a must understand member
                    // If yes it can not be ignored.
                    if (memberInfo.flagMustUnderstand == true) {
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    } else  {
                        // Ignore the member.
                        break;
                    }
            }

                cdrStream.getBuffer().setDesBufferSize(bufferSize);
                cdrStream.getBuffer().setCurrentPosition((int)(bufferPosition + memberLength));
            }

        }

        if (deserialize_encapsulation) {

            cdrStream.restoreAlignment(initial_alignment);
        }
        
        return instance;
    }




    public void key_to_instance(
        Object endpoint_data,
        Object instance,
        Object key) {
                
        // Only entity_key is copied, into the target's existing key object through copy_from, with
        // the result stored back; target.entity_key must be non-null or the call throws
        // NullPointerException.
        PublisherDescription target = (PublisherDescription)instance;
        PublisherDescription source = (PublisherDescription)key;

        target.entity_key = (BuiltinTopicKey_t)target.entity_key.copy_from(source.entity_key);

    }
    
    public void instance_to_key(Object endpoint_data,
                                Object key,
                                Object instance) {
           
        // The reverse of key_to_instance, with the same rule: the key object receives only
        // entity_key, copied into its existing entity_key.
        PublisherDescription target = (PublisherDescription)key;

        PublisherDescription source = (PublisherDescription)instance;
        target.entity_key = (BuiltinTopicKey_t)target.entity_key.copy_from(source.entity_key);

    }

    public void instance_to_keyhash
    (Object endpoint_data,
    KeyHash_t keyhash,
    Object instance) {

        // Fills keyhash with a 16-byte value derived from entity_key, using the endpoint's own
        // stream as scratch space; endpoint_data must be DefaultEndpointData or the cast fails.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        CdrOutputStream stream = epd.get_stream();

        if (stream == null) {
            throw (new RETCODE_ERROR("Missing MD5 stream"));
        }

        CdrBuffer buffer = stream.getBuffer();
        // Zeroing the buffer and resetting the stream first means serialize_key writes from
        // position 0, so currentPosition afterwards equals the length of the encoded key.
        buffer.resetBufferToZero();

        stream.resetAndSetDirtyBit(true);
        // The key is written with no encapsulation header, id 0 and no plugin qos, so the hashed
        // bytes are just the member list produced by serialize_key.
        serialize_key(endpoint_data, instance,stream,
        false,(short)0, true, null);
            
            
        // Keys longer than the 16-byte hash are hashed with MD5, shorter ones are zero-padded
        if (epd.get_serialized_key_max_size() > 16) {
            // The branch rests on the endpoint's maximum key size, not on the bytes just written,
            // so every instance of the type takes the same branch.
            stream.computeMD5(keyhash.value);

        } else {
            // Example: a 12-byte encoding fills bytes 0 to 11 from the buffer and bytes 12 to 15,
            // that is 16 - 12 = 4 bytes, from ZERO_KEYHASH.
            System.arraycopy(buffer.getBuffer(),0,keyhash.value,0,
            buffer.currentPosition());
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value,
            buffer.currentPosition(),keyhash.value,
            buffer.currentPosition(),
            16 - buffer.currentPosition());
        }            
        // The length is 16 on both branches.
        keyhash.length = 16;
    }

    public void
    serialized_sample_to_keyhash(
        Object endpoint_data,
        CdrInputStream cdrStream,
        KeyHash_t keyhash,
        boolean deserialize_encapsulation,        
        Object endpoint_plugin_qos) {

        // Computes the key hash straight from a serialized sample: entity_key is decoded into a
        // scratch sample and then handed to instance_to_keyhash, the same route used for an
        // in-memory instance.
        int initial_alignment = 0;    

        boolean endOfSubmessage = false;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;            
        // Reuses the sample held by the endpoint data as scratch, so nothing is allocated here;
        // its entity_key is overwritten on each call.
        Object sample = epd.get_sample();
        if (sample == null) {
            throw (new RETCODE_ERROR("Missing intermediate sample"));
        }
        
        
        PublisherDescription intermediate = (PublisherDescription) sample;
        
        if (deserialize_encapsulation) {
            
            cdrStream.deserializeAndSetCdrEncapsulation();
            initial_alignment = cdrStream.resetAlignment();
        }


        
        // The loop is the same bounded, length-driven walk as in the other read methods, so the
        // stream ends up past the end marker or at the end of the data.
        while (endOfSubmessage != true && cdrStream.available() > 0) {
            CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
            int bufferPosition  = cdrStream.getBuffer().currentPosition();
            int bufferSize = cdrStream.getBuffer().getSize();
            long memberLength = memberInfo.length;
            cdrStream.getBuffer().setDesBufferSize(
                (int)(bufferPosition + memberInfo.length));
            
            // Only ID 0 has its own case; members 1 to 5 go to the default branch, where they are
            // passed over unless flagged must-understand, in which case an error is thrown.
            switch(memberInfo.memberId) {
                
                                
                
                case 0:
                            
                    // Deserialize key member entity_key
                    intermediate.entity_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(endpoint_data, 
                            intermediate.entity_key,
                            cdrStream,                                     
                            false,
                            true,
                            endpoint_plugin_qos);                                                                                                 
                            
                    break;
                    
                                
                case 16130:
                    endOfSubmessage = true;
                    break;
                    
                case 16131:
                    break;
                    
                default:
                    // Check if the member is a must understand member
                    // If yes it can not be ignored.
                    if (memberInfo.flagMustUnderstand == true) {
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    } else {
                        // Ignore the member.
                        break;
                    }
            }
            
            cdrStream.getBuffer().setDesBufferSize(bufferSize);
            cdrStream.getBuffer().setCurrentPosition(
                (int)(bufferPosition + memberLength));
        }
        
        if (deserialize_encapsulation) {
            
            cdrStream.restoreAlignment(initial_alignment);
        }
        
        // The scratch sample's other members are not refreshed here; instance_to_keyhash uses only
        // entity_key, through serialize_key.
        instance_to_keyhash(endpoint_data,
        keyhash,intermediate);
    }
   
    
    // -----------------------------------------------------------------------
    // Callback Management
    // -----------------------------------------------------------------------
    @Override
    public Object on_participant_attached(
        Object             participant_data,
        TypeSupportParticipantInfo participant_info,
        boolean            top_level_registration,
        Object             container_plugin_context,        
        com.rti.dds.typecode.TypeCode external_typecode
    ) {
        // The attach and detach callbacks add nothing of their own; each passes every argument to
        // the base class unchanged and returns its result.
        return super.on_participant_attached(
            participant_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            external_typecode);
    }

    @Override
    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }
    
    @Override
    public Object 
    on_endpoint_attached(
        Object participant_data, 
        TypeSupportEndpointInfo endpoint_info, 
        boolean top_level_registration,
        Object container_plugin_context) {
    
        return super.on_endpoint_attached(
            participant_data, 
            endpoint_info, 
            top_level_registration, 
            container_plugin_context);
    }

    @Override
    public void
    on_endpoint_detached(Object endpoint_data){
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.rti.dds.publication.DataWriter create_datawriter(
        long java_writer_ptr,
        com.rti.dds.publication.DataWriterListener listener,
        int mask) {

        // Wraps the native writer handle in the typed PublisherDescriptionDataWriter together with
        // this type support; create_datareader below does the same for readers.
        return new PublisherDescriptionDataWriter(
            java_writer_ptr, listener,mask,this);
    }

    protected com.rti.dds.subscription.DataReader create_datareader(
        long java_reader_ptr,
        com.rti.dds.subscription.DataReaderListener listener,
        int mask) {

        return new PublisherDescriptionDataReader(
            java_reader_ptr, listener,mask,this);
    }

    // -----------------------------------------------------------------------
    // Private
    // -----------------------------------------------------------------------

    private static final PublisherDescriptionTypeSupport _singleton = 
                new PublisherDescriptionTypeSupport();
    
    protected PublisherDescriptionTypeSupport()
    {
        // The true argument marks the type as keyed, consistent with the key methods, which work
        // on entity_key; the other constructor leaves that choice to the caller.
        super(TYPE_NAME, true, PublisherDescriptionTypeCode.VALUE, PublisherDescription.class,com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected PublisherDescriptionTypeSupport(boolean isKeyed)
    {
        super(TYPE_NAME,isKeyed, PublisherDescriptionTypeCode.VALUE, PublisherDescription.class,com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

}

// end of PublisherDescriptionTypeSupport
