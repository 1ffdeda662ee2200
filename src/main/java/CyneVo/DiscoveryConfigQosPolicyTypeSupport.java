/*
 * Serializes and deserializes CyneVo::DiscoveryConfigQosPolicy samples as a CDR member list, and
 * supplies the type-support hooks the middleware calls for this type. Each of the 37 members, ids
 * 0 to 36, is written as an id-and-length header followed by its value, and the list ends with an
 * end-marker header. The three size methods walk the members in the same order as serialize,
 * adding header padding and header bytes for each one and delegating nested structures to their
 * own type supports through get_instance(). deserialize_sample and skip read headers in a loop,
 * fence the buffer to each member's length, dispatch on the id, and then jump past the member. The
 * key methods reuse the whole-sample paths, and every static entry point forwards to one shared
 * instance.
 */
package CyneVo;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrMemberInfo;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;

/**
 * Type-support plugin built on TypeSupportImpl. It declares no instance fields of its own, so the
 * single object in _singleton carries all of its behaviour. Nested member types are handled by
 * their own type-support objects, reached through get_instance() at each call.
 */
public class  DiscoveryConfigQosPolicyTypeSupport extends com.rti.dds.topic.TypeSupportImpl   {
    /**
     * Registered type name, handed to the superclass by both constructors; get_type_name() reads
     * it back through the shared instance.
     */
    private static final String TYPE_NAME = "CyneVo::DiscoveryConfigQosPolicy";
    /**
     * Empty plugin version array, passed to the superclass by both constructors.
     */
    private static final char[] PLUGIN_VERSION = { };
    /**
     * Equals the highest member id used by serialize, deserialize_sample and skip, which is 36 for
     * plugin_promiscuity_kind.
     */
    public static final int LAST_MEMBER_ID = 36;

    /**
     * Static form of the type name lookup, answered by the shared instance.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the type with the participant under typeName through the shared instance.
     * unregister_type uses the same object, so register and unregister act on one plugin.
     */
    public static void register_type(final com.rti.dds.domain.DomainParticipant participant,String typeName) {
        _singleton.register_typeI(participant,typeName);
    }

    public static void unregister_type(final com.rti.dds.domain.DomainParticipant participant,String typeName) {
        _singleton.unregister_typeI(participant,typeName);
    }

    /**
     * Returns the instance built during static initialization. Because _singleton is final, every
     * call returns the same object.
     */
    public static DiscoveryConfigQosPolicyTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Built with the unkeyed constructor while the class is initialized. The static methods above
     * run only after initialization, so they never see this field unset.
     */
    private static final DiscoveryConfigQosPolicyTypeSupport _singleton = new DiscoveryConfigQosPolicyTypeSupport();

    /**
    * Alias of get_instance()
    */
    public static DiscoveryConfigQosPolicyTypeSupport getInstance() { return get_instance(); }

    /**
     * Builds a new sample through the factory method create(), unlike create_key, which calls the
     * plain constructor.
     */
    public Object create_data() {
        return DiscoveryConfigQosPolicy.create();
    }

    /**
     * Has an empty body, so nothing is released here and the object is left to Java garbage
     * collection.
     */
    public void destroy_data(Object o_data) {
    }

    /**
     * The key holder is a full DiscoveryConfigQosPolicy because serialize_key,
     * deserialize_key_sample and serialized_sample_to_key all carry the whole sample as the key.
     */
    public Object create_key() {
        return new DiscoveryConfigQosPolicy();
    }

    public void destroy_key(Object o_key) {
    }

    public Class get_type() { 
        return DiscoveryConfigQosPolicy.class; 
    }

    /**
     * Copies src_obj into dst_obj with the sample's own copy_from and returns whatever copy_from
     * returns. Both arguments must be DiscoveryConfigQosPolicy; any other type makes the casts
     * throw ClassCastException.
     */
    public Object copy_data(
        final Object dst_obj,
        final Object src_obj) {

        DiscoveryConfigQosPolicy dst = (DiscoveryConfigQosPolicy)dst_obj;
        return dst.copy_from((DiscoveryConfigQosPolicy)src_obj);
    }

    /**
     * Returns the largest number of bytes a sample can take when written at current_alignment.
     * Members 0 to 36 are walked in serialize order, and each costs padding to 4 plus a 12-byte
     * header allowance, followed by the nested type's maximum measured from alignment 0. The
     * result counts only the bytes added after the starting alignment and includes the
     * encapsulation header when include_encapsulation is true. serialize and serialize_key compare
     * this value with 65535 to choose the member id width.
     */
    public long get_serialized_sample_max_size(
        final Object o_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment) {

        // Kept so the final subtraction turns the end offset into a size. When encapsulation is
        // included it is zeroed instead, because the header bytes are added back separately.
        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        if (include_encapsulation) {
            // Checked before any size is summed, so an unknown encapsulation kind fails with
            // RETCODE_ERROR instead of returning a size.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR( "Unsupported encapsulation");
            }
            // The encapsulation header is two shorts, summed from the caller's alignment; from a
            // start of 0, two 2-byte shorts give 4 bytes.
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            // Subtracting the starting offset leaves only the header's own bytes in
            // encapsulation_size, ready to be added once after the body.
            encapsulation_size -= initial_alignment;
            // The body is sized from alignment 0, matching the resetAlignment that serialize
            // performs after writing the header. Zeroing initial_alignment as well stops the final
            // subtraction from removing the caller's offset a second time.
            current_alignment = initial_alignment = 0;
        }




