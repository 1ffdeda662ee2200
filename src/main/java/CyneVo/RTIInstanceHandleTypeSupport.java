/*
 * Plugs RTIInstanceHandle into the RTI DDS runtime. It creates and copies samples and writes,
 * reads, skips and sizes their CDR form: the 16 value bytes after an optional encapsulation
 * header. One instance, created during class initialisation, backs every static entry point and
 * gives the TypeSupportImpl base the type name, RTIInstanceHandleTypeCode.VALUE and the class. The
 * key methods handle the header themselves, then call serialize or deserialize_sample with
 * encapsulation off, so the header is written or read only once. The participant and endpoint
 * hooks forward to the base class unchanged.
 */
package CyneVo;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.topic.TypeSupportImpl;

/**
 * Implementation of the type support for the RTIInstanceHandle type.
 */
public class RTIInstanceHandleTypeSupport extends
        TypeSupportImpl
{
    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------

    // --- get_type_name: ----------------------------------------------------

    /**
     * This method returns the default name for the type
     * represented by this <code>TypeSupport</code>.
     *
     * @return  default type name
     */
    public static String get_type_name() {
        // Delegates to the inherited get_type_nameI of the singleton, which received TYPE_NAME at
        // construction.
        return _singleton.get_type_nameI();
    }

    // --- register_type: ----------------------------------------------------

    /**
     * Registers the type represented by this <code>TypeSupport</code>
     * with the given participant under the given type name.
     *
     * @param participant	The <code>DomainParticipant</code> object with
     * which a new type will be registered.
     * @param type_name       	The type name under which the type will be
     * registered.
     */
    public static void register_type(
            com.rti.dds.domain.DomainParticipant participant,
            String type_name) {
        // Registration acts on the shared singleton, so every participant gets the same plugin
        // object.
        _singleton.register_typeI(participant, type_name);
    }

    // --- unregister_type: --------------------------------------------------

    /**
     * Unregisters the type represented by this <code>TypeSupport</code>
     * from the given participant.
     *
     * @param participant	The <code>DomainParticipant</code> object with
     * which a type will be unregistered.
     * @param type_name       	The name a type will be unregistered.
     */
    public static void unregister_type(
            com.rti.dds.domain.DomainParticipant participant,
            String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    // --- get_instance: -----------------------------------------------------

    /**
     * Returns the singleton instance of this <code>TypeSupport</code>.
     */
    public static RTIInstanceHandleTypeSupport get_instance() {
        // Built eagerly, so every call returns the same object.
        return _singleton;
    }

    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------

    // System-assigned id for last member.
    public static final int LAST_MEMBER_ID = 0;

    // -----------------------------------------------------------------------
    // Inherited Methods
    // -----------------------------------------------------------------------

    // --- create_data: ------------------------------------------------------

    public Object create_data() {
        // create clears the new handle; create_key below uses the constructor directly.
        return RTIInstanceHandle.create();
    }

    // --- destroy_data: -----------------------------------------------------

    public void destroy_data(Object a_data) {
    }

    // --- create_key: -------------------------------------------------------

    public Object create_key() {
        return new RTIInstanceHandle();
    }

    // --- destroy_key: ------------------------------------------------------

    public void destroy_key(Object a_key) {
    }

    // --- get_type: ---------------------------------------------------------

    public Class get_type() {
        return RTIInstanceHandle.class;
    }

    // --- copy_data: --------------------------------------------------------

    public Object copy_data (Object dst,Object src) {
        // Both arguments are cast, so another type throws ClassCastException; dst's own array
        // receives the bytes and dst is returned.
        return (((RTIInstanceHandle)dst).copy_from((RTIInstanceHandle)src));
    }

    // --- get_serialized_sample_max_size: -----------------------------------

    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean includeEncapsulation,
        short encapsulationId,
        long position) {
        // With no header and a start of 5: 5 + 16 = 21, and 21 - 5 = 16. With a header from 0, the
        // two shorts give 4, so the result is 20. From 3, the first short needs 1 padding byte, so
        // the header ends at 3 + 1 + 2 + 2 = 8; 8 - 3 = 5, and the result is 16 + 5 = 21.
        long initial_position = position;
        long encapsulation_size = position;

        if (includeEncapsulation) {
            // Checked before any arithmetic, so an unknown kind fails here instead of producing a
            // size.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            // Account for the encapsulation header; the body is sized from position zero
            long header_position = encapsulation_size +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    encapsulation_size);
            // Subtracting the starting position leaves only the header's own bytes, padding
            // included.
            encapsulation_size = header_position +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    header_position) - position;
            // Restarting at 0 mirrors serialize, which resets stream alignment after writing the
            // header.
            position = 0;
            initial_position = 0;
        }

        // the 16 octets of the handle's key hash
        position += 16;

        if (includeEncapsulation) {
            // The header is added back after the body was sized from zero, so the total covers
            // both.
            position += encapsulation_size;
        }

        // Turns the end offset into a byte count; initial_position is 0 once a header has been
        // counted.
        return position - initial_position;
    }

    // --- get_serialized_sample_min_size: -----------------------------------

    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean includeEncapsulation,
        short encapsulationId,
        long position) {

        // the handle's 16 octets have no other size
        return get_serialized_sample_max_size(
            endpoint_data, includeEncapsulation, encapsulationId, position);
    }

    // --- get_serialized_sample_size: ---------------------------------------

    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean includeEncapsulation,
        short encapsulationId,
        long position,
        Object sample) {

        // the handle's 16 octets have no other size
        return get_serialized_sample_max_size(
            endpoint_data, includeEncapsulation, encapsulationId, position);
    }

    // --- get_serialized_key_max_size: --------------------------------------

    public long get_serialized_key_max_size(
            Object endpoint_data,
            boolean includeEncapsulation,
            short encapsulationId,
            long position) {

        // the handle's 16 octets have no other size
        return get_serialized_sample_max_size(
            endpoint_data, includeEncapsulation, encapsulationId, position);
    }

    // --- serialize: --------------------------------------------------------

    public void serialize(
        Object context,
        Object sample,
        com.rti.dds.cdr.CdrOutputStream cdr,
        boolean includeEncapsulation,
        short encapsulationId,
        boolean serializeKey,
        Object endpoint_data) {
        // Stays 0 without a header, and restoreAlignment is then not called.
        int originalAlignment = 0;

        if (includeEncapsulation) {
            cdr.serializeAndSetCdrEncapsulation(encapsulationId);
            // Body alignment restarts after the header; the saved value is restored below so the
            // caller's stream continues correctly.
            originalAlignment = cdr.resetAlignment();
        }

        // Gates the body; with serializeKey false and includeEncapsulation true, only the header
        // is written.
        if (serializeKey) {
            RTIInstanceHandle typedSample =
            (RTIInstanceHandle) sample;

            // Writes value.length bytes with no padding; that must be 16 for readers that size or
            // skip by the constant.
            cdr.writeByteArray(typedSample.value, 0, typedSample.value.length);
        } /* if (serializeKey) */

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }

    }

    // --- serialize_key: ----------------------------------------------------

    public void serialize_key(
        Object context,
        Object sample,
        com.rti.dds.cdr.CdrOutputStream cdr,
        boolean includeEncapsulation,
        short encapsulationId,
        boolean serializeKey,
        Object endpoint_data) {
        int originalAlignment = 0;

        // The header goes out even when serializeKey is false.
        if (includeEncapsulation) {
            cdr.serializeAndSetCdrEncapsulation(encapsulationId);
            originalAlignment = cdr.resetAlignment();
        }

        if (serializeKey) {
            // The header was already handled here, so serialize is told not to write another, and
            // its body flag is forced true.
            serialize(context, sample, cdr, false, encapsulationId, true,
                endpoint_data);
        }

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }

    }

    // --- deserialize_sample: -----------------------------------------------

    public Object deserialize_sample(
        Object context,
        Object sample,
        com.rti.dds.cdr.CdrInputStream cdr,
        boolean includeEncapsulation,
        boolean deserializeKey,
        Object endpoint_data) {
        int originalAlignment = 0;

        if (includeEncapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            originalAlignment = cdr.resetAlignment();
        }

        // With deserializeKey false, the sample comes back unchanged apart from any header read.
        if (deserializeKey) {
            RTIInstanceHandle typedSample =
            (RTIInstanceHandle)sample;

            // Zeroes the reused sample first, then fills its existing array in place.
            typedSample.clear();

            try {
                cdr.readByteArray(typedSample.value, 0, typedSample.value.length);
            } catch (com.rti.dds.cdr.IllegalCdrStateException e) {
                // Any shortfall while reading the 16 bytes is an error, and the message reports
                // the bytes still available. Other runtime exceptions pass through unwrapped.
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Error deserializing sample! Remainder: " + cdr.available()
                    + "\nException caused by: " + e.getMessage());
            }

        } /* if (deserializeKey) */

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }

        // Returns the same object that was passed in.
        return sample;
    }

    // --- deserialize_key_sample: -------------------------------------------

    public Object deserialize_key_sample(
        Object context,
        Object sample,
        com.rti.dds.cdr.CdrInputStream cdr,
        boolean includeEncapsulation,
        boolean deserializeKey,
        Object endpoint_data) {
        int originalAlignment=0;

        if (includeEncapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            // The header is read once here; the saved alignment is restored after the inner call.
            originalAlignment = cdr.resetAlignment();
        }

        if (deserializeKey) {
            // The header was consumed above, so the inner call reads only the 16 bytes.
            deserialize_sample(context, sample, cdr, false, true,
                endpoint_data);
        } /* if (deserializeKey) */

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }

        return sample;
    }

    // --- skip: -------------------------------------------------------------

    public void skip(
        Object context,
        com.rti.dds.cdr.CdrInputStream cdr,
        boolean includeEncapsulation,
        boolean skipKey,
        Object endpoint_data) {
        int originalAlignment=0;

        if (includeEncapsulation) {
            cdr.skipEncapsulation();
            originalAlignment = cdr.resetAlignment();
        }

        if (skipKey) {
            // A fixed 16 bytes regardless of any sample, since the stream is passed over without
            // building one.
            cdr.skipByteArray(16);
        } /* if (skipKey) */

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }

    }

    // --- serialized_sample_to_key: -----------------------------------------

    public Object serialized_sample_to_key(
        Object context,
        Object sample,
        com.rti.dds.cdr.CdrInputStream cdr,
        boolean includeEncapsulation,
        boolean deserializeKey,
        Object endpoint_data) {
        int originalAlignment = 0;

        if (includeEncapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            originalAlignment = cdr.resetAlignment();
        }

        if (deserializeKey) {
            // A handle is entirely key, so this is the same read as deserialize_key_sample.
            deserialize_sample(context, sample, cdr, false, true,
                endpoint_data);
        }

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }
        return sample;
    }

    // -----------------------------------------------------------------------
    // Methods to Register with Participant
    // -----------------------------------------------------------------------

    // --- on_participant_attached: ------------------------------------------

    public Object on_participant_attached(
        Object registration_data,
        com.rti.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.rti.dds.typecode.TypeCode type_code) {
        // Forwards unchanged to TypeSupportImpl, so participant registration behaves as the base
        // class defines.
        return super.on_participant_attached(
            registration_data, participant_info,
            top_level_registration, container_plugin_context,
            type_code);
    }

    // --- on_participant_detached: ------------------------------------------

    public void on_participant_detached(Object registration_plugin_context) {
        super.on_participant_detached(registration_plugin_context);
    }

    public Object on_endpoint_attached(
            Object endpoint_plugin_Qos,
            com.rti.dds.topic.TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration,
            Object container_plugin_context) {
        // Endpoint attach and detach likewise forward to the base class unchanged.
        return super.on_endpoint_attached(
            endpoint_plugin_Qos, endpoint_info, top_level_registration,
            container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_plugin_context) {
        super.on_endpoint_detached(endpoint_plugin_context);
    }

    // --- create_datawriter: ------------------------------------------------

    protected com.rti.dds.publication.DataWriter create_datawriter(
        long a_handle,
        com.rti.dds.publication.DataWriterListener listener, int mask) {
        return null;
    }

    // --- create_datareader: ------------------------------------------------

    protected com.rti.dds.subscription.DataReader create_datareader(
        long a_handle,
        com.rti.dds.subscription.DataReaderListener listener, int mask) {
        return null;
    }

    // -----------------------------------------------------------------------
    // Protected Methods
    // -----------------------------------------------------------------------
    protected RTIInstanceHandleTypeSupport() {
        // Passes false as the second argument; the other constructor lets a subclass choose that
        // value.
        super(TYPE_NAME, false,
        RTIInstanceHandleTypeCode.VALUE,
        RTIInstanceHandle.class,
        com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected RTIInstanceHandleTypeSupport(boolean maybe_alias) {
        super(TYPE_NAME, maybe_alias,
        RTIInstanceHandleTypeCode.VALUE,
        RTIInstanceHandle.class,
        com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    // --- Constants: --------------------------------------------------------

    private static final String TYPE_NAME =
    "CyneVo::RTIInstanceHandle";

    /**
     * Must stay above _singleton. Static fields are set in textual order, and the constructor
     * reads this array, which would otherwise still be null. TYPE_NAME is a compile-time constant,
     * so its position does not matter.
     */
    private static final char[] PLUGIN_VERSION = {
        };

    // --- Singleton: --------------------------------------------------------

    private static final RTIInstanceHandleTypeSupport
    _singleton = new RTIInstanceHandleTypeSupport();

    /**
     * This method returns the singleton instance of this
     * <code>TypeSupport</code>.
     *
     * @return  singleton TypeSupport
     */
     public static RTIInstanceHandleTypeSupport getInstance() {
         // Returns the same instance as get_instance.
         return get_instance();
     }
}
