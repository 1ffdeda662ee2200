/*
 * Builds, once during class initialization, the runtime type description of the
 * CyneVo::DiscoveryConfigQosPolicy structure and publishes it as VALUE. getTypeCode fills an array
 * with one StructMember per field, each giving the field name, its type code and a numeric member
 * id. It then passes the array to the shared TypeCodeFactory, which creates a mutable struct type
 * code. Member types come from the VALUE constants of other type code classes and from built-in
 * primitive codes, so reading VALUE first makes those classes initialize.
 */
package CyneVo;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class DiscoveryConfigQosPolicyTypeCode {

    /**
     * Built exactly once, when the class is initialized, so every reader of VALUE gets that single
     * TypeCode object.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        // __i is the next free slot: each member block stores into sm[__i] and then increments it,
        // so blocks can be moved without renumbering slots, though each block's member id is a
        // literal and ids must stay unique.
        int __i = 0;
        // Sized for exactly 37 members, and __i ends at 37 after the last block. Adding a member
        // without enlarging this length throws ArrayIndexOutOfBoundsException, and removing one
        // leaves a null slot in the array handed to the factory.
        StructMember sm[] = new StructMember[37];

        // Arguments follow the StructMember constructor: name, pointer flag, bit count (-1, not a
        // bitfield), key flag, member type, member id and optional flag. Every member here is
        // non-pointer, non-key and not optional, and ids run 0 to 36 in step with the array slot.
        sm[__i] = new StructMember(
            "participant_liveliness_lease_duration", false, (short) -1, false,
            Duration_tTypeCode.VALUE,
            0,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_liveliness_assert_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE,
            1,
            false);
        __i++;

        // Enumeration member, so the numeric values this field may carry are defined by
        // RemoteParticipantPurgeKindTypeCode, not here.
        sm[__i] = new StructMember(
            "remote_participant_purge_kind", false, (short) -1, false,
            RemoteParticipantPurgeKindTypeCode.VALUE,
            2,
            false);
        __i++;

        sm[__i] = new StructMember(
            "max_liveliness_loss_detection_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE,
            3,
            false);
        __i++;

        // Primitive members use the built-in codes, and TC_LONG is the 32-bit IDL long, an int in
        // Java.
        sm[__i] = new StructMember(
            "initial_participant_announcements", false, (short) -1, false,
            TypeCode.TC_LONG,
            4,
            false);
        __i++;

        sm[__i] = new StructMember(
            "min_initial_participant_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE,
            5,
            false);
        __i++;

        sm[__i] = new StructMember(
            "max_initial_participant_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE,
            6,
            false);
        __i++;

        // One child TypeCode object can back several members:
        // BuiltinTopicReaderResourceLimits_tTypeCode.VALUE is used for ids 7, 9 and 11. Each
        // StructMember carries its own name and id, so the shared type does not merge them.
        sm[__i] = new StructMember(
            "participant_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE,
            7,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE,
            8,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE,
            9,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE,
            10,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_reader_resource_limits", false, (short) -1, false,
            BuiltinTopicReaderResourceLimits_tTypeCode.VALUE,
            11,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE,
            12,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE,
            13,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE,
            14,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_writer_data_lifecycle", false, (short) -1, false,
            WriterDataLifecycleQosPolicyTypeCode.VALUE,
            15,
            false);
        __i++;

        sm[__i] = new StructMember(
            "endpoint_plugin_redundancy_level", false, (short) -1, false,
            TypeCode.TC_LONG,
            16,
            false);
        __i++;

        sm[__i] = new StructMember(
            "builtin_discovery_plugins", false, (short) -1, false,
            TypeCode.TC_LONG,
            17,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_message_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE,
            18,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_message_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE,
            19,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE,
            20,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE,
            21,
            false);
        __i++;

        sm[__i] = new StructMember(
            "asynchronous_publisher", false, (short) -1, false,
            AsynchronousPublisherQosPolicyTypeCode.VALUE,
            22,
            false);
        __i++;

        sm[__i] = new StructMember(
            "default_domain_announcement_period", false, (short) -1, false,
            Duration_tTypeCode.VALUE,
            23,
            false);
        __i++;

        // TC_BOOLEAN members are single flags, here at ids 24, 25, 27, 29 and 32.
        sm[__i] = new StructMember(
            "ignore_default_domain_announcements", false, (short) -1, false,
            TypeCode.TC_BOOLEAN,
            24,
            false);
        __i++;

        sm[__i] = new StructMember(
            "sedp_rely_on_spdp_only", false, (short) -1, false,
            TypeCode.TC_BOOLEAN,
            25,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_writer_latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE,
            26,
            false);
        __i++;

        sm[__i] = new StructMember(
            "publication_writer_push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN,
            27,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_writer_latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE,
            28,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_writer_push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN,
            29,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_state_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE,
            30,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_state_writer_latency_budget", false, (short) -1, false,
            LatencyBudgetQosPolicyTypeCode.VALUE,
            31,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_state_writer_push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN,
            32,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_state_writer_publish_mode", false, (short) -1, false,
            PublishModeQosPolicyTypeCode.VALUE,
            33,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_proxy_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE,
            34,
            false);
        __i++;

        sm[__i] = new StructMember(
            "participant_proxy_reader_fragmentation_resource_limits", false, (short) -1, false,
            DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeCode.VALUE,
            35,
            false);
        __i++;

        // The last member, id 36, fills sm[36]. Its type is the two-value enum built by
        // DiscoveryPluginPromiscuityKindTypeCode in this package.
        sm[__i] = new StructMember(
            "plugin_promiscuity_kind", false, (short) -1, false,
            DiscoveryPluginPromiscuityKindTypeCode.VALUE,
            36,
            false);
        __i++;

        // With MUTABLE_EXTENSIBILITY, members are identified by their ids rather than by position,
        // so the ids above, not the array order, identify each field. Changing an existing id
        // therefore changes the type's description to peers. The name uses IDL :: scoping.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "CyneVo::DiscoveryConfigQosPolicy",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm);

        return tc;
    }
}