        // Member 0 (participant_liveliness_lease_duration) first pads to a multiple of 4 and then
        // reserves 12 header bytes. From alignment 6 this adds 2 + 12 = 20. Because padding to 4
        // plus 12 always leaves a multiple of 4, measuring the Duration_t maximum from 0 matches
        // where the body really starts.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 1 (participant_liveliness_assert_period) is sized exactly like member 0, with a
        // Duration_t maximum after the 12-byte allowance.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 2 (remote_participant_purge_kind) still gets the 12-byte allowance here, although
        // serialize always writes its id in short form. The minimum and exact-size methods count
        // only 4 header bytes for it.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RemoteParticipantPurgeKindTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 3 (max_liveliness_loss_detection_period) is another Duration_t, sized the same
        // way as members 0 and 1.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 4 (initial_participant_announcements) is an int, so its size comes from
        // CdrPrimitiveType.INT and not from a nested type support. A CDR int is 4 bytes, so from a
        // 4-aligned offset this member costs 12 + 4 = 16 bytes in the maximum.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        // Members 5 and 6 (the minimum and maximum initial announcement periods) are Duration_t
        // members, sized like member 0.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Members 7 to 15 alternate between reader resource limits, reliable reader and writer
        // protocols, and writer data lifecycle policies. Each nested maximum comes from that
        // member's own type support and is called with alignment 0 and without encapsulation.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 12 (publication_writer) uses the reliable writer protocol type support; members
        // 14, 19 and 30 use the same support later in the walk.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Members 16 and 17 (endpoint_plugin_redundancy_level and builtin_discovery_plugins) are
        // ints, sized the same way as member 4.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        // Members 18 to 23 cover the participant message reader and writer, two publish modes, the
        // asynchronous publisher and a default domain announcement period, each with the 12-byte
        // allowance.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Members 24 and 25 are booleans. The BOOLEAN maximum is taken from alignment 0, and the
        // next member's padding to 4 absorbs the odd offset it leaves: from 40, 12 + 1 ends at 53,
        // and the next member pads 3 bytes to 56.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        // Member 26 (publication_writer_latency_budget) is sized by the latency budget type
        // support; members 28 and 31 reuse it.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Members 27, 29 and 32 are the push-on-write booleans, each sized as one boolean after
        // the 12-byte allowance.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        // Member 30 (participant_state_writer) is a reliable writer protocol, followed by its
        // latency budget, push-on-write flag and publish mode as members 31 to 33.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Members 34 and 35 size the participant proxy reader and its fragmentation resource
        // limits through their type supports.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 36 (plugin_promiscuity_kind) is the last member and is sized by its own type
        // support.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += DiscoveryPluginPromiscuityKindTypeSupport.get_instance().get_serialized_sample_max_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Reserves room for the end-of-list header that serialize writes after member 36, again
        // with the 12-byte allowance. It is counted even when a caller sets skipListEndId and the
        // marker is not written, so the maximum never falls short of it.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);

