/*
 * Provides the DDS serialization plugin for InconsistentTopicStatus, a struct of two ints written
 * as total_count and then total_count_change. The static register, unregister and name methods
 * forward to one private singleton. The sizing methods count the CDR bytes of those two ints,
 * optionally preceded by an encapsulation header. Serialize and serialize_key write the ints;
 * deserialize_sample, deserialize_key_sample and serialized_sample_to_key read them back; skip
 * steps over them. Every writer, reader, skip and size method must keep the same field order and
 * types, because the stream holds only the raw ints with nothing marking where a field starts.
 */
package CyneVo;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.topic.TypeSupportImpl;

/**
 * Implementation of the type support for the InconsistentTopicStatus type.
 */
public class InconsistentTopicStatusTypeSupport extends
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
        // Lets callers read the type name without touching the instance; it forwards to the
        // inherited get_type_nameI of the singleton, which was constructed with TYPE_NAME.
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
        // Forwards the participant and name unchanged to the singleton's inherited register_typeI,
        // so every registration made through this class uses the same plugin object and the same
        // type code.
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
        // Forwards both arguments unchanged to the singleton's inherited unregister_typeI.
        _singleton.unregister_typeI(participant, type_name);

    }

    // --- get_instance: -----------------------------------------------------
    
    /** 
     * Returns the singleton instance of this <code>TypeSupport</code>.
     */
    public static InconsistentTopicStatusTypeSupport get_instance() {
        // Returns the one instance made in the static initializer below; no new instance is
        // created here, so every caller gets the same object.
        return _singleton;
    }

    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------

    // System-assigned id for last member.
    public static final int LAST_MEMBER_ID = 1;

    // -----------------------------------------------------------------------
    // Inherited Methods
    // -----------------------------------------------------------------------
    
    // --- create_data: ------------------------------------------------------
    
    public Object create_data() {
        // Builds a fresh sample through InconsistentTopicStatus.create(), not through the plain
        // constructor that create_key uses.
        return InconsistentTopicStatus.create();

    }

    // --- destroy_data: -----------------------------------------------------
    
    public void destroy_data(Object a_data) {

    }
    
    // --- create_key: -------------------------------------------------------
    
    public Object create_key() {
        // Key objects are full InconsistentTopicStatus instances, since serialize_key writes the
        // same two fields as the sample body.
        return new InconsistentTopicStatus();
    }
    
    // --- destroy_key: ------------------------------------------------------
    
    public void destroy_key(Object a_key) {

    }
     
    // --- get_type: ---------------------------------------------------------
    
    public Class get_type() {
        // Reports the Java class the plugin works on; it matches the class passed to the
        // superclass constructor.
        return InconsistentTopicStatus.class;
    }

    // --- copy_data: --------------------------------------------------------
    
    public Object copy_data (Object dst,Object src) {
        // Both arguments are cast to InconsistentTopicStatus, so any other type throws
        // ClassCastException; the result is whatever copy_from on the destination returns.
        return (((InconsistentTopicStatus)dst).copy_from((InconsistentTopicStatus)src));
    }

    // --- get_serialized_sample_max_size: -----------------------------------
    
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean includeEncapsulation,
        short encapsulationId,
        long position) {

        // Start of the measured region; the return value is the distance moved from here, not the
        // end position.
        long initial_position = position;
        // Seeded with the start position so the header size below is measured from where the
        // header would actually begin, padding included.
        long encapsulation_size = position;

        if (includeEncapsulation) { 
            // An unknown encapsulation id is rejected before any sizing, so the caller gets
            // RETCODE_ERROR rather than a size.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation"
                );
            }
            // Account for the encapsulation header; the body is sized from position zero
            long header_position = encapsulation_size +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    encapsulation_size);
            // Header size is two shorts laid down from the start position with their padding,
            // minus the start; for example, starting at 0 with 2 bytes per short, header_position
            // is 2 and encapsulation_size becomes 4.
            encapsulation_size = header_position +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    header_position) - position;
            // The body restarts at offset 0 because serialize resets alignment right after writing
            // the header, so padding inside the body counts from the header's end.
            position = 0;
            // Zeroed too, so the final subtraction measures body plus header only, whatever the
            // caller's position was.
            initial_position = 0;
        }

        // Room for total_count, the first int serialize writes, including any padding needed at
        // this offset.
        position +=
        CdrPrimitiveType.INT.getMaxSizeSerialized(position);
        
        // Room for total_count_change, the second int; with 4 bytes per int from offset 0 the two
        // fields take 8 bytes, so the example above comes to 12 bytes with its header.
        position +=
        CdrPrimitiveType.INT.getMaxSizeSerialized(position);

        if (includeEncapsulation) {
            // Header bytes are added only after the body so they do not shift the body's
            // alignment, which was computed from zero.
            position += encapsulation_size;
        }

        return position - initial_position;

    }
                
    // --- get_serialized_sample_min_size: -----------------------------------
    
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean includeEncapsulation,
        short encapsulationId,
        long position) {

        // Same arithmetic as the maximum: both fields are fixed-size ints, so the smallest and
        // largest encodings of a sample come out equal.
        long initial_position = position;
        long encapsulation_size = position;
        
        if (includeEncapsulation) { 
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {         
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            // Account for the encapsulation header; the body is sized from position zero
            long header_position = encapsulation_size +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size = header_position +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    header_position) - position;
            position = 0;
            initial_position = 0;
        }
        
        position +=
        CdrPrimitiveType.INT.getMaxSizeSerialized(position);

        position +=
        CdrPrimitiveType.INT.getMaxSizeSerialized(position);

        if (includeEncapsulation) {
            position += encapsulation_size;
        }

        return position - initial_position;
    
    }
        
    // --- get_serialized_sample_size: ---------------------------------------
    
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean includeEncapsulation,
        short encapsulationId,
        long position,
        Object sample) {

        // The sample's values do not affect the size because both members are fixed-size ints, so
        // this returns the same as get_serialized_sample_max_size for the same arguments.
        long initial_position = position;
        long encapsulation_size = position;
        
        InconsistentTopicStatus typedSample =
        (InconsistentTopicStatus)sample;

        if (includeEncapsulation) { 
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {         
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            // Account for the encapsulation header; the body is sized from position zero
            long header_position = encapsulation_size +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size = header_position +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    header_position) - position;
            position = 0;
            initial_position = 0;
        }
        
        position +=
        CdrPrimitiveType.INT.getMaxSizeSerialized(position);
        
        position +=
        CdrPrimitiveType.INT.getMaxSizeSerialized(position);
        
        if (includeEncapsulation) {
            position += encapsulation_size;
        }

        return position - initial_position;

    }
        
    // --- get_serialized_key_max_size: --------------------------------------
    
    public long get_serialized_key_max_size(
            Object endpoint_data,
            boolean includeEncapsulation,
            short encapsulationId,
            long position) {

        // Key size is computed like the sample size because the key carries both fields.
        long initial_position = position;
        long encapsulation_size = position;

        if (includeEncapsulation) { 
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {         
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            // Account for the encapsulation header; the body is sized from position zero
            long header_position = encapsulation_size +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size = header_position +
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    header_position) - position;
            position = 0;
            initial_position = 0;
        }

        // Reuses the sample maximum with includeEncapsulation false so the header counted above is
        // not added a second time.
        position +=
        get_serialized_sample_max_size(endpoint_data, false, encapsulationId, position);
    
        if (includeEncapsulation) {
            position += encapsulation_size;
        }

        return position - initial_position;
    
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

        // Holds the alignment state to restore; it stays 0 and is never used when no header is
        // written.
        int originalAlignment = 0;
        
        if (includeEncapsulation) {
            // Writes the encapsulation header, then resetAlignment makes the body's padding count
            // from the header's end; its return value is kept for restoreAlignment.
            cdr.serializeAndSetCdrEncapsulation(encapsulationId);
            originalAlignment = cdr.resetAlignment();
        }
        
        // Fields are written only when serializeKey is true; with false and includeEncapsulation
        // true, only the header goes out.
        if (serializeKey) {
             
            InconsistentTopicStatus typedSample =
            (InconsistentTopicStatus) sample;
            
            
            {
                
                // total_count goes first; every reader, skip and size method relies on this order.
                cdr.writeInt(typedSample.total_count);
            
                
            }
            
            {
                
                // total_count_change follows as the second int.
                cdr.writeInt(typedSample.total_count_change);
            
                
            }
            

        } /* if (serializeKey) */
        
        if (includeEncapsulation) {
            // Puts the caller's alignment back so anything written after this sample pads
            // correctly relative to the outer stream.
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
        
        if (includeEncapsulation) { 
            cdr.serializeAndSetCdrEncapsulation(encapsulationId);
            originalAlignment = cdr.resetAlignment();
        }
        
        if (serializeKey) {
            
            // Calls serialize with includeEncapsulation false and serializeKey true so the header
            // written above is not repeated; the (short)0 id is read only when a header is
            // written, so here it has no effect.
            serialize(context,
                sample,
                cdr,
                false,
                (short)0,
                true,
                endpoint_data
            );
            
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
            // Reads the encapsulation header, then resets alignment so the two ints are read with
            // the same padding serialize used.
            cdr.deserializeAndSetCdrEncapsulation();
            originalAlignment = cdr.resetAlignment();
        }

        if (deserializeKey) {
            
            InconsistentTopicStatus typedSample =
            (InconsistentTopicStatus)sample;
            
            // Clears the target first so that fields not reached by a read that stops early hold
            // whatever clear() leaves, rather than an earlier sample's values.
            typedSample.clear();
            
            try {

                
                // Reads back in the order serialize wrote: total_count, then total_count_change.
                typedSample.total_count =
                cdr.readInt();
                
                
                typedSample.total_count_change =
                cdr.readInt();
                
                
            } catch (com.rti.dds.cdr.IllegalCdrStateException e) {
                // A stream-state error with fewer than 4 bytes left, too few for another int, ends
                // reading quietly and returns the sample as filled so far; with 4 or more bytes
                // left it becomes an error that reports the remaining count.
                if (cdr.available()>=4) {
                    throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample! "+
                        "Remainder: " +
                        cdr.available()+
                        "\nException caused by: "+e.getMessage());
                }
                
            } catch (Exception e) {
                // Any other exception is rethrown as RETCODE_ERROR carrying only its message.
                throw new com.rti.dds.infrastructure.RETCODE_ERROR(
                    e.getMessage());
            }


        } /* if (deserializeKey) */

        if (includeEncapsulation) {
            cdr.restoreAlignment(originalAlignment);
        }
        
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

        int originalAlignment = 0;
        
        if (includeEncapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            originalAlignment = cdr.resetAlignment();
        }

        if (deserializeKey) {            
            
            // Key reading is the full sample read, since the key holds both fields; passing false
            // for includeEncapsulation stops the header from being read twice.
            deserialize_sample(context,
                sample,
                cdr,
                false,
                true,
                endpoint_data
            );
            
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

        int originalAlignment = 0;
        
        if (includeEncapsulation) {
            // Steps over the header, then resets alignment as deserialize_sample does, so the
            // skips below land on the same offsets the reads would.
            cdr.skipEncapsulation();
            originalAlignment = cdr.resetAlignment();
        }

        if (skipKey) {
          
            // The two int skips mirror the two writes in serialize; adding a field to one side
            // without the other would misplace every later read in the stream.
            cdr.skipInt();

            cdr.skipInt();

    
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
        
            
            // Turning a serialized sample into a key is a plain sample read here, because the key
            // and the sample share both fields.
            deserialize_sample(context,
                sample,
                cdr,
                false,
                true,
                endpoint_data
            );
          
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
        
        // Adds no type-specific context; the value from TypeSupportImpl is returned as is.
        return super.on_participant_attached(
            registration_data, participant_info,
            top_level_registration, container_plugin_context,
            type_code);
    }

    // --- on_participant_detached: ------------------------------------------
    
    public void on_participant_detached(Object registration_plugin_context) {

        // Has nothing of its own to release, so detach cleanup is left entirely to the superclass.
        super.on_participant_detached(registration_plugin_context);
    }
        
    public Object on_endpoint_attached(
            Object endpoint_plugin_Qos,
            com.rti.dds.topic.TypeSupportEndpointInfo endpoint_info, 
            boolean top_level_registration,
            Object container_plugin_context) {

        // Passes endpoint attachment straight to the superclass and returns its context unchanged.
        return super.on_endpoint_attached(
            endpoint_plugin_Qos, endpoint_info, top_level_registration,
            container_plugin_context);
 
    }

    public void on_endpoint_detached(Object endpoint_plugin_context) {

        // Endpoint detach likewise defers fully to the superclass.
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
    protected InconsistentTopicStatusTypeSupport() {
        // Registers the type as a struct with maybe_alias false, together with its type name, type
        // code, Java class and plugin version.
        super(TYPE_NAME, false,
        InconsistentTopicStatusTypeCode.VALUE, 
        InconsistentTopicStatus.class, 
        com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
    
    /**
     * Same as the no-argument constructor, except that the caller chooses maybe_alias.
     */
    protected InconsistentTopicStatusTypeSupport(boolean maybe_alias) {
        super(TYPE_NAME, maybe_alias,
        InconsistentTopicStatusTypeCode.VALUE, 
        InconsistentTopicStatus.class, 
        com.rti.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }    
    
    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------
    
    // --- Constants: --------------------------------------------------------
    
    private static final String TYPE_NAME = 
    "CyneVo::InconsistentTopicStatus";

    /**
     * Declared above _singleton so it is already assigned when the singleton's constructor passes
     * it to the superclass; being a non-constant array, it would still be null at that moment if
     * declared after.
     */
    private static final char[] PLUGIN_VERSION = {
        };
    
    // --- Singleton: --------------------------------------------------------
    
    private static final InconsistentTopicStatusTypeSupport
    _singleton = new InconsistentTopicStatusTypeSupport();

    /** 
     * This method returns the singleton instance of this
     * <code>TypeSupport</code>.
     *
     * @return  singleton TypeSupport
     */
     public static InconsistentTopicStatusTypeSupport getInstance() {
         // Alias of get_instance that returns the same singleton.
         return get_instance();
     }
}
