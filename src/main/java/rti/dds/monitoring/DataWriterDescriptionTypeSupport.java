/*
 * Converts DataWriterDescription samples to and from a mutable CDR parameter-list encoding. Each
 * of the twelve members is written as a header carrying a member id from 0 to 11 and a length,
 * followed by the member's bytes, and a member with id 0x3f02 ends the list. The three size
 * methods budget bytes member by member in the same order that serialize writes them. The
 * BuiltinTopicKey_t and DataWriterQos members are handed to their own type supports, and
 * entity_key is the only member used by the key, key-extraction and key-hash paths. Output streams
 * carry state that nested calls share: a dirty bit that fixes short or extended member ids on the
 * first write, and a skipListEndId flag that each call saves and restores.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.DataWriterQos;
import CyneVo.DataWriterQosTypeSupport;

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
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.topic.TypeSupportType;
import com.rti.dds.typecode.TypeCode;

/**
 * Extends the runtime's TypeSupportImpl, which receives the name, keyedness, type code, sample
 * class, kind and plugin version from the constructors; this subclass supplies the
 * member-by-member encoding, sizing, copying and key handling for DataWriterDescription.
 */
public class DataWriterDescriptionTypeSupport extends TypeSupportImpl {

    /**
     * The same name goes to the base constructor in both constructors, so every instance of this
     * support reports the same type name.
     */
    private final static String TYPE_NAME = "rti::dds::monitoring::DataWriterDescription";
    private final static char[] PLUGIN_VERSION = {
    };

    /**
     * Equals the highest member id that serialize writes and the deserializers switch on (11); a
     * new member would take id 12 and would need this raised to match.
     */
    public final static int LAST_MEMBER_ID = 11;