        // With encapsulation, initial_alignment was already zeroed, so the result is the body size
        // plus the header size; encapsulated from 0 with a 500-byte body, this gives 500 + 4 =
        // 504. Without encapsulation, the caller's starting offset is subtracted instead.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
            initial_alignment = 0;
        }
        return current_alignment - initial_alignment;

    }

    /**
     * Same walk as the maximum, except that the members serialize always writes with short ids (2,
     * 4, 16, 17, 24, 25, 27, 29, 32 and 36) and the closing end marker get a 4-byte header
     * allowance instead of 12. Nested members use their type support's minimum. Int and boolean
     * members still call getMaxSizeSerialized because their size is fixed.
     */
    public long get_serialized_sample_min_size(
        final Object o_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment) {

        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        // Encapsulation handling matches get_serialized_sample_max_size: the header bytes are kept
        // aside in encapsulation_size and the body is sized from 0.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR( "Unsupported encapsulation");
            }
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size -= initial_alignment;
            current_alignment = initial_alignment = 0;
        }



        // Member 0 keeps the 12-byte allowance even in the minimum because serialize may write a
        // Duration_t member's id in extended form when the stream's useExtendedMemberId is set.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 2 counts 4 header bytes because serialize writes it only with a short id. From
        // alignment 24 this adds 0 + 4 before the purge kind's own minimum.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += RemoteParticipantPurgeKindTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 4 uses the 4-byte allowance, then the fixed 4 bytes of an int; from alignment 30
        // that is 2 + 4 + 4 = 10, ending at 40.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Struct members 7 to 15 keep the 12-byte allowance, since each may be written with an
        // extended id, and each adds its type support's minimum.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Members 16 and 17 are ints written with short ids, so each costs padding to 4, 4 header
        // bytes and 4 value bytes.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        // Members 18 to 23 are structs and keep the 12-byte allowance even in the minimum.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Booleans 24 and 25 use the 4-byte allowance; from 40, member 24 ends at 45 and member 25
        // pads 3 to 48, then ends at 53.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        // Member 26 is a struct member with the 12-byte allowance, unlike the boolean members that
        // surround it.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 27 is a boolean written with a short id, so only 4 header bytes are counted.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 29, another boolean, is sized like member 27.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 32 closes the participant state writer group as a short-id boolean.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // Member 35 keeps 12 bytes for its header; member 36 after it drops back to 4 because
        // serialize gives it a short id.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += DiscoveryPluginPromiscuityKindTypeSupport.get_instance().get_serialized_sample_min_size(
                o_data,
                false, 
                encapsulation_id, 
                0);



        // The end marker is written with a short id, so only 4 bytes are counted here, compared
        // with 12 in the maximum.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);

        // Adds the separately measured encapsulation bytes, as in the maximum, so the result is
        // body plus header when encapsulation is requested.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
            initial_alignment = 0;
        }
        return current_alignment - initial_alignment;

    }

    /**
     * Measures one concrete sample, o_sample, which must be a DiscoveryConfigQosPolicy. Header
     * allowances match the minimum: 4 for short-id members and the end marker, 12 for the rest.
     * Each nested member is measured from the sample's own field by its type support. Int and
     * boolean members have fixed sizes and use the primitive maximum.
     */
    public long get_serialized_sample_size(
        final Object o_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment,
        final Object o_sample) {

        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        // The cast comes before the encapsulation check, so a sample of the wrong type fails with
        // ClassCastException even when the encapsulation kind is also invalid.
        DiscoveryConfigQosPolicy sample = (DiscoveryConfigQosPolicy)o_sample;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR( "Unsupported encapsulation");
            }
            // Same header accounting as the other size methods: two shorts measured from the
            // caller's alignment and set aside until the end.
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size -= initial_alignment;
            current_alignment = initial_alignment = 0;
        }




        // Each nested call receives the matching field of the sample as its o_sample, here
        // participant_liveliness_lease_duration, so the type support sizes that field's actual
        // value and not a type-wide bound.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_liveliness_lease_duration);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_liveliness_assert_period);



        // Member 2 uses the short-id allowance of 4 bytes, then the purge kind's size for
        // sample.remote_participant_purge_kind.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += RemoteParticipantPurgeKindTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.remote_participant_purge_kind);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.max_liveliness_loss_detection_period);



        // The int member does not read the sample's value, because an int always takes 4 bytes.
        // From alignment 30 this adds 2 + 4 + 4.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.min_initial_participant_announcement_period);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.max_initial_participant_announcement_period);



        // Members 7 to 15 pass the corresponding resource-limit, protocol and lifecycle fields to
        // their type supports after the 12-byte allowance.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_reader_resource_limits);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.publication_reader);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.publication_reader_resource_limits);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.subscription_reader);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.subscription_reader_resource_limits);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.publication_writer);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.publication_writer_data_lifecycle);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.subscription_writer);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.subscription_writer_data_lifecycle);



        // Members 16 and 17 are fixed-size ints, counted like member 4 without looking at the
        // sample.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);



        // Members 18 to 23 pass the participant message reader and writer, both publish modes, the
        // asynchronous publisher and default_domain_announcement_period in that order, matching
        // serialize.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_message_reader);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_message_writer);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.publication_writer_publish_mode);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.subscription_writer_publish_mode);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.asynchronous_publisher);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.default_domain_announcement_period);



        // The two booleans, ignore_default_domain_announcements and sedp_rely_on_spdp_only, each
        // cost 4 header bytes and one value byte after padding.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        // Latency budget members 26, 28 and 31 are measured from their own fields with the 12-byte
        // allowance.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.publication_writer_latency_budget);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.subscription_writer_latency_budget);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        // Member 30 measures sample.participant_state_writer, and members 31 to 33 follow with its
        // latency budget, push flag and publish mode.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_state_writer);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_state_writer_latency_budget);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(0);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_state_writer_publish_mode);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_proxy_reader);



        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 12);
        current_alignment += DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.participant_proxy_reader_fragmentation_resource_limits);



        // Member 36 measures sample.plugin_promiscuity_kind behind a short-id header of 4 bytes.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);
        current_alignment += DiscoveryPluginPromiscuityKindTypeSupport.get_instance().get_serialized_sample_size(
                o_data, 
                false, 
                encapsulation_id, 
                0,
                sample.plugin_promiscuity_kind);



        // The end marker is counted at 4 bytes even when a caller will suppress it with
        // skipListEndId.
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)  + 4);

        // The result is the body size plus the header when encapsulated, otherwise the bytes added
        // past the caller's offset.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
            initial_alignment = 0;
        }
        return current_alignment - initial_alignment;

    }

    /**
     * The key here is the whole sample, so the key maximum is built from the sample maximum plus a
     * fixed extra block, with the encapsulation header handled as in the size methods.
     */
    public long get_serialized_key_max_size(
        final Object o_data,
        boolean include_encapsulation,
        short encapsulation_id, 
        long current_alignment) {

        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.rti.dds.infrastructure.RETCODE_ERROR( "Unsupported encapsulation");
            }
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size -= initial_alignment;
            current_alignment = initial_alignment = 0;
        }

        /* max size of key-holder member */
        current_alignment += get_serialized_sample_max_size(
                o_data,
                false,
                encapsulation_id,
                current_alignment);

        // After the sample maximum, pads to 4 and adds room for two shorts and two ints. With a
        // 2-byte short and a 4-byte int, a sample ending at offset 200 grows to 200 + 0 + 4 + 8 =
        // 212.
        current_alignment += CdrPrimitiveType.getPadSize(current_alignment, 4) + 2 * CdrPrimitiveType.SHORT.size + 2 * CdrPrimitiveType.INT.size;

        // Adds the encapsulation header bytes measured at the start, so the key size includes them
        // when requested.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
            initial_alignment = 0;
        }

        return current_alignment - initial_alignment;

    }



    /**
     * Writes o_sample to str_out as a member list. Each member gets a header from writeMemberId,
     * then its value, then writeMemberLength called with that header's size. After the last member
     * comes the end marker, unless the caller asked to skip it. With get_member false only the
     * encapsulation header, if requested, is written. Nested structures are written with
     * include_encapsulation false, so they carry no encapsulation header of their own.
     */
    public void serialize(
        final Object o_data,
        final Object o_sample,
        final CdrOutputStream str_out,
        boolean include_encapsulation,
        short encapsulation_id,
        boolean get_member,
        final Object serialize_param) {

        int member_header_size  = 0;
        int member_id = 0;
        // Holds the alignment returned by resetAlignment; it is given back to restoreAlignment
        // only when an encapsulation header was written.
        int initial_alignment = 0;

        // The first serialize on a clean stream fixes the member id width for the whole stream: if
        // the largest possible sample exceeds 65535 bytes, that is (1 << 16) - 1, ids are written
        // in extended form. Setting the dirty bit first stops later calls on the same stream from
        // deciding again, for example the serialize made by serialize_key.
        if (!str_out.isDirty()) {
            str_out.setDirtyBit(true);
            if (get_serialized_sample_max_size(o_data, false, encapsulation_id, 0) > ((1 << 16) - 1)) {
                str_out.useExtendedMemberId = true;
            } else {
                str_out.useExtendedMemberId = false;
            }
        }
        // The caller's skipListEndId is saved and then cleared, so this level decides about its
        // own end marker from the caller's setting while the nested serialize calls below see the
        // flag cleared.
        boolean saved_skip_list_end_id = str_out.skipListEndId;
        str_out.skipListEndId = false;
        if (include_encapsulation) {


            /* Encapsulation kinds 0 and 1 are written as kinds 2 and 3 */
            encapsulation_id = (short)(encapsulation_id == 0 ? 2 : encapsulation_id); 
            encapsulation_id = (short)(encapsulation_id == 1 ? 3 : encapsulation_id);
            // Writes the encapsulation header with the remapped kind and makes it the stream's
            // encapsulation. resetAlignment then counts member alignment from the end of that
            // header and returns the previous alignment for restoreAlignment.
            str_out.serializeAndSetCdrEncapsulation(encapsulation_id);
            initial_alignment = str_out.resetAlignment();
        }
        // With get_member false nothing from the sample is written, and o_sample is not even cast.
        if (get_member) {
            final DiscoveryConfigQosPolicy sample = (DiscoveryConfigQosPolicy)o_sample;
            // Every struct member follows the same pattern: writeMemberId returns a header size,
            // the value is written, and writeMemberLength receives that size with an extended
            // flag. Both useExtendedMemberId checks around a member read the same stream field, so
            // the length is written in the same form as the id.
            member_id = 0;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            // Duration_t is written with include_encapsulation false and get_member true, so it
            // adds only its content inside this member's length-prefixed body.
            Duration_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_liveliness_lease_duration, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            // Member 1 repeats the Duration_t pattern for participant_liveliness_assert_period.
            member_id = 1;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            Duration_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_liveliness_assert_period, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            // Member 2 is always given a short id and a short length, whatever useExtendedMemberId
            // says. This matches the 4-byte header counted for it by the minimum and exact size
            // methods.
            member_id = 2;
            {
                member_header_size = str_out.writeMemberId((short)member_id);
                RemoteParticipantPurgeKindTypeSupport.get_instance().serialize(
                    o_data,
                    sample.remote_participant_purge_kind, 
                    str_out,
                    false,
                    encapsulation_id, 
                    true, 
                    serialize_param);
                str_out.writeMemberLength(member_header_size, false);
            }
            // Member 3 goes back to the width-dependent header form for its Duration_t.
            member_id = 3;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            Duration_tTypeSupport.get_instance().serialize(
                o_data,
                sample.max_liveliness_loss_detection_period, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 4;
            {
                // The int is written directly between a short-form header and its short-form
                // length; no nested type support is involved.
                member_header_size = str_out.writeMemberId((short)member_id);
                str_out.writeInt(sample.initial_participant_announcements);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 5;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            Duration_tTypeSupport.get_instance().serialize(
                o_data,
                sample.min_initial_participant_announcement_period, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 6;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            Duration_tTypeSupport.get_instance().serialize(
                o_data,
                sample.max_initial_participant_announcement_period, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            // Members 7 to 15 each follow the width-dependent header pattern, delegating their
            // bodies to resource-limit, reliable protocol and data lifecycle type supports.
            member_id = 7;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_reader_resource_limits, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 8;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.publication_reader, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 9;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                o_data,
                sample.publication_reader_resource_limits, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 10;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.subscription_reader, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 11;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                o_data,
                sample.subscription_reader_resource_limits, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 12;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            // Member 12 writes publication_writer through the reliable writer protocol support;
            // members 14, 19 and 30 use the same support for other fields.
            RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.publication_writer, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 13;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            // Member 13 writes the publication writer's data lifecycle policy; member 15 does the
            // same for the subscription writer.
            WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.publication_writer_data_lifecycle, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 14;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.subscription_writer, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 15;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.subscription_writer_data_lifecycle, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 16;
            {
                // Member 16 is an int with a fixed short-form header, like member 4.
                member_header_size = str_out.writeMemberId((short)member_id);
                str_out.writeInt(sample.endpoint_plugin_redundancy_level);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 17;
            {
                // Member 17, builtin_discovery_plugins, is written the same way as member 16.
                member_header_size = str_out.writeMemberId((short)member_id);
                str_out.writeInt(sample.builtin_discovery_plugins);
                str_out.writeMemberLength(member_header_size, false);
            }
            // Members 18 to 23 return to the width-dependent pattern for their struct bodies.
            member_id = 18;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_message_reader, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 19;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_message_writer, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 20;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            PublishModeQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.publication_writer_publish_mode, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 21;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            PublishModeQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.subscription_writer_publish_mode, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 22;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.asynchronous_publisher, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 23;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            Duration_tTypeSupport.get_instance().serialize(
                o_data,
                sample.default_domain_announcement_period, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 24;
            {
                // Boolean members always use short-form headers, written around a single
                // writeBoolean.
                member_header_size = str_out.writeMemberId((short)member_id);
                str_out.writeBoolean(sample.ignore_default_domain_announcements);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 25;
            {
                // Member 25, sedp_rely_on_spdp_only, follows the same boolean pattern as member
                // 24.
                member_header_size = str_out.writeMemberId((short)member_id);
                str_out.writeBoolean(sample.sedp_rely_on_spdp_only);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 26;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            // Member 26 is a struct and therefore respects useExtendedMemberId, unlike the boolean
            // members beside it.
            LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.publication_writer_latency_budget, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 27;
            {
                member_header_size = str_out.writeMemberId((short)member_id);
                // Member 27 is the publication writer's push-on-write flag, written as a short-id
                // boolean.
                str_out.writeBoolean(sample.publication_writer_push_on_write);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 28;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.subscription_writer_latency_budget, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 29;
            {
                member_header_size = str_out.writeMemberId((short)member_id);
                // Member 29 is the subscription writer's push-on-write flag, written as a short-id
                // boolean.
                str_out.writeBoolean(sample.subscription_writer_push_on_write);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 30;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            // Members 30 to 33 write the participant state writer's protocol, latency budget, push
            // flag and publish mode in that order.
            RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_state_writer, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 31;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_state_writer_latency_budget, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 32;
            {
                member_header_size = str_out.writeMemberId((short)member_id);
                // Member 32, the only primitive in the participant state writer group, uses the
                // fixed short-form header.
                str_out.writeBoolean(sample.participant_state_writer_push_on_write);
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 33;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            PublishModeQosPolicyTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_state_writer_publish_mode, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 34;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            // Members 34 and 35 write the participant proxy reader and its fragmentation resource
            // limits with width-dependent headers.
            RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_proxy_reader, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 35;
            if (str_out.useExtendedMemberId) {
                member_header_size = str_out.writeMemberId(member_id);
            } else {
                member_header_size = str_out.writeMemberId((short)member_id);
            }
            DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().serialize(
                o_data,
                sample.participant_proxy_reader_fragmentation_resource_limits, 
                str_out,
                false,
                encapsulation_id, 
                true, 
                serialize_param);
            if (str_out.useExtendedMemberId) {
                str_out.writeMemberLength(member_header_size, true);
            } else {
                str_out.writeMemberLength(member_header_size, false);
            }
            member_id = 36;
            {
                // Member 36 is the last member and always uses a short id, like member 2.
                member_header_size = str_out.writeMemberId((short)member_id);
                DiscoveryPluginPromiscuityKindTypeSupport.get_instance().serialize(
                    o_data,
                    sample.plugin_promiscuity_kind, 
                    str_out,
                    false,
                    encapsulation_id, 
                    true, 
                    serialize_param);
                str_out.writeMemberLength(member_header_size, false);
            }
            // Writes the end marker, id 16130 with a short length, which the read loops in
            // deserialize_sample and skip treat as the stop signal. A caller that set
            // skipListEndId before calling gets no marker from this level.
            if (!saved_skip_list_end_id){
                member_header_size = str_out.writeMemberId((short)16130);
                str_out.writeMemberLength(member_header_size, false);
            }
            // Puts the caller's flag back after the member list, so an enclosing caller sees its
            // own setting again.
            str_out.skipListEndId = saved_skip_list_end_id;
        }
        // Restores the alignment saved when the encapsulation header was written.
        if (include_encapsulation) {
            str_out.restoreAlignment(initial_alignment);
        }
    }

    /**
     * Writes the key as the full sample. After the same dirty-bit, skipListEndId and encapsulation
     * steps as serialize, it calls serialize without encapsulation, so the key bytes are exactly
     * the sample's member list.
     */
    public void serialize_key(
        final Object o_data,
        final Object o_sample,
        final CdrOutputStream str_out,
        boolean include_encapsulation,
        short encapsulation_id,
        boolean get_member,
        final Object serialize_param) {

        int initial_alignment = 0;

        // The width is decided here too, so it is fixed before serialize runs; serialize then
        // finds the stream dirty and keeps this choice.
        if (!str_out.isDirty()) {
            str_out.setDirtyBit(true);
            if (get_serialized_sample_max_size(o_data, false, encapsulation_id, 0) > ((1 << 16) - 1)) {
                str_out.useExtendedMemberId = true;
            } else {
                str_out.useExtendedMemberId = false;
            }
        }
        boolean saved_skip_list_end_id = str_out.skipListEndId;
        str_out.skipListEndId = false;
        if (include_encapsulation) {

            /* Encapsulation kinds 0 and 1 are written as kinds 2 and 3 */
            encapsulation_id = (short)(encapsulation_id == 0 ? 2 : encapsulation_id); 
            encapsulation_id = (short)(encapsulation_id == 1 ? 3 : encapsulation_id);
            str_out.serializeAndSetCdrEncapsulation(encapsulation_id);
            initial_alignment = str_out.resetAlignment();
        }
        if (get_member) {
            // The 0 passed as encapsulation_id is remapped and written by serialize only when
            // include_encapsulation is true, which it is not here; nested members receive the 0 as
            // given.
            serialize(o_data, o_sample,str_out, false,(short) 0, true, serialize_param);
        }
        if (include_encapsulation) {
            str_out.restoreAlignment(initial_alignment);
        }
    }

    /**
     * Reads a member list from str_in into o_sample, which must be a DiscoveryConfigQosPolicy, and
     * returns that same object. Members may arrive in any order. A repeated id overwrites the
     * earlier value, and reading stops at the end marker or when the data runs out.
     */
    public Object deserialize_sample(
        final Object o_data,
        Object o_sample,
        final CdrInputStream str_in,
        boolean include_encapsulation,
        boolean get_member,
        final Object deserialize_param) 
    {

        boolean end_reached = false;
        long member_length  = 0;
        int member_id = 0;
        int original_buffer_position = 0;
        int original_buffer_size = 0;
        int initial_alignment = 0;
        CdrMemberInfo info_member;


        // Reads the encapsulation header and switches the stream to its kind. Members are then
        // aligned from the end of that header until restoreAlignment.
        if (include_encapsulation) {
            str_in.deserializeAndSetCdrEncapsulation();
            initial_alignment = str_in.resetAlignment();
        }

        if (get_member) {
            DiscoveryConfigQosPolicy sample= (DiscoveryConfigQosPolicy)o_sample;
            // Runs before the loop, so a member that is absent from the stream keeps whatever
            // clear() left in it.
            sample.clear();
            end_reached = false;

            // Stops at the end marker or when nothing is left to read, so a list written without
            // an end marker still terminates at the end of the data.
            while(!end_reached && str_in.available() > 0)
            {
                // Consumes one header and returns its id, length and must-understand flag; the
                // position right after it is the start of the member body.
                info_member = str_in.readMemberInfo();
                original_buffer_position =  str_in.getBuffer().currentPosition();
                original_buffer_size = str_in.getBuffer().getSize();
                member_length = info_member.length;
                // Shrinks the readable size to end at this member's body, so nested reads stay
                // inside it. For example, a body at 40 with length 8 caps the buffer at 48.
                str_in.getBuffer().setDesBufferSize((int)(original_buffer_position + info_member.length));
                member_id = info_member.memberId;
                switch(member_id)
                {


                    // Nested members are read into the existing field object, and the returned
                    // object is stored back. The field therefore ends up holding whatever the type
                    // support returns, whether the same object or a new one.
                    case 0:
                    sample.participant_liveliness_lease_duration = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_liveliness_lease_duration,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 1:
                    sample.participant_liveliness_assert_period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_liveliness_assert_period,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 2:
                    // Member 2 is read by the purge kind's type support, and its result is cast
                    // back to RemoteParticipantPurgeKind.
                    sample.remote_participant_purge_kind = (RemoteParticipantPurgeKind)RemoteParticipantPurgeKindTypeSupport.get_instance().deserialize_sample(
                        o_data, sample.remote_participant_purge_kind,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 3:
                    sample.max_liveliness_loss_detection_period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.max_liveliness_loss_detection_period,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 4:
                    // Primitive members are read directly from the stream, with no type support
                    // involved.
                    sample.initial_participant_announcements=str_in.readInt();
                    break;

                    case 5:
                    sample.min_initial_participant_announcement_period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.min_initial_participant_announcement_period,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 6:
                    sample.max_initial_participant_announcement_period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.max_initial_participant_announcement_period,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    // Members 7 to 15 read into the matching resource-limit, reliable protocol and
                    // lifecycle fields, pairing each id with the field serialize wrote under it.
                    case 7:
                    sample.participant_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t)BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_reader_resource_limits,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 8:
                    sample.publication_reader = (RtpsReliableReaderProtocol_t)RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.publication_reader,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 9:
                    sample.publication_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t)BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.publication_reader_resource_limits,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 10:
                    sample.subscription_reader = (RtpsReliableReaderProtocol_t)RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.subscription_reader,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 11:
                    sample.subscription_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t)BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.subscription_reader_resource_limits,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 12:
                    sample.publication_writer = (RtpsReliableWriterProtocol_t)RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.publication_writer,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 13:
                    sample.publication_writer_data_lifecycle = (WriterDataLifecycleQosPolicy)WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.publication_writer_data_lifecycle,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 14:
                    sample.subscription_writer = (RtpsReliableWriterProtocol_t)RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.subscription_writer,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 15:
                    sample.subscription_writer_data_lifecycle = (WriterDataLifecycleQosPolicy)WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.subscription_writer_data_lifecycle,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 16:
                    // Members 16 and 17 are ints read directly, in the same way as member 4.
                    sample.endpoint_plugin_redundancy_level=str_in.readInt();
                    break;

                    case 17:
                    sample.builtin_discovery_plugins=str_in.readInt();
                    break;

                    case 18:
                    sample.participant_message_reader = (RtpsReliableReaderProtocol_t)RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_message_reader,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 19:
                    sample.participant_message_writer = (RtpsReliableWriterProtocol_t)RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_message_writer,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 20:
                    sample.publication_writer_publish_mode = (PublishModeQosPolicy)PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.publication_writer_publish_mode,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 21:
                    sample.subscription_writer_publish_mode = (PublishModeQosPolicy)PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.subscription_writer_publish_mode,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 22:
                    sample.asynchronous_publisher = (AsynchronousPublisherQosPolicy)AsynchronousPublisherQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.asynchronous_publisher,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 23:
                    sample.default_domain_announcement_period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.default_domain_announcement_period,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 24:
                    // Boolean members 24, 25, 27, 29 and 32 are read with readBoolean; each sits
                    // in its own fenced body.
                    sample.ignore_default_domain_announcements=str_in.readBoolean();
                    break;

                    case 25:
                    sample.sedp_rely_on_spdp_only=str_in.readBoolean();
                    break;

                    case 26:
                    sample.publication_writer_latency_budget = (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.publication_writer_latency_budget,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 27:
                    sample.publication_writer_push_on_write=str_in.readBoolean();
                    break;

                    case 28:
                    sample.subscription_writer_latency_budget = (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.subscription_writer_latency_budget,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 29:
                    sample.subscription_writer_push_on_write=str_in.readBoolean();
                    break;

                    case 30:
                    sample.participant_state_writer = (RtpsReliableWriterProtocol_t)RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_state_writer,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 31:
                    sample.participant_state_writer_latency_budget = (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_state_writer_latency_budget,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 32:
                    sample.participant_state_writer_push_on_write=str_in.readBoolean();
                    break;

                    case 33:
                    sample.participant_state_writer_publish_mode = (PublishModeQosPolicy)PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_state_writer_publish_mode,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 34:
                    sample.participant_proxy_reader = (RtpsReliableReaderProtocol_t)RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_proxy_reader,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 35:
                    sample.participant_proxy_reader_fragmentation_resource_limits = (DiscoveryBuiltinReaderFragmentationResourceLimits_t)DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                        o_data,sample.participant_proxy_reader_fragmentation_resource_limits,
                        str_in,
                        false, true, deserialize_param);
                    break;

                    case 36:
                    sample.plugin_promiscuity_kind = (DiscoveryPluginPromiscuityKind)DiscoveryPluginPromiscuityKindTypeSupport.get_instance().deserialize_sample(
                        o_data, sample.plugin_promiscuity_kind,
                        str_in,
                        false, true, deserialize_param);
                    break;
                    // End marker written by serialize: the loop stops once the position has been
                    // moved past this header's length.
                    case 16130 :
                    end_reached = true;
                    break;
                    // Id 16131 is accepted and ignored; the position reset after the switch passes
                    // over its body.
                    case 16131:
                    break;
                    // For an unknown id, the read fails with RETCODE_ERROR naming the id if the
                    // header's must-understand flag is set. Otherwise the member is dropped and
                    // its body is skipped by the position reset below.
                    default:
                    if (info_member.flagMustUnderstand) { 
                        throw new com.rti.dds.infrastructure.RETCODE_ERROR("unknown member ID " + info_member.memberId); 
                    }
                    break;
                }
                // Restores the full buffer size and jumps to the body start plus the member
                // length, whatever the nested reader consumed. In the earlier example the next
                // header is read at 48 even if only 6 bytes were used.
                str_in.getBuffer().setDesBufferSize(original_buffer_size);
                str_in.getBuffer().setCurrentPosition((int)(original_buffer_position + member_length));
            }
        }

        // Gives back the alignment saved when the encapsulation header was read.
        if (include_encapsulation) {
            str_in.restoreAlignment(initial_alignment);
        }

        // Returns the caller's object, not the cast local, since the fields were updated on it in
        // place.
        return o_sample;

    }

    /**
     * The key is the whole sample, so this method only handles an optional encapsulation header
     * and hands the body to deserialize_sample with encapsulation off. That way the header is not
     * read twice.
     */
    public Object deserialize_key_sample(
        final Object o_data,
        Object o_sample,
        final CdrInputStream str_in,
        boolean include_encapsulation,
        boolean get_member,
        final Object deserialize_param) 
    {

        int initial_alignment = 0;




        if (include_encapsulation) {
            str_in.deserializeAndSetCdrEncapsulation();
            initial_alignment = str_in.resetAlignment();
        }

        // With get_member false only the encapsulation is read, and o_sample is returned
        // untouched.
        if (get_member) {
            this.deserialize_sample(o_data, o_sample, str_in, false, true, deserialize_param);
        }

        if (include_encapsulation) {
            str_in.restoreAlignment(initial_alignment);
        }

        return o_sample;
    }

    /**
     * Moves str_in past one sample without building it. It uses the same header loop as
     * deserialize_sample: each known member is skipped by its type support or a primitive skip,
     * unknown must-understand members are rejected, and the position is reset after every member.
     */
    public void skip (
        final Object o_data,
        final CdrInputStream str_in,
        boolean include_encapsulation,
        boolean get_member,
        final Object skip_param) 
    {
        boolean end_reached = false;
        long member_length  = 0;
        int member_id = 0;
        int original_buffer_position = 0;
        int original_buffer_size = 0;
        int initial_alignment = 0;
        CdrMemberInfo info_member;

        if (include_encapsulation) {
            // The encapsulation header is stepped over instead of applied, unlike
            // deserialize_sample, which sets the stream's encapsulation from it.
            str_in.skipEncapsulation();
            initial_alignment = str_in.resetAlignment();
        }

        if (get_member) {
            end_reached = false;
            while(!end_reached && str_in.available() > 0)
            {
                // Each header gives the id and body length that drive the jump at the end of the
                // iteration.
                info_member = str_in.readMemberInfo();
                original_buffer_position =  str_in.getBuffer().currentPosition();
                original_buffer_size = str_in.getBuffer().getSize();
                member_length = info_member.length;
                // Fences the readable size to this member's body, as in deserialize_sample, so
                // nested skips cannot pass its end.
                str_in.getBuffer().setDesBufferSize((int)(original_buffer_position + info_member.length));
                member_id = info_member.memberId;
                switch(member_id)
                {


                    case 0:
                    Duration_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 1:
                    Duration_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 2:
                    RemoteParticipantPurgeKindTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 3:
                    Duration_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 4:
                    // Int and boolean members use the stream's primitive skips; the position reset
                    // after the switch lands in the same place either way.
                    str_in.skipInt();
                    break;

                    case 5:
                    Duration_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 6:
                    Duration_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 7:
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 8:
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 9:
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 10:
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 11:
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 12:
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 13:
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 14:
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 15:
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 16:
                    str_in.skipInt();
                    break;

                    case 17:
                    str_in.skipInt();
                    break;

                    case 18:
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 19:
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 20:
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 21:
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 22:
                    AsynchronousPublisherQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 23:
                    Duration_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 24:
                    str_in.skipBoolean();
                    break;

                    case 25:
                    str_in.skipBoolean();
                    break;

                    case 26:
                    LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 27:
                    str_in.skipBoolean();
                    break;

                    case 28:
                    LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 29:
                    str_in.skipBoolean();
                    break;

                    case 30:
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 31:
                    LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 32:
                    str_in.skipBoolean();
                    break;

                    case 33:
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 34:
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 35:
                    DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;

                    case 36:
                    DiscoveryPluginPromiscuityKindTypeSupport.get_instance().skip(
                        o_data,
                        str_in,
                        false, true, skip_param);
                    break;
                    // Stops the loop at the end marker written by serialize.
                    case 16130 :
                    end_reached = true;
                    break;
                    // Id 16131 is passed over without any action, as in deserialize_sample.
                    case 16131:
                    break;
                    // Unknown ids without the must-understand flag are skipped by length; with the
                    // flag, skipping fails with RETCODE_ERROR.
                    default:
                    if (info_member.flagMustUnderstand) { 
                        throw new com.rti.dds.infrastructure.RETCODE_ERROR("unknown member ID " + info_member.memberId); 
                    }
                    break;
                }
                // Restores the buffer size and moves to the body start plus the member length,
                // keeping the loop aligned on the next header.
                str_in.getBuffer().setDesBufferSize(original_buffer_size);
                str_in.getBuffer().setCurrentPosition((int)(original_buffer_position + member_length));
            } /* end of while loop */

        }
        if (include_encapsulation) {
            str_in.restoreAlignment(initial_alignment);
        }
    }



    /**
     * Extracts the key from serialized data by deserializing the full sample into o_sample,
     * because the key here is the whole sample. It mirrors deserialize_key_sample, including
     * reading the encapsulation only at this level.
     */
    public Object serialized_sample_to_key(
        final Object o_data,
        Object o_sample,
        final CdrInputStream str_in,
        boolean include_encapsulation,
        boolean get_member,
        final Object deserialize_param) 
    {

        int initial_alignment = 0;


        if (include_encapsulation) {
            str_in.deserializeAndSetCdrEncapsulation();
            initial_alignment = str_in.resetAlignment();
        }

        if (get_member) {
            this.deserialize_sample(o_data, o_sample, str_in, false, true, deserialize_param);
        }

        if (include_encapsulation) {
            str_in.restoreAlignment(initial_alignment);
        }

        return o_sample;
    }

    /**
     * Passes the participant attachment straight to TypeSupportImpl and returns its result
     * unchanged; this class adds no per-participant state.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        final com.rti.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        final com.rti.dds.typecode.TypeCode type_code) {
        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);

    }

    /**
     * Forwards detachment to the superclass with the same registration data it returned on attach.
     */
    @Override
    public void on_participant_detached(Object registration_data) {
        super.on_participant_detached(registration_data);
    }

    /**
     * Passes endpoint attachment to TypeSupportImpl and returns its result unchanged.
     */
    @Override
    public Object on_endpoint_attached(
        Object registration_data,
        final com.rti.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {
        return super.on_endpoint_attached(
            registration_data,
            endpoint_info,
            top_level_registration,
            container_plugin_context);

    }

    /**
     * Forwards endpoint detachment to the superclass.
     */
    @Override
    public void on_endpoint_detached(Object registration_data) { 
        super.on_endpoint_detached(registration_data);
    }


    /**
     * Returns null for every native writer, so no DataWriter object comes from this class.
     */
    protected com.rti.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.rti.dds.publication.DataWriterListener listener,
        int mask) {
        return null;
    }


    /**
     * Returns null for every native reader, so no DataReader object comes from this class.
     */
    protected com.rti.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.rti.dds.subscription.DataReaderListener listener,
        int mask) {
        return null;
    }


    /**
     * Protected, so instances come from _singleton or a subclass. It registers the type as
     * unkeyed, which fits the key methods above carrying the whole sample.
     */
    protected DiscoveryConfigQosPolicyTypeSupport() {
        super(
            TYPE_NAME,
            false,
            DiscoveryConfigQosPolicyTypeCode.VALUE,
            DiscoveryConfigQosPolicy.class,
            com.rti.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);

    }

    /**
     * Same setup as the other constructor, with the keyed flag chosen by the caller; only
     * subclasses can reach it, since it is protected.
     */
    protected DiscoveryConfigQosPolicyTypeSupport(boolean isKeyed) {
        super(
            TYPE_NAME,
            isKeyed,
            DiscoveryConfigQosPolicyTypeCode.VALUE,
            DiscoveryConfigQosPolicy.class,
            com.rti.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);

    }

}
