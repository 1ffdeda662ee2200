/*
 * Describes to the DDS runtime how a LifespanQosPolicy struct is created, copied, sized,
 * serialized, deserialized and skipped in CDR form, all through one eagerly built singleton. The
 * struct's single field, duration, is handled by delegating to the Duration_t type support
 * singleton, while this class itself deals only with the optional encapsulation header and the
 * stream alignment around it. The key methods reuse the whole-sample methods, so the key of this
 * type is the entire sample. The static register, unregister and name accessors forward to the
 * singleton, which the base class builds from the type name, type code and class object.
 */
package CyneVo;

public class LifespanQosPolicyTypeSupport extends 
com.rti.dds.topic.TypeSupportImpl
{

    // Constants

    private static final String TYPE_NAME = 
    "CyneVo::LifespanQosPolicy";
    private static final char[] PLUGIN_VERSION = {
    };
    public static final int LAST_MEMBER_ID = 0;

    // Singleton
    private static final LifespanQosPolicyTypeSupport _singleton = 
        new LifespanQosPolicyTypeSupport();

    // Accessors 
    public static String get_type_name()
    {
        // The static accessors all route through the one shared instance, so callers need no
        // instance of their own.
        return _singleton.get_type_nameI();
    }

    /**
     * Hands the type to the base-class registration under type_name for the given participant;
     * unregister_type below reverses it for the same participant and name.
     */
    public static void register_type(
        com.rti.dds.domain.DomainParticipant participant, String type_name)
    {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.rti.dds.domain.DomainParticipant participant, String type_name)
    {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static LifespanQosPolicyTypeSupport get_instance() {
        return _singleton;
    }

    public static LifespanQosPolicyTypeSupport getInstance() {
        return get_instance();
    }

    protected LifespanQosPolicyTypeSupport() {
        // Passes false for the length-extensibility flag, while the other constructor lets a
        // subclass choose it; TST_STRUCT tells the base class to treat the type as a struct.
        super(TYPE_NAME, false, 
        LifespanQosPolicyTypeCode.VALUE, 
        LifespanQosPolicy.class, 
        com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected LifespanQosPolicyTypeSupport(boolean useBuiltinLengthExtensibilityByDefault) {
        super(TYPE_NAME, useBuiltinLengthExtensibilityByDefault, 
        LifespanQosPolicyTypeCode.VALUE, 
        LifespanQosPolicy.class, 
        com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    //
    // CPF methods
    // 


    public Object create_data()
    {
        return LifespanQosPolicy.create();
    }

    public void destroy_data(Object sample)
    {
    } 


    /**
     * Keys are full LifespanQosPolicy objects because every key method in this class works on the
     * whole sample.
     */
    public Object create_key()
    {
        return new LifespanQosPolicy();
    }

    public void destroy_key(Object instance) {
    }


    public Class get_type()
    {
        return LifespanQosPolicy.class;
    }




    public Object copy_data(Object dest, Object src) {
        // Copies src into dest through dest's own copy_from and returns that call's result; both
        // arguments must be LifespanQosPolicy or the casts throw ClassCastException.
        return ((LifespanQosPolicy)dest).copy_from((LifespanQosPolicy)src);
    }

    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment) {
        // The origin records where this struct starts, so the final subtraction yields this
        // struct's own size rather than an absolute stream offset.
        long embedded_encapsulation_origin = current_alignment;
        long encapsulation_current_alignment = current_alignment;

        long encapsulation_id_alignment;
        if (include_encapsulation) {
            // Unknown encapsulation ids are rejected with RETCODE_ERROR before any size is
            // computed.
            if (!com.rti.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            // The CDR encapsulation header is two shorts, the id and the options. Each is sized at
            // the running offset, so any alignment padding in front of it is counted too.
            encapsulation_id_alignment = 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            encapsulation_current_alignment += encapsulation_id_alignment;
            encapsulation_current_alignment += 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            // Keep only the size taken by the encapsulation header
            encapsulation_current_alignment -= current_alignment;

            // The body is then measured from offset zero, matching serialize, which resets
            // alignment right after writing the header; the origin moves to zero with it.
            current_alignment = 0;
            embedded_encapsulation_origin = 0;
        }



        // Duration_t is sized without its own header, because any header belongs to this outer
        // struct and has already been counted.
        current_alignment += 
        Duration_tTypeSupport.get_instance()
        .get_serialized_sample_max_size(
            endpoint_data, false,
            encapsulation_id,
            current_alignment);



        if (include_encapsulation) {
            current_alignment += encapsulation_current_alignment;
        }


        // Example without encapsulation: starting at offset 6, if Duration_t adds 8 bytes,
        // current_alignment becomes 14 and 14 - 6 = 8 is returned. With encapsulation the origin
        // is 0, so the result is the body size plus the header size.
        return current_alignment - embedded_encapsulation_origin;
    }

    /**
     * Same header handling as the max-size method; only the delegated Duration_t call differs,
     * giving the smallest possible body size.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment) {
        long embedded_encapsulation_origin = current_alignment;
        long encapsulation_current_alignment = current_alignment;

        long encapsulation_id_alignment;
        if (include_encapsulation) {
            if (!com.rti.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            encapsulation_id_alignment = 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            encapsulation_current_alignment += encapsulation_id_alignment;
            encapsulation_current_alignment += 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            // Keep only the size taken by the encapsulation header
            encapsulation_current_alignment -= current_alignment;

            current_alignment = 0;
            embedded_encapsulation_origin = 0;
        }



        current_alignment += 
        Duration_tTypeSupport.get_instance()
        .get_serialized_sample_min_size(
            endpoint_data, false,
            encapsulation_id,
            current_alignment);



        if (include_encapsulation) {
            current_alignment += encapsulation_current_alignment;
        }


        return current_alignment - embedded_encapsulation_origin;

    }

    /**
     * Same layout as the max and min variants, but it sizes the actual duration of the given
     * sample, so the result depends on its contents.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment,
        Object sample) {
        long embedded_encapsulation_origin = current_alignment;
        long encapsulation_current_alignment = current_alignment;
        // The sample must be a LifespanQosPolicy, otherwise this cast throws.
        LifespanQosPolicy typedSrc = (LifespanQosPolicy) sample;

        long encapsulation_id_alignment;

        if (include_encapsulation) {
            if (!com.rti.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            encapsulation_id_alignment = 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            encapsulation_current_alignment += encapsulation_id_alignment;
            encapsulation_current_alignment += 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            // Keep only the size taken by the encapsulation header
            encapsulation_current_alignment -= current_alignment;

            current_alignment = 0;
            embedded_encapsulation_origin = 0;
        }



        current_alignment += 
        Duration_tTypeSupport.get_instance()
        .get_serialized_sample_size(
            endpoint_data, false,
            encapsulation_id,
            current_alignment, typedSrc.duration);



        if (include_encapsulation) {
            current_alignment += encapsulation_current_alignment;
        }


        return current_alignment - embedded_encapsulation_origin;
    }

    /**
     * Key max size equals sample max size plus any header, because the key is the whole sample.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment) {
        long encapsulation_current_alignment = current_alignment;
        long embedded_encapsulation_origin = current_alignment;

        long encapsulation_id_alignment;
        if (include_encapsulation) {
            if (!com.rti.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            encapsulation_id_alignment = 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            encapsulation_current_alignment += encapsulation_id_alignment;
            encapsulation_current_alignment += 
            com.rti.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                encapsulation_current_alignment);
            // Keep only the size taken by the encapsulation header
            encapsulation_current_alignment -= current_alignment;

            current_alignment = 0;
            embedded_encapsulation_origin = 0;
        }

        // The inner call gets include_encapsulation false, so the header added below is not
        // counted twice.
        current_alignment += get_serialized_sample_max_size(
            endpoint_data, false,
            encapsulation_id,
            current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_current_alignment;
        }

        return current_alignment - embedded_encapsulation_origin;


    }

    public void serialize(
        Object endpoint_data,
        Object sample,
        com.rti.dds.cdr.CdrOutputStream stream,
        boolean serializeEncapsulation,
        short encapsulationId,
        boolean serializeSample, Object encapsulationParams) {

        int position = 0;

        if (serializeEncapsulation) {
            // After the header is written, alignment restarts so the body aligns relative to the
            // header's end. position keeps the prior state, which restoreAlignment puts back at
            // the end.
            stream.serializeAndSetCdrEncapsulation(encapsulationId);
            position = stream.resetAlignment();
        }

        if (serializeSample) {
            LifespanQosPolicy typedSrc = (LifespanQosPolicy) sample;

            // Duration_t is written with its encapsulation off and its sample on; encapsulationId
            // still travels down to select the data format.
            Duration_tTypeSupport.get_instance()
            .serialize( 
                endpoint_data,
                typedSrc.duration,
                stream,
                false, encapsulationId,
                true, encapsulationParams);
        }

        if (serializeEncapsulation) {
            stream.restoreAlignment(position);
        }
    }

    public void serialize_key(
        Object endpoint_data,
        Object sample,
        com.rti.dds.cdr.CdrOutputStream stream,
        boolean serializeEncapsulation,
        short encapsulationId,
        boolean serializeKey, Object encapsulationParams) {

        int position = 0;

        if (serializeEncapsulation) {
            stream.serializeAndSetCdrEncapsulation(encapsulationId);
            position = stream.resetAlignment();
        }

        if (serializeKey) {
            // The key is written as the full sample. The header, if any, was already written
            // above, so the inner call passes false and a zero id.
            serialize(endpoint_data, sample, stream, false, (short) 0, true, encapsulationParams);
        }

        if (serializeEncapsulation) {
            stream.restoreAlignment(position);
        }

    }

    public Object deserialize_sample(
        Object endpoint_data,
        Object sample,
        com.rti.dds.cdr.CdrInputStream stream,
        boolean deserializeEncapsulation,
        boolean deserializeSample, Object encapsulationParams) {

        int position = 0;

        if (deserializeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        if (deserializeSample) {
            LifespanQosPolicy typedDst = (LifespanQosPolicy) sample;

            // Resets the destination first, so its fields reflect only what this read fills in.
            typedDst.clear();
            try {
                // The existing duration object is passed as the target, and the object returned is
                // assigned back to the field.
                typedDst.duration = (Duration_t)
                Duration_tTypeSupport.get_instance()
                .deserialize_sample(endpoint_data, typedDst.duration, stream, false, true, encapsulationParams);
 

            } catch (com.rti.dds.cdr.IllegalCdrStateException ex) {
                // A truncated sample is accepted when less than 4 bytes remain
                if (stream.available() >= 4) {
                    // Example: if the read fails with 2 bytes left, the cleared, partly filled
                    // sample is returned; with 4 or more left, RETCODE_ERROR reports the remaining
                    // byte count.
                    throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample! Remainder: "
                        + stream.available() + "\n"
                        + "Exception caused by: " + ex.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure is rethrown as RETCODE_ERROR carrying only the original
                // message.
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }
        }

        if (deserializeEncapsulation) {
            stream.restoreAlignment(position);
        }
        // Returns the same object the caller passed in, now filled.
        return sample;
    }

    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        com.rti.dds.cdr.CdrInputStream stream,
        boolean deserializeEncapsulation,
        boolean deserializeKey,
        Object encapsulationParams) {

        int position = 0;

        if (deserializeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        if (deserializeKey) {
            // Reads the key as the whole sample, mirroring serialize_key.
            deserialize_sample(endpoint_data, dst, stream,
            false, true, encapsulationParams);
        }

        if (deserializeEncapsulation) {
            stream.restoreAlignment(position);
        }
        return dst;
    }

    public void skip(Object endpoint_data,
    com.rti.dds.cdr.CdrInputStream stream,
    boolean skipEncapsulation,
    boolean skipSample, Object encapsulationParams) {

        int position = 0;

        if (skipEncapsulation) {
            // Skipping moves the stream past the header and the sample without building any
            // objects; alignment is restored just as in deserialization.
            stream.skipEncapsulation();
            position = stream.resetAlignment();
        }

        if (skipSample) {
            Duration_tTypeSupport.get_instance()
            .skip(
                endpoint_data,
                stream, 
                false, true, encapsulationParams);
        }

        if (skipEncapsulation) {
            stream.restoreAlignment(position);
        }

    }

    /**
     * Behaves exactly like deserialize_key_sample, since turning a serialized sample into a key
     * means reading the full struct.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object dst,
        com.rti.dds.cdr.CdrInputStream stream, 
        boolean deserializeEncapsulation,
        boolean deserializeKey,
        Object encapsulationParams) {

        int position = 0;

        if (deserializeEncapsulation) {
            stream.deserializeAndSetCdrEncapsulation();
            position = stream.resetAlignment();
        }

        if (deserializeKey) {
            deserialize_sample(endpoint_data, dst, stream, false, true, encapsulationParams);
        }

        if (deserializeEncapsulation) {
            stream.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Each lifecycle callback below forwards its arguments unchanged to the base implementation
     * and returns its result.
     */
    @Override
    public Object on_participant_attached(Object registration_data,
    com.rti.dds.topic.TypeSupportParticipantInfo participant_info,
    boolean top_level_registration, 
    Object container_plugin_context,
    com.rti.dds.typecode.TypeCode type_code) {

        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration, 
            container_plugin_context,
            type_code);
    }

    @Override
    public void on_participant_detached(Object registration_data) {
        super.on_participant_detached(registration_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participant_data,
        com.rti.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, 
        Object container_plugin_context) {

        return super.on_endpoint_attached(participant_data, endpoint_info,
        top_level_registration, 
        container_plugin_context);
    }
    
    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }
    
    protected com.rti.dds.publication.DataWriter create_datawriter(
        long writer_native_ref,
        com.rti.dds.publication.DataWriterListener listener,
        int mask) {
        return null;
    }
    
    protected com.rti.dds.subscription.DataReader create_datareader(
        long reader_native_ref,
        com.rti.dds.subscription.DataReaderListener listener,
        int mask) {
        return null;
    }



}