    /**
     * Registers the type as keyed (true); the shared singleton is built through this constructor.
     */
    protected DataWriterDescriptionTypeSupport() {
        super(TYPE_NAME, true, DataWriterDescriptionTypeCode.VALUE,
            DataWriterDescription.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Identical to the no-argument constructor except that the caller decides whether the type is
     * keyed.
     */
    protected DataWriterDescriptionTypeSupport(boolean isKeyed) {
        super(TYPE_NAME, isKeyed, DataWriterDescriptionTypeCode.VALUE,
            DataWriterDescription.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Created eagerly when the class loads; every static entry point below forwards to this one
     * instance, so registrations through different entry points share its state.
     */
    private final static DataWriterDescriptionTypeSupport _singleton = new DataWriterDescriptionTypeSupport();

    /**
     * Delegates to the base class through the singleton, so the result is the name held by the
     * shared instance.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the shared instance with the participant under typeName; a type must be registered
     * with a participant before topics of this type can use it there.
     */
    public static void register_type(com.rti.dds.domain.DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    /**
     * Undoes register_type for the same participant and typeName through the shared instance.
     */
    public static void unregister_type(com.rti.dds.domain.DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Both accessor spellings return the same singleton; getInstance simply forwards here.
     */
    public static DataWriterDescriptionTypeSupport get_instance() {
        return _singleton;
    }
    
    public static DataWriterDescriptionTypeSupport getInstance() {
        return get_instance();
    }
    
    /**
     * Wraps the native writer reference in the typed DataWriterDescriptionDataWriter and binds it
     * to this support, so writes go through this class's serialize path.
     */
    protected com.rti.dds.publication.DataWriter create_datawriter(
        long writerRef, com.rti.dds.publication.DataWriterListener listener, int mask) {
        return new DataWriterDescriptionDataWriter(writerRef,listener, mask, this);
    }
    /**
     * Wraps the native reader reference in the typed DataWriterDescriptionDataReader bound to this
     * support, so reads go through this class's deserialize paths.
     */
    protected com.rti.dds.subscription.DataReader create_datareader(
        long readerRef, com.rti.dds.subscription.DataReaderListener listener, int mask) {
        return new DataWriterDescriptionDataReader(readerRef,listener, mask, this);
    }

    /**
     * Uses the type's own factory, whereas create_key below uses the plain constructor; a full
     * DataWriterDescription doubles as the key holder and only its entity_key is used.
     */
    public Object create_data() {
        return DataWriterDescription.create();
    }

    /**
     * Has an empty body, so nothing is released and the object is left to the garbage collector.
     */
    public void destroy_data(Object obj) {
    }


    /**
     * Returns a whole DataWriterDescription to hold a key; the key methods read and write only its
     * entity_key.
     */
    public Object create_key() {
        return new DataWriterDescription();
    }

    /**
     * Has an empty body, like destroy_data.
     */
    public void destroy_key(Object key) {
    }


    public Class get_type() {
        return DataWriterDescription.class;
    }



    /**
     * Both arguments must be DataWriterDescription instances, or the casts throw
     * ClassCastException; the value returned is whatever copy_from returns for the destination.
     */
    public Object copy_data(Object dest, Object src) {
        return ((DataWriterDescription) dest).copy_from((DataWriterDescription) src);
    }

    /**
     * Returns the largest byte count a sample can take, measured from currentAlignment. Every
     * member is charged padding to a 4-byte boundary, 12 bytes of header room and its own largest
     * body, and a final term covers the end-of-list marker. Nested types are sized from alignment
     * 0 because each member body starts after its aligned header.
     */
    public long get_serialized_sample_max_size(
        Object endpointData,
        boolean includeEncapsulation,
        short representation,
        long currentAlignment) {
        // initialAlignment is the origin the result is measured from. encapsulationAlignment only
        // matters when includeEncapsulation is true, where it becomes the encapsulation header's
        // size.
        long encapsulationAlignment = currentAlignment;
        long initialAlignment = currentAlignment;
        // The encapsulation header is two shorts. For example, starting at 8 the two shorts take 2
        // bytes each, so encapsulationAlignment becomes 4 and both counters restart at 0. Member
        // padding is then computed relative to the sample body, and the 4 header bytes are added
        // back at the end.
        if (includeEncapsulation) {
            if (CdrEncapsulation.isValidEncapsulationKind(representation)) {
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                encapsulationAlignment = (currentAlignment - initialAlignment);
                currentAlignment = initialAlignment = 0;
            }
            else {
                // Any representation that CdrEncapsulation does not accept aborts the sizing with
                // an error, just as it does in the other size methods.
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
        }

        {
            // entity_key (member 0): padding plus 12 bytes of header room, then the key type's own
            // maximum. The nested call passes includeEncapsulation as false so no second header is
            // counted.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
                endpointData, false, representation, 0);
        }



        {
            // publisher_entity_key (member 1), sized the same way as entity_key.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
                endpointData, false, representation, 0);
        }



        {
            // topic_entity_key (member 2), sized the same way as entity_key.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
                endpointData, false, representation, 0);
        }



        {
            // domain_id (member 3). At alignment 0 this adds 0 padding, 12 header bytes and the
            // int's 4 bytes, for 16; the max path charges the 12-byte header even though serialize
            // always writes int members with a short id.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // host_id (member 4), sized the same way as domain_id.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // process_id (member 5), sized the same way as domain_id.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // type_name (member 6). The bound is 256 characters plus one for the terminating null,
            // matching the 256 bound that serialize passes to writeString.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.getStringMaxSizeSerialized(0,256 + 1);
        }



        {
            // topic_name (member 7), sized with the same 257-character bound as type_name.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.getStringMaxSizeSerialized(0,256 + 1);
        }



        {
            // serialized_sample_max_size (member 8), an int member sized like domain_id.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // serialized_sample_min_size (member 9), an int member sized like domain_id.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // serialized_key_max_size (member 10), an int member sized like domain_id.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // qos (member 11), bounded by DataWriterQos's own maximum, sized from alignment 0
            // without encapsulation.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += DataWriterQosTypeSupport.get_instance().get_serialized_sample_max_size(
                endpointData, false, representation, 0);
        }

        // Room for the 0x3f02 end-of-list member, which serialize writes unless the caller
        // suppresses it; the budget does not drop it when it is suppressed.
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
        if (includeEncapsulation) {
            currentAlignment += encapsulationAlignment;
        }
        // When encapsulation was included, initialAlignment was reset to 0 and the header size was
        // added back, so the result is body plus header. Otherwise the result is the growth from
        // the caller's alignment.
        return currentAlignment - initialAlignment;
    }

    /**
     * Lower bound on a sample's size, built in the same member order as the max. Int members and
     * the end marker are charged only 4 header bytes here, and the strings are sized as empty.
     */
    public long get_serialized_sample_min_size(
        Object endpointData,
        boolean includeEncapsulation,
        short representation,
        long currentAlignment) {
        long encapsulationAlignment = currentAlignment;
        long initialAlignment = currentAlignment;
        if (includeEncapsulation) {
            if (CdrEncapsulation.isValidEncapsulationKind(representation)) {
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                encapsulationAlignment = (currentAlignment - initialAlignment);
                currentAlignment = initialAlignment = 0;
            }
            else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
        }

        {
            // The key members use the key type's minimum but keep the 12-byte header allowance.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
                endpointData, false, representation, 0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
                endpointData, false, representation, 0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
                endpointData, false, representation, 0);
        }



        {
            // Int members take 4 header bytes in the minimum, matching the short member id that
            // serialize always uses for them. At alignment 0 that is 4 + 4 = 8 bytes per int.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // A bound of 1 sizes the shortest possible string, which holds only the terminating
            // null, behind a 12-byte header allowance.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.getStringMaxSizeSerialized(0,1);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.getStringMaxSizeSerialized(0,1);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // qos counts its own minimum size.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += DataWriterQosTypeSupport.get_instance().get_serialized_sample_min_size(
                endpointData, false, representation, 0);
        }

        // The end marker takes only 4 bytes here, against 12 in the max; between them the min and
        // max bound whatever serialize produces.
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
        if (includeEncapsulation) {
            currentAlignment += encapsulationAlignment;
        }
        return currentAlignment - initialAlignment;
    }

    /**
     * Exact size of this particular sample. The three keys and qos are sized from their current
     * values and the two strings from their actual contents; ints are fixed at 4 bytes with 4-byte
     * headers, and the other members keep the 12-byte header allowance.
     */
    public long get_serialized_sample_size(
        Object endpointData,
        boolean includeEncapsulation,
        short representation,
        long currentAlignment,
        Object sample) {
        long encapsulationAlignment = currentAlignment;
        long initialAlignment = currentAlignment;
        // The sample must be a DataWriterDescription, or this cast throws ClassCastException
        // before anything is counted.
        DataWriterDescription typedSample = (DataWriterDescription)sample;
        if (includeEncapsulation) {
            if (CdrEncapsulation.isValidEncapsulationKind(representation)) {
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                encapsulationAlignment = (currentAlignment - initialAlignment);
                currentAlignment = initialAlignment = 0;
            }
            else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
        }

        {
            // The key members are sized from the sample's own key values, with a nested alignment
            // of 0 and no encapsulation.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
                endpointData, false, representation, 0, typedSample.entity_key);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
                endpointData, false, representation, 0, typedSample.publisher_entity_key);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
                endpointData, false, representation, 0, typedSample.topic_entity_key);
        }



        {
            // Int members cost the same for every sample, so no sample field is read here.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            // The sizes depend on the actual strings, so longer type or topic names grow the
            // result up to the 257-character bound used by the max.
            currentAlignment += CdrPrimitiveType.getStringSerializedSize(0, typedSample.type_name);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += CdrPrimitiveType.getStringSerializedSize(0, typedSample.topic_name);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
            currentAlignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        }



        {
            // qos is sized from the sample's own DataWriterQos value.
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += DataWriterQosTypeSupport.get_instance().get_serialized_sample_size(
                endpointData, false, representation, 0, typedSample.qos);
        }

        // End-of-list marker allowance, the same 4 bytes as in the min size.
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 4);
        if (includeEncapsulation) {
            currentAlignment += encapsulationAlignment;
        }
        return currentAlignment - initialAlignment;
    }

    /**
     * Maximum size of the serialized key. Only entity_key is counted, behind the same padding and
     * 12-byte header allowance, with encapsulation handled as in the sample size methods.
     */
    public long get_serialized_key_max_size(
        Object endpointData,
        boolean includeEncapsulation,
        short representation,
        long currentAlignment) {
        long encapsulationAlignment = currentAlignment;
        long initialAlignment = currentAlignment;
        if (includeEncapsulation) {
            if (CdrEncapsulation.isValidEncapsulationKind(representation)) {
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                currentAlignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(currentAlignment);
                encapsulationAlignment = (currentAlignment - initialAlignment);
                currentAlignment = initialAlignment = 0;
            }
            else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
        }

        {
            currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + 12);
            currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(
                endpointData, false, representation, 0);
        }

        // Closing allowance of 2 shorts plus 2 ints, that is 2*2 + 2*4 = 12 bytes after padding to
        // a 4-byte boundary.
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment,4) + (2 * CdrPrimitiveType.SHORT.size + (2 * CdrPrimitiveType.INT.size)));
        if (includeEncapsulation) {
            currentAlignment += encapsulationAlignment;
        }
        return currentAlignment - initialAlignment;
    }

    /**
     * Writes a sample as a parameter list. Each member's header id and length frame its bytes, the
     * member order is fixed by tag 0 to 11, and an end marker is written unless the caller asked
     * to suppress it. The encapsulation header and the body can each be written on their own,
     * controlled by includeEncapsulation and serializeSample.
     */
    public void serialize(
        Object endpointData,
        Object sample,
        CdrOutputStream out,
        boolean includeEncapsulation,
        short representation,
        boolean serializeSample,
        Object extraData) {

        // Keeps the stream alignment that resetAlignment returns, so restoreAlignment can put it
        // back once the body is written.
        int encapsulationAlignment = 0;

        // Only the first serializer to touch a fresh stream chooses the member-id width. Nested
        // calls find the dirty bit set and reuse the same choice, which keeps every header on the
        // stream in one form.
        if (!out.isDirty()) {
            out.setDirtyBit(true);

            // When the largest possible sample exceeds 65535 bytes, extended member ids are
            // chosen. For example, a maximum of 70000 turns them on, while 60000 keeps short ids.
            long sampleSize = get_serialized_sample_max_size(endpointData, false, representation, 0);
            if (sampleSize > 65535) {
                out.useExtendedMemberId = true;
            } else {
                out.useExtendedMemberId = false;
            }

        }
        // Starts from the caller's representation; it changes only when an encapsulation header is
        // written below, and nested members are written with the possibly changed kind.
        short encapsulationKind = representation;
        boolean oldSkipListEndId = false;

        // The caller's flag is saved and then cleared, so nested member serializers are not told
        // to skip their own end markers. The saved value decides whether this struct writes its
        // own marker, and it is put back afterwards.
        oldSkipListEndId = out.skipListEndId; 
        out.skipListEndId = false;

        if(includeEncapsulation) {
            // switch plain CDR kinds to their parameter-list counterparts
            if (encapsulationKind == 0) {
                encapsulationKind = 2;
            } else if (encapsulationKind == 1) {
                encapsulationKind = 3;
            }

            // Writes the encapsulation header with the chosen kind and makes it the stream's
            // current encoding.
            out.serializeAndSetCdrEncapsulation(encapsulationKind);

            // Alignment restarts at the body, so member padding is computed relative to the sample
            // body rather than to the header.
            encapsulationAlignment = out.resetAlignment();
        }

        // With serializeSample false, only the encapsulation header is written and no member
        // reaches the stream.
        if(serializeSample) {

            DataWriterDescription typedSample = (DataWriterDescription)sample;

            {

                {
                    // Member 0, entity_key. pMID holds what writeMemberId returns, and
                    // writeMemberLength later takes it to fill in this member's length once the
                    // body is written.
                    long tag = 0;
                    int pMID = 0;

                    // Key, string and qos members follow the stream's extended-id choice, whereas
                    // int members below always use short ids.
                    if (out.useExtendedMemberId) {
                        pMID = out.writeMemberId((int)tag);
                    }
                    else {
                        pMID = out.writeMemberId((short)tag);
                    }

                    {
                        // The nested key is written without its own encapsulation but with this
                        // struct's encoding kind, so it shares one encapsulated body with the
                        // enclosing sample.
                        BuiltinTopicKey_tTypeSupport.get_instance().serialize(/* endpointData */ endpointData,
                        /* sample */ typedSample.entity_key,
                        /* cdr */ out,
                        /* serializeEncapsulation */ false,
                        /* representation encoding kind */             encapsulationKind,
                        /* serializeSample */ true,
                        /* extra data object */ extraData);
                    }

                    // The length is completed only after the nested bytes exist; the boolean must
                    // match the id form chosen above for the same pMID.
                    if (out.useExtendedMemberId) {
                        out.writeMemberLength(pMID, true);
                    }
                    else {
                        out.writeMemberLength(pMID, false);
                    }


                }
            }


            {

                {
                    // Member 1, publisher_entity_key, written the same way as member 0.
                    long tag = 1;
                    int pMID = 0;

                    if (out.useExtendedMemberId) {
                        pMID = out.writeMemberId((int)tag);
                    }
                    else {
                        pMID = out.writeMemberId((short)tag);
                    }

                    {
                        BuiltinTopicKey_tTypeSupport.get_instance().serialize(/* endpointData */ endpointData,
                        /* sample */ typedSample.publisher_entity_key,
                        /* cdr */ out,
                        /* serializeEncapsulation */ false,
                        /* representation encoding kind */             encapsulationKind,
                        /* serializeSample */ true,
                        /* extra data object */ extraData);
                    }

                    if (out.useExtendedMemberId) {
                        out.writeMemberLength(pMID, true);
                    }
                    else {
                        out.writeMemberLength(pMID, false);
                    }


                }
            }


            {

                {
                    // Member 2, topic_entity_key, written the same way as member 0.
                    long tag = 2;
                    int pMID = 0;

                    if (out.useExtendedMemberId) {
                        pMID = out.writeMemberId((int)tag);
                    }
                    else {
                        pMID = out.writeMemberId((short)tag);
                    }

                    {
                        BuiltinTopicKey_tTypeSupport.get_instance().serialize(/* endpointData */ endpointData,
                        /* sample */ typedSample.topic_entity_key,
                        /* cdr */ out,
                        /* serializeEncapsulation */ false,
                        /* representation encoding kind */             encapsulationKind,
                        /* serializeSample */ true,
                        /* extra data object */ extraData);
                    }

                    if (out.useExtendedMemberId) {
                        out.writeMemberLength(pMID, true);
                    }
                    else {
                        out.writeMemberLength(pMID, false);
                    }


                }
            }


            {

                {
                    // Member 3, domain_id. Int members always use a short id and a short length
                    // regardless of useExtendedMemberId, so one list may mix short and extended
                    // headers.
                    long tag = 3;
                    int pMID = 0;

                    pMID = out.writeMemberId((short)tag);


                    out.writeInt(typedSample.domain_id);

                    out.writeMemberLength(pMID, false);


                }
            }


            {

                {
                    // Member 4, host_id, written like domain_id.
                    long tag = 4;
                    int pMID = 0;

                    pMID = out.writeMemberId((short)tag);


                    out.writeInt(typedSample.host_id);

                    out.writeMemberLength(pMID, false);


                }
            }


            {

                {
                    // Member 5, process_id, written like domain_id.
                    long tag = 5;
                    int pMID = 0;

                    pMID = out.writeMemberId((short)tag);


                    out.writeInt(typedSample.process_id);

                    out.writeMemberLength(pMID, false);


                }
            }


            {

                {
                    // Member 6, type_name, which follows the stream's id width.
                    long tag = 6;
                    int pMID = 0;

                    if (out.useExtendedMemberId) {
                        pMID = out.writeMemberId((int)tag);
                    }
                    else {
                        pMID = out.writeMemberId((short)tag);
                    }


                    // Writes type_name with a bound of 256 characters, matching the 256 + 1
                    // allowance used in the max size.
                    out.writeString(typedSample.type_name,  256 );

                    if (out.useExtendedMemberId) {
                        out.writeMemberLength(pMID, true);
                    }
                    else {
                        out.writeMemberLength(pMID, false);
                    }


                }
            }


            {

                {
                    // Member 7, topic_name, written with the same bound as type_name.
                    long tag = 7;
                    int pMID = 0;

                    if (out.useExtendedMemberId) {
                        pMID = out.writeMemberId((int)tag);
                    }
                    else {
                        pMID = out.writeMemberId((short)tag);
                    }


                    out.writeString(typedSample.topic_name,  256 );

                    if (out.useExtendedMemberId) {
                        out.writeMemberLength(pMID, true);
                    }
                    else {
                        out.writeMemberLength(pMID, false);
                    }


                }
            }


            {

                {
                    // Member 8, serialized_sample_max_size, an int member with a short header.
                    long tag = 8;
                    int pMID = 0;

                    pMID = out.writeMemberId((short)tag);


                    out.writeInt(typedSample.serialized_sample_max_size);

                    out.writeMemberLength(pMID, false);


                }
            }


            {

                {
                    // Member 9, serialized_sample_min_size, an int member with a short header.
                    long tag = 9;
                    int pMID = 0;

                    pMID = out.writeMemberId((short)tag);


                    out.writeInt(typedSample.serialized_sample_min_size);

                    out.writeMemberLength(pMID, false);


                }
            }


            {

                {
                    // Member 10, serialized_key_max_size, an int member with a short header.
                    long tag = 10;
                    int pMID = 0;

                    pMID = out.writeMemberId((short)tag);


                    out.writeInt(typedSample.serialized_key_max_size);

                    out.writeMemberLength(pMID, false);


                }
            }


            {

                {
                    // Member 11, qos, delegated to the DataWriterQos type support with the same
                    // framing as the key members.
                    long tag = 11;
                    int pMID = 0;

                    if (out.useExtendedMemberId) {
                        pMID = out.writeMemberId((int)tag);
                    }
                    else {
                        pMID = out.writeMemberId((short)tag);
                    }

                    {
                        DataWriterQosTypeSupport.get_instance().serialize(/* endpointData */ endpointData,
                        /* sample */ typedSample.qos,
                        /* cdr */ out,
                        /* serializeEncapsulation */ false,
                        /* representation encoding kind */             encapsulationKind,
                        /* serializeSample */ true,
                        /* extra data object */ extraData);
                    }

                    if (out.useExtendedMemberId) {
                        out.writeMemberLength(pMID, true);
                    }
                    else {
                        out.writeMemberLength(pMID, false);
                    }


                }
            }


            // The end marker is a member with id 0x3f02 and an empty body, always in short form.
            // The deserializers below stop their member loops when they read it.
            if (!oldSkipListEndId) {
                out.writeMemberLength(out.writeMemberId((short)0x3f02),false);
            }

            // Restores the flag that was cleared above, so a caller that set it sees it unchanged
            // after this call.
            out.skipListEndId = oldSkipListEndId;
        }

        // Only a call that wrote an encapsulation header reset the alignment, so only such a call
        // restores it.
        if(includeEncapsulation) {
            out.restoreAlignment(encapsulationAlignment);
        }
    }

    /**
     * Writes only the key, entity_key, using the same parameter-list framing, dirty-bit and
     * skipListEndId handling as serialize. The nested call is the key type's serialize_key rather
     * than its full serialize.
     */
    public void serialize_key(
        Object endpointData,
        Object keyData,
        CdrOutputStream out,
        boolean includeEncapsulation,
        short representation,
        boolean serializeKey,
        Object extraData) {

        int encapsulationAlignment = 0;

        if (!out.isDirty()) {
            out.setDirtyBit(true);

            // The id width is chosen from the full sample's maximum rather than from the key
            // maximum, so key and sample written on the same fresh stream choose the same header
            // form.
            long sampleSize = get_serialized_sample_max_size(endpointData, false, representation, 0);
            if (sampleSize > 65535) {
                out.useExtendedMemberId = true;
            } else {
                out.useExtendedMemberId = false;
            }

        }
        short encapsulationKind = representation;
        boolean oldSkipListEndId = false;

        oldSkipListEndId = out.skipListEndId; 
        out.skipListEndId = false;

        if(includeEncapsulation) {
            // switch plain CDR kinds to their parameter-list counterparts
            if (encapsulationKind == 0) {
                encapsulationKind = 2;
            } else if (encapsulationKind == 1) {
                encapsulationKind = 3;
            }

            out.serializeAndSetCdrEncapsulation(encapsulationKind);

            encapsulationAlignment = out.resetAlignment();
        }

        if(serializeKey) {

            DataWriterDescription typedKeyData = (DataWriterDescription)keyData;

            {
                // Member 0 is the only member written here; every other member of
                // DataWriterDescription is absent from the key encoding.
                long tag = 0;
                int pMID = 0;

                if (out.useExtendedMemberId) {
                    pMID = out.writeMemberId((int)tag);
                }
                else {
                    pMID = out.writeMemberId((short)tag);
                }

                {
                    BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(/* endpointData */ endpointData,
                    /* sample */ typedKeyData.entity_key,
                    /* cdr */ out,
                    /* serializeEncapsulation */ false,
                    /* representation encoding kind */             encapsulationKind,
                    /* serializeKey */ true,
                    /* extra data object */ extraData);
                }

                if (out.useExtendedMemberId) {
                    out.writeMemberLength(pMID, true);
                }
                else {
                    out.writeMemberLength(pMID, false);
                }
            }


            // The key list ends with the same 0x3f02 marker as the sample, unless the caller
            // suppressed it.
            if (!oldSkipListEndId) {
                out.writeMemberLength(out.writeMemberId((short)0x3f02),false);
            }

            out.skipListEndId = oldSkipListEndId;
        }

        if(includeEncapsulation) {
            out.restoreAlignment(encapsulationAlignment);
        }
    }

    /**
     * Reads members in whatever order the stream holds them and dispatches on each member id. A
     * marker with id 0x3f02 or exhausted input ends the loop. Each member is confined to its
     * declared length and the read position then jumps to that member's end, so nested reads
     * cannot overrun into the next member.
     */
    public Object deserialize_sample(
        Object endpointData,
        Object sample,
        CdrInputStream in,
        boolean includeEncapsulation,
        boolean deserializeSample,
        Object extraData) {
        int encapsulationAlignment = 0;
        int initialPosition = 0;
        long memberLength = 0;

        if(includeEncapsulation) {
            // Reads the encapsulation header and makes its kind the stream's current encoding
            // before any member is read.
            in.deserializeAndSetCdrEncapsulation();

            encapsulationAlignment = in.resetAlignment();
        }

        // With deserializeSample false, only the encapsulation header is consumed and the sample
        // is returned untouched.
        if(deserializeSample) {

            DataWriterDescription typedSample = (DataWriterDescription)sample;

            boolean foundEnd = false;
            // Clearing first means any member missing from the stream keeps its cleared value
            // rather than data from an earlier use of this object.
            typedSample.clear();

            // The loop stops at the end marker, or when no bytes remain if the marker is absent.
            while(!foundEnd && in.available() > 0) {
                // Reads the member header: its id, its length and its must-understand flag.
                CdrMemberInfo mi = in.readMemberInfo();
                // Both values are taken before the member body is read: the position to compute
                // the member's end from, and the buffer limit to restore afterwards.
                initialPosition = in.getBuffer().currentPosition();
                int oldSizeLimit = in.getBuffer().getSize();
                memberLength = mi.length;
                // Temporarily limits the buffer to this member's end, so the reader for this
                // member cannot consume bytes that belong to the next member.
                in.getBuffer().setDesBufferSize((int) (in.getBuffer().currentPosition() + mi.length));

                switch (mi.memberId) {
                case 0:

                    // The existing entity_key object is passed in to be filled, and the returned
                    // object is stored back in the field.
                    typedSample.entity_key = (BuiltinTopicKey_t) 
                    BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                        /* endpointData */ endpointData,
                        /* sample */ typedSample.entity_key,
                        /* cdr */ in,
                        /* deserializeEncapsulation */ false,
                        /* deserializeSample */ true, 
                        /* extra data object */ extraData);

                    break;

                case 1:

                    typedSample.publisher_entity_key = (BuiltinTopicKey_t) 
                    BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                        /* endpointData */ endpointData,
                        /* sample */ typedSample.publisher_entity_key,
                        /* cdr */ in,
                        /* deserializeEncapsulation */ false,
                        /* deserializeSample */ true, 
                        /* extra data object */ extraData);

                    break;

                case 2:

                    typedSample.topic_entity_key = (BuiltinTopicKey_t) 
                    BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                        /* endpointData */ endpointData,
                        /* sample */ typedSample.topic_entity_key,
                        /* cdr */ in,
                        /* deserializeEncapsulation */ false,
                        /* deserializeSample */ true, 
                        /* extra data object */ extraData);

                    break;

                case 3:

                    typedSample.domain_id  = in.readInt();


                    break;

                case 4:

                    typedSample.host_id  = in.readInt();


                    break;

                case 5:

                    typedSample.process_id  = in.readInt();


                    break;

                case 6:

                    // The string is read with the same 256-character bound that serialize writes
                    // with.
                    typedSample.type_name  = in.readString( 256 );


                    break;

                case 7:

                    typedSample.topic_name  = in.readString( 256 );


                    break;

                case 8:

                    typedSample.serialized_sample_max_size  = in.readInt();


                    break;

                case 9:

                    typedSample.serialized_sample_min_size  = in.readInt();


                    break;

                case 10:

                    typedSample.serialized_key_max_size  = in.readInt();


                    break;

                case 11:

                    typedSample.qos = (DataWriterQos) 
                    DataWriterQosTypeSupport.get_instance().deserialize_sample(
                        /* endpointData */ endpointData,
                        /* sample */ typedSample.qos,
                        /* cdr */ in,
                        /* deserializeEncapsulation */ false,
                        /* deserializeSample */ true, 
                        /* extra data object */ extraData);

                    break;

                // The end marker stops the loop; its declared length still moves the position
                // below, in the usual way.
                case 0x3f02:
                    foundEnd = true;
                    break;
                // A member with id 0x3f03 is passed over without effect; the position jump below
                // skips its body.
                case 0x3f03:
                    break;

                // An unknown member is skipped by its length unless its must-understand flag is
                // set, in which case the whole read fails.
                default:
                    if (mi.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + mi.memberId);
                    }

                    break;
                }

                // The caller's limit must come back before the next member header is read, or
                // later reads would stop at this member's end.
                in.getBuffer().setDesBufferSize(oldSizeLimit);

                // The next read starts at the member's declared end whatever the case consumed.
                // For example, a member that begins at 40 with length 8 moves the position to 48,
                // whether its case read 4 bytes or none.
                int memberEndPosition = (int) (initialPosition + memberLength);
                in.getBuffer().setCurrentPosition(memberEndPosition);

            }
        }

        if(includeEncapsulation) {
            in.restoreAlignment(encapsulationAlignment);
        }
        // Returns the same object that was passed in, now filled; no new sample is created here.
        return sample;
    }

    /**
     * Reads a key encoding, where only member 0 is expected. Framing, limits and end handling are
     * the same as in deserialize_sample, but the sample is not cleared, so members other than
     * entity_key keep their previous values.
     */
    public Object deserialize_key_sample(
        Object endpointData,
        Object sample,
        CdrInputStream in,
        boolean includeEncapsulation,
        boolean deserializeKey,
        Object extraData) {
        int encapsulationAlignment = 0;
        int initialPosition = 0;
        long memberLength = 0;

        if(includeEncapsulation) {
            in.deserializeAndSetCdrEncapsulation();

            encapsulationAlignment = in.resetAlignment();
        }

        if(deserializeKey) {

            DataWriterDescription typedSample = (DataWriterDescription)sample;

            boolean foundEnd = false;

            while(!foundEnd && in.available() > 0) {
                CdrMemberInfo mi = in.readMemberInfo();
                initialPosition = in.getBuffer().currentPosition();
                int oldSizeLimit = in.getBuffer().getSize();
                memberLength = mi.length;
                in.getBuffer().setDesBufferSize((int) (in.getBuffer().currentPosition() + mi.length));

                switch (mi.memberId) {
                case 0:

                    // Uses the key type's own key deserializer, which matches the key type's
                    // serialize_key called by serialize_key.
                    typedSample.entity_key = (BuiltinTopicKey_t) 
                    BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(
                        /* endpointData */ endpointData,
                        /* sample */ typedSample.entity_key,
                        /* cdr */ in,
                        /* deserializeEncapsulation */ false,
                        /* deserializeKey */ true, 
                        /* extra data object */ extraData);

                    break;

                case 0x3f02:
                    foundEnd = true;
                    break;
                case 0x3f03:
                    break;

                // Here members 1 to 11 also fall to default: they are skipped by length, unless
                // their must-understand flag is set, which throws.
                default:
                    if (mi.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + mi.memberId);
                    }

                    break;
                }

                in.getBuffer().setDesBufferSize(oldSizeLimit);

                int memberEndPosition = (int) (initialPosition + memberLength);
                in.getBuffer().setCurrentPosition(memberEndPosition);

            }
        }

        if(includeEncapsulation) {
            in.restoreAlignment(encapsulationAlignment);
        }
        return sample;
    }

    /**
     * Advances past one encoded sample without storing anything. Every known member is consumed
     * with a typed skip, and the per-member length jump still sets the final position, as in
     * deserialize_sample.
     */
    public void skip(
        Object endpointData,
        CdrInputStream in,
        boolean includeEncapsulation,
        boolean skipSample,
        Object extraData) {
        int encapsulationAlignment = 0;
        int initialPosition = 0;
        long memberLength = 0;

        if(includeEncapsulation) {
            // Passes over the encapsulation header without keeping its kind, unlike
            // deserializeAndSetCdrEncapsulation in the deserialize paths.
            in.skipEncapsulation();

            encapsulationAlignment = in.resetAlignment();
        }

        if(skipSample) {

            boolean foundEnd = false;

            while(!foundEnd && in.available() > 0) {
                CdrMemberInfo mi = in.readMemberInfo();
                initialPosition = in.getBuffer().currentPosition();
                int oldSizeLimit = in.getBuffer().getSize();
                memberLength = mi.length;
                in.getBuffer().setDesBufferSize((int) (in.getBuffer().currentPosition() + mi.length));

                switch (mi.memberId) {
                case 0:

                    // The nested skip is told there is no encapsulation, because nested members
                    // share the outer header.
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 1:

                    BuiltinTopicKey_tTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 2:

                    BuiltinTopicKey_tTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 3:

                    in.skipInt();

                    break;

                case 4:

                    in.skipInt();

                    break;

                case 5:

                    in.skipInt();

                    break;

                case 6:

                    // Skips a string whatever its length; no bound is checked while skipping.
                    in.skipString();

                    break;

                case 7:

                    in.skipString();

                    break;

                case 8:

                    in.skipInt();

                    break;

                case 9:

                    in.skipInt();

                    break;

                case 10:

                    in.skipInt();

                    break;

                case 11:

                    DataWriterQosTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 0x3f02:
                    foundEnd = true;
                    break;
                case 0x3f03:
                    break;

                default:
                    if (mi.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + mi.memberId);
                    }

                    break;
                }

                in.getBuffer().setDesBufferSize(oldSizeLimit);

                int memberEndPosition = (int) (initialPosition + memberLength);
                in.getBuffer().setCurrentPosition(memberEndPosition);

            }
        }

        if(includeEncapsulation) {
            in.restoreAlignment(encapsulationAlignment);
        }
    }

    /**
     * Reads a full encoded sample but keeps only entity_key; every other member is skipped. This
     * lets a key be obtained from a sample's bytes without filling the whole sample.
     */
    public Object serialized_sample_to_key(
        Object endpointData,
        Object sample,
        CdrInputStream in,
        boolean includeEncapsulation,
        boolean deserializeKeyOnly,
        Object extraData) {
        int encapsulationAlignment = 0;
        int initialPosition = 0;
        long memberLength = 0;

        if(includeEncapsulation) {
            in.deserializeAndSetCdrEncapsulation();

            encapsulationAlignment = in.resetAlignment();
        }

        if(deserializeKeyOnly) {

            DataWriterDescription typedSample = (DataWriterDescription)sample;

            boolean foundEnd = false;

            while(!foundEnd && in.available() > 0) {
                CdrMemberInfo mi = in.readMemberInfo();
                initialPosition = in.getBuffer().currentPosition();
                int oldSizeLimit = in.getBuffer().getSize();
                memberLength = mi.length;
                in.getBuffer().setDesBufferSize((int) (in.getBuffer().currentPosition() + mi.length));

                switch (mi.memberId) {
                case 0:

                    // The key member goes through the key type's serialized_sample_to_key and the
                    // result is stored back into the same field.
                    typedSample.entity_key = (BuiltinTopicKey_t) 
                    BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                        /* endpointData */ endpointData,
                        /* sample */ typedSample.entity_key,
                        /* cdr */ in,
                        /* deserializeEncapsulation */ false,
                        /* deserializeKey */ true, 
                        /* extra data object */ extraData);

                    break;

                // The non-key members are skipped with typed skips; the length jump after the
                // switch would land at the same position in any case.
                case 1:

                    BuiltinTopicKey_tTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 2:

                    BuiltinTopicKey_tTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 3:

                    in.skipInt();

                    break;

                case 4:

                    in.skipInt();

                    break;

                case 5:

                    in.skipInt();

                    break;

                case 6:

                    in.skipString();

                    break;

                case 7:

                    in.skipString();

                    break;

                case 8:

                    in.skipInt();

                    break;

                case 9:

                    in.skipInt();

                    break;

                case 10:

                    in.skipInt();

                    break;

                case 11:

                    DataWriterQosTypeSupport.get_instance().skip(
                        /* endpointData */ endpointData,
                        /* cdr */ in,
                        /* skipEncapsulation */ false,
                        /* skipSample */ true,
                        /* extra data object */ extraData);

                    break;

                case 0x3f02:
                    foundEnd = true;
                    break;
                case 0x3f03:
                    break;

                default:
                    if (mi.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + mi.memberId);
                    }

                    break;
                }

                in.getBuffer().setDesBufferSize(oldSizeLimit);

                int memberEndPosition = (int) (initialPosition + memberLength);
                in.getBuffer().setCurrentPosition(memberEndPosition);

            }
        }

        if(includeEncapsulation) {
            in.restoreAlignment(encapsulationAlignment);
        }
        return sample;
    }

    /**
     * Copies the key into a full sample by copying entity_key alone. The destination's entity_key
     * must already exist, since copy_from is called on it, and the result is stored back into the
     * field.
     */
    public void key_to_instance(
        Object endpointData,
        Object dstSample,
        Object srcKey) {
        DataWriterDescription typedDstSample = (DataWriterDescription)dstSample;
        DataWriterDescription typedSrcKey = (DataWriterDescription)srcKey;


        typedDstSample.entity_key = (BuiltinTopicKey_t) typedDstSample.entity_key.copy_from(typedSrcKey.entity_key);

    }

    /**
     * The reverse of key_to_instance: only entity_key moves from the sample into the key holder,
     * under the same requirement that the destination's entity_key already exists.
     */
    public void instance_to_key(
        Object endpointData,
        Object dstKey,
        Object srcSample) {
        DataWriterDescription typedDstKey = (DataWriterDescription)dstKey;
        DataWriterDescription typedSrcSample = (DataWriterDescription)srcSample;


        typedDstKey.entity_key = (BuiltinTopicKey_t) typedDstKey.entity_key.copy_from(typedSrcSample.entity_key);

    }

    /**
     * Builds the 16-byte key hash for a sample. The key is serialized without encapsulation into
     * the endpoint's dedicated stream; when the key can exceed 16 bytes its MD5 digest becomes the
     * hash, otherwise the raw key bytes are used, padded to 16.
     */
    public void instance_to_keyhash(
        Object endpointData,
        KeyHash_t keyHash,
        Object sample) {
        DefaultEndpointData typedEndpointData = (DefaultEndpointData) endpointData;
        CdrOutputStream md5Stream = typedEndpointData.get_stream();

        // The stream comes from the endpoint data; without it no hash can be built, so the call
        // fails.
        if (md5Stream == null) {
            throw new RETCODE_ERROR("Missing MD5 stream");
        }

        CdrBuffer md5Buffer = md5Stream.getBuffer();
        // The buffer and the stream are reset so that no bytes from a previous hash remain, and
        // the dirty bit is set before serialize_key runs.
        md5Buffer.resetBufferToZero();

        md5Stream.resetAndSetDirtyBit(true);
        // Representation 0 with includeEncapsulation false leaves the kind unconverted and writes
        // no header, so only the key's member list is hashed; extraData is passed as null.
        serialize_key(endpointData, sample, md5Stream, false,
            (short) 0, true, null);

        // The choice rests on the key's declared maximum size for this endpoint, not on how many
        // bytes this particular key took.
        if(typedEndpointData.get_serialized_key_max_size() > 16) {
            md5Stream.computeMD5(keyHash.value);
        } else {
            // The key bytes are copied first, then zero-hash bytes fill the rest. For example, a
            // key that took 12 bytes fills positions 0 to 11 from the buffer and positions 12 to
            // 15 from ZERO_KEYHASH.
            System.arraycopy(md5Buffer.getBuffer(), 0, keyHash.value, 0, md5Buffer.currentPosition());
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, md5Buffer.currentPosition(),
                keyHash.value, md5Buffer.currentPosition(), 16 - md5Buffer.currentPosition());
        }
        // The length is 16 on both branches.
        keyHash.length = 16;
    }

    /**
     * Computes a key hash straight from serialized sample bytes. The endpoint's intermediate
     * sample receives entity_key from the stream, and instance_to_keyhash then hashes that sample.
     */
    public void serialized_sample_to_keyhash(
        Object endpointData,
        CdrInputStream sampleStream,
        KeyHash_t keyHash,
        boolean deserializeAndSetupBuffer,
        Object extraData) {
        int encapsulationAlignment = 0;
        int initialPosition = 0;
        long memberLength = 0;
        DefaultEndpointData typedEndpointData = (DefaultEndpointData) endpointData;
        // The intermediate sample is held by the endpoint data and reused across calls; without it
        // the call fails before anything is read.
        Object sample = typedEndpointData.get_sample();

        if (sample == null) {
            throw new RETCODE_ERROR("Missing intermediate sample");
        }

        DataWriterDescription typedSample = (DataWriterDescription) sample;

        // With deserializeAndSetupBuffer false, the caller must already have positioned the stream
        // past any encapsulation header.
        if(deserializeAndSetupBuffer) {
            sampleStream.deserializeAndSetCdrEncapsulation();

            encapsulationAlignment = sampleStream.resetAlignment();
        }

        boolean foundEnd = false;

        while(!foundEnd && sampleStream.available() > 0) {
            CdrMemberInfo mi = sampleStream.readMemberInfo();
            initialPosition = sampleStream.getBuffer().currentPosition();
            int oldSizeLimit = sampleStream.getBuffer().getSize();
            memberLength = mi.length;

            sampleStream.getBuffer().setDesBufferSize((int) (sampleStream.getBuffer().currentPosition() + mi.length));

            // Only member 0 is read; every other member is skipped by length unless its
            // must-understand flag is set, which throws.
            switch (mi.memberId) {
            case 0:

                typedSample.entity_key = (BuiltinTopicKey_t) 
                BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                    /* endpointData */ endpointData,
                    /* sample */ typedSample.entity_key,
                    /* cdr */ sampleStream,
                    /* deserializeEncapsulation */ false,
                    /* deserializeKey */ true, 
                    /* extra data object */ extraData);

                break;

            case 0x3f02:
                foundEnd = true;
                break;
            case 0x3f03:
                break;

            default:
                if (mi.flagMustUnderstand) {
                    throw new RETCODE_ERROR("unknown member ID " + mi.memberId);
                }

                break;
            }

            sampleStream.getBuffer().setDesBufferSize(oldSizeLimit);
            int memberEndPosition = (int)(initialPosition + memberLength);
            sampleStream.getBuffer().setCurrentPosition(memberEndPosition);

        }

        if(deserializeAndSetupBuffer) {
            sampleStream.restoreAlignment(encapsulationAlignment);
        }

        // Hashes the intermediate sample, whose entity_key was just filled, through the same path
        // used for in-memory samples.
        instance_to_keyhash(endpointData, keyHash, sample);
    }

    /**
     * This and the other three attach and detach hooks pass straight through to TypeSupportImpl
     * and add no per-type state.
     */
    public Object on_participant_attached(
        Object registeredClassData, 
        TypeSupportParticipantInfo parentInfo, 
        boolean topLevelRegistration, 
        Object containerPluginContext, 
        TypeCode typeCode) {
        return super.on_participant_attached(
            registeredClassData, parentInfo, topLevelRegistration, 
            containerPluginContext, typeCode);
    }

    public void on_participant_detached(
        Object participantData) {
        super.on_participant_detached(participantData);
    }

    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo info,
        boolean topLevelRegistration,
        Object containerPluginContext) {

        return super.on_endpoint_attached(participantData, info,
            topLevelRegistration, containerPluginContext);

    }

    public void on_endpoint_detached(Object endpointData) {
        super.on_endpoint_detached(endpointData);
    }
}
