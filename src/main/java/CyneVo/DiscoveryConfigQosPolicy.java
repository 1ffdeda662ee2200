/*
 * Holds discovery configuration as a mutable value object with public fields. These are nested
 * Duration_t, reader and writer protocol, resource-limit, lifecycle, publish-mode, latency-budget
 * and publisher policy objects, plus ints, booleans and two enum kinds. Nested members are created
 * at construction through their own types' create(), so a new instance never starts with a null
 * member. clear() resets everything in place, and equals, hashCode, copy_from and toString each
 * walk the fields in declaration order, delegating to the nested objects' methods of the same
 * name. The copy constructor builds a fresh instance and then fills it through copy_from.
 */
package CyneVo;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DiscoveryConfigQosPolicy implements Copyable, Serializable {

    /**
     * Each nested member starts as the object returned by its type's own create() call, never
     * null. This lets an instance from either constructor be cleared, compared, hashed, copied and
     * printed at once. equals, hashCode, copy_from and toString all dereference these fields
     * without a null check.
     */
    public Duration_t participant_liveliness_lease_duration = (Duration_t) Duration_t.create();
    public Duration_t participant_liveliness_assert_period = (Duration_t) Duration_t.create();
    /**
     * Enum members start at the first constant in declaration order, the same value clear()
     * restores. Reordering that enum's constants changes both this default and the ordinal that
     * hashCode adds.
     */
    public RemoteParticipantPurgeKind remote_participant_purge_kind = RemoteParticipantPurgeKind.values()[0];
    public Duration_t max_liveliness_loss_detection_period = (Duration_t) Duration_t.create();
    /**
     * Int members start at 0 and are compared, copied and added into hashCode by raw value.
     */
    public int initial_participant_announcements = 0;
    public Duration_t min_initial_participant_announcement_period = (Duration_t) Duration_t.create();
    public Duration_t max_initial_participant_announcement_period = (Duration_t) Duration_t.create();
    public BuiltinTopicReaderResourceLimits_t participant_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();
    public RtpsReliableReaderProtocol_t publication_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();
    public BuiltinTopicReaderResourceLimits_t publication_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();
    public RtpsReliableReaderProtocol_t subscription_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();
    public BuiltinTopicReaderResourceLimits_t subscription_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();
    public RtpsReliableWriterProtocol_t publication_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();
    public WriterDataLifecycleQosPolicy publication_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();
    public RtpsReliableWriterProtocol_t subscription_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();
    public WriterDataLifecycleQosPolicy subscription_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();
    public int endpoint_plugin_redundancy_level = 0;
    public int builtin_discovery_plugins = 0;
    public RtpsReliableReaderProtocol_t participant_message_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();
    public RtpsReliableWriterProtocol_t participant_message_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();
    public PublishModeQosPolicy publication_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();
    public PublishModeQosPolicy subscription_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();
    public AsynchronousPublisherQosPolicy asynchronous_publisher = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicy.create();
    public Duration_t default_domain_announcement_period = (Duration_t) Duration_t.create();
    /**
     * Boolean members start false; hashCode adds 1 for each one that is true.
     */
    public boolean ignore_default_domain_announcements = false;
    public boolean sedp_rely_on_spdp_only = false;
    public LatencyBudgetQosPolicy publication_writer_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
    public boolean publication_writer_push_on_write = false;
    public LatencyBudgetQosPolicy subscription_writer_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
    public boolean subscription_writer_push_on_write = false;
    public RtpsReliableWriterProtocol_t participant_state_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();
    public LatencyBudgetQosPolicy participant_state_writer_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
    public boolean participant_state_writer_push_on_write = false;
    public PublishModeQosPolicy participant_state_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();
    public RtpsReliableReaderProtocol_t participant_proxy_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();
    /**
     * This member's type is the member-less struct defined alongside. For a non-null counterpart
     * its equals is always true and its hashCode is 0, so it never changes this object's equality
     * or hash.
     */
    public DiscoveryBuiltinReaderFragmentationResourceLimits_t participant_proxy_reader_fragmentation_resource_limits = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) DiscoveryBuiltinReaderFragmentationResourceLimits_t.create();
    /**
     * Defaults to the first declared DiscoveryPluginPromiscuityKind constant, matching what
     * clear() sets.
     */
    public DiscoveryPluginPromiscuityKind plugin_promiscuity_kind = DiscoveryPluginPromiscuityKind.values()[0];

    /**
     * Leaves every field at its initializer value; create() differs only by calling clear()
     * afterwards.
     */
    public DiscoveryConfigQosPolicy() {
    }

    /**
     * this() first builds every nested member, and then copy_from calls each member's copy_from
     * with the corresponding member of other. A null other throws NullPointerException when
     * copy_from reads its first field.
     */
    public DiscoveryConfigQosPolicy(DiscoveryConfigQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Returns the new instance as Object, so callers cast it, as this class's own field
     * initializers do for the nested types. The instance is cleared before it is returned.
     */
    public static Object create() {

        DiscoveryConfigQosPolicy that;
        that = new DiscoveryConfigQosPolicy();
        that.clear();
        return that;
    }

    /**
     * Resets members in place rather than replacing them, so anyone holding a reference to a
     * nested member sees the reset. A nested member that has been set to null is skipped, not
     * recreated, so it stays null afterwards.
     */
    public void clear() {
        if (participant_liveliness_lease_duration != null) {
            participant_liveliness_lease_duration.clear();
        }
        if (participant_liveliness_assert_period != null) {
            participant_liveliness_assert_period.clear();
        }
        // Enum members go back to their first constant, the same as the field initializer.
        remote_participant_purge_kind = RemoteParticipantPurgeKind.values()[0];
        if (max_liveliness_loss_detection_period != null) {
            max_liveliness_loss_detection_period.clear();
        }
        // Int members return to 0, matching their initializers.
        initial_participant_announcements = 0;
        if (min_initial_participant_announcement_period != null) {
            min_initial_participant_announcement_period.clear();
        }
        if (max_initial_participant_announcement_period != null) {
            max_initial_participant_announcement_period.clear();
        }
        if (participant_reader_resource_limits != null) {
            participant_reader_resource_limits.clear();
        }
        if (publication_reader != null) {
            publication_reader.clear();
        }
        if (publication_reader_resource_limits != null) {
            publication_reader_resource_limits.clear();
        }
        if (subscription_reader != null) {
            subscription_reader.clear();
        }
        if (subscription_reader_resource_limits != null) {
            subscription_reader_resource_limits.clear();
        }
        if (publication_writer != null) {
            publication_writer.clear();
        }
        if (publication_writer_data_lifecycle != null) {
            publication_writer_data_lifecycle.clear();
        }
        if (subscription_writer != null) {
            subscription_writer.clear();
        }
        if (subscription_writer_data_lifecycle != null) {
            subscription_writer_data_lifecycle.clear();
        }
        // Both int members reset to 0, so a cleared object contributes nothing from them to
        // hashCode.
        endpoint_plugin_redundancy_level = 0;
        builtin_discovery_plugins = 0;
        if (participant_message_reader != null) {
            participant_message_reader.clear();
        }
        if (participant_message_writer != null) {
            participant_message_writer.clear();
        }
        if (publication_writer_publish_mode != null) {
            publication_writer_publish_mode.clear();
        }
        if (subscription_writer_publish_mode != null) {
            subscription_writer_publish_mode.clear();
        }
        if (asynchronous_publisher != null) {
            asynchronous_publisher.clear();
        }
        if (default_domain_announcement_period != null) {
            default_domain_announcement_period.clear();
        }
        // Boolean members reset to false here and in the later push_on_write lines; each then adds
        // 0 to hashCode.
        ignore_default_domain_announcements = false;
        sedp_rely_on_spdp_only = false;
        if (publication_writer_latency_budget != null) {
            publication_writer_latency_budget.clear();
        }
        publication_writer_push_on_write = false;
        if (subscription_writer_latency_budget != null) {
            subscription_writer_latency_budget.clear();
        }
        subscription_writer_push_on_write = false;
        if (participant_state_writer != null) {
            participant_state_writer.clear();
        }
        if (participant_state_writer_latency_budget != null) {
            participant_state_writer_latency_budget.clear();
        }
        participant_state_writer_push_on_write = false;
        if (participant_state_writer_publish_mode != null) {
            participant_state_writer_publish_mode.clear();
        }
        if (participant_proxy_reader != null) {
            participant_proxy_reader.clear();
        }
        if (participant_proxy_reader_fragmentation_resource_limits != null) {
            participant_proxy_reader_fragmentation_resource_limits.clear();
        }
        // The second enum member goes back to its first constant, like
        // remote_participant_purge_kind above.
        plugin_promiscuity_kind = DiscoveryPluginPromiscuityKind.values()[0];
    }

    /**
     * A null argument, or any argument whose runtime class differs, returns false. Because
     * getClass is compared rather than instanceof, a subclass instance is never equal to this one.
     * After that, fields are checked in declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {

        DiscoveryConfigQosPolicy otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (DiscoveryConfigQosPolicy) o;
        // Nested members compare through this object's member's equals, so this side must not be
        // null or a NullPointerException results. A null member on otherObj is only passed in as
        // the argument.
        if (!participant_liveliness_lease_duration.equals(otherObj.participant_liveliness_lease_duration)) {
            return false;
        }
        if (!participant_liveliness_assert_period.equals(otherObj.participant_liveliness_assert_period)) {
            return false;
        }
        // Enum constants are single instances, so reference comparison matches exactly when both
        // sides hold the same constant.
        if (remote_participant_purge_kind != otherObj.remote_participant_purge_kind) {
            return false;
        }
        if (!max_liveliness_loss_detection_period.equals(otherObj.max_liveliness_loss_detection_period)) {
            return false;
        }
        // Int and boolean members compare by value with !=.
        if (initial_participant_announcements != otherObj.initial_participant_announcements) {
            return false;
        }
        if (!min_initial_participant_announcement_period.equals(otherObj.min_initial_participant_announcement_period)) {
            return false;
        }
        if (!max_initial_participant_announcement_period.equals(otherObj.max_initial_participant_announcement_period)) {
            return false;
        }
        if (!participant_reader_resource_limits.equals(otherObj.participant_reader_resource_limits)) {
            return false;
        }
        if (!publication_reader.equals(otherObj.publication_reader)) {
            return false;
        }
        if (!publication_reader_resource_limits.equals(otherObj.publication_reader_resource_limits)) {
            return false;
        }
        if (!subscription_reader.equals(otherObj.subscription_reader)) {
            return false;
        }
        if (!subscription_reader_resource_limits.equals(otherObj.subscription_reader_resource_limits)) {
            return false;
        }
        if (!publication_writer.equals(otherObj.publication_writer)) {
            return false;
        }
        if (!publication_writer_data_lifecycle.equals(otherObj.publication_writer_data_lifecycle)) {
            return false;
        }
        if (!subscription_writer.equals(otherObj.subscription_writer)) {
            return false;
        }
        if (!subscription_writer_data_lifecycle.equals(otherObj.subscription_writer_data_lifecycle)) {
            return false;
        }
        if (endpoint_plugin_redundancy_level != otherObj.endpoint_plugin_redundancy_level) {
            return false;
        }
        if (builtin_discovery_plugins != otherObj.builtin_discovery_plugins) {
            return false;
        }
        if (!participant_message_reader.equals(otherObj.participant_message_reader)) {
            return false;
        }
        if (!participant_message_writer.equals(otherObj.participant_message_writer)) {
            return false;
        }
        if (!publication_writer_publish_mode.equals(otherObj.publication_writer_publish_mode)) {
            return false;
        }
        if (!subscription_writer_publish_mode.equals(otherObj.subscription_writer_publish_mode)) {
            return false;
        }
        if (!asynchronous_publisher.equals(otherObj.asynchronous_publisher)) {
            return false;
        }
        if (!default_domain_announcement_period.equals(otherObj.default_domain_announcement_period)) {
            return false;
        }
        // The boolean flags are checked here and in the push_on_write checks below.
        if (ignore_default_domain_announcements != otherObj.ignore_default_domain_announcements) {
            return false;
        }
        if (sedp_rely_on_spdp_only != otherObj.sedp_rely_on_spdp_only) {
            return false;
        }
        if (!publication_writer_latency_budget.equals(otherObj.publication_writer_latency_budget)) {
            return false;
        }
        if (publication_writer_push_on_write != otherObj.publication_writer_push_on_write) {
            return false;
        }
        if (!subscription_writer_latency_budget.equals(otherObj.subscription_writer_latency_budget)) {
            return false;
        }
        if (subscription_writer_push_on_write != otherObj.subscription_writer_push_on_write) {
            return false;
        }
        if (!participant_state_writer.equals(otherObj.participant_state_writer)) {
            return false;
        }
        if (!participant_state_writer_latency_budget.equals(otherObj.participant_state_writer_latency_budget)) {
            return false;
        }
        if (participant_state_writer_push_on_write != otherObj.participant_state_writer_push_on_write) {
            return false;
        }
        if (!participant_state_writer_publish_mode.equals(otherObj.participant_state_writer_publish_mode)) {
            return false;
        }
        if (!participant_proxy_reader.equals(otherObj.participant_proxy_reader)) {
            return false;
        }
        // For a non-null counterpart this check always passes, since the member-less struct
        // accepts any instance of its exact class; a null counterpart fails it.
        if (!participant_proxy_reader_fragmentation_resource_limits.equals(otherObj.participant_proxy_reader_fragmentation_resource_limits)) {
            return false;
        }
        // Last check in declaration order; the promiscuity kind is compared by identity like the
        // other enum.
        if (plugin_promiscuity_kind != otherObj.plugin_promiscuity_kind) {
            return false;
        }

        // Reached only when every field has matched.
        return true;
    }

    /**
     * Sums one term per field that equals compares, so equal objects get equal sums; int addition
     * wraps silently on overflow. Because addition ignores order, different objects can collide.
     * Example: endpoint_plugin_redundancy_level 2 with builtin_discovery_plugins 5 sums 7, and so
     * does 5 with 2, though equals tells the two apart.
     */
    @Override
    public int hashCode() {

        int __result = 0;
        // Nested members add their own hashCode, so a null member throws NullPointerException
        // here, just as in equals.
        __result += participant_liveliness_lease_duration.hashCode();
        __result += participant_liveliness_assert_period.hashCode();
        // Enums add their ordinal, so the first constant, which is the default, contributes 0.
        __result += remote_participant_purge_kind.ordinal();
        __result += max_liveliness_loss_detection_period.hashCode();
        // Ints add their raw value. Example: initial_participant_announcements of 3 raises the sum
        // by exactly 3 over an otherwise identical object.
        __result += initial_participant_announcements;
        __result += min_initial_participant_announcement_period.hashCode();
        __result += max_initial_participant_announcement_period.hashCode();
        __result += participant_reader_resource_limits.hashCode();
        __result += publication_reader.hashCode();
        __result += publication_reader_resource_limits.hashCode();
        __result += subscription_reader.hashCode();
        __result += subscription_reader_resource_limits.hashCode();
        __result += publication_writer.hashCode();
        __result += publication_writer_data_lifecycle.hashCode();
        __result += subscription_writer.hashCode();
        __result += subscription_writer_data_lifecycle.hashCode();
        __result += endpoint_plugin_redundancy_level;
        __result += builtin_discovery_plugins;
        __result += participant_message_reader.hashCode();
        __result += participant_message_writer.hashCode();
        __result += publication_writer_publish_mode.hashCode();
        __result += subscription_writer_publish_mode.hashCode();
        __result += asynchronous_publisher.hashCode();
        __result += default_domain_announcement_period.hashCode();
        // Each boolean adds 1 when true. Example: setting ignore_default_domain_announcements and
        // sedp_rely_on_spdp_only both true raises the sum by 2.
        __result += ignore_default_domain_announcements ? 1 : 0;
        __result += sedp_rely_on_spdp_only ? 1 : 0;
        __result += publication_writer_latency_budget.hashCode();
        __result += publication_writer_push_on_write ? 1 : 0;
        __result += subscription_writer_latency_budget.hashCode();
        __result += subscription_writer_push_on_write ? 1 : 0;
        __result += participant_state_writer.hashCode();
        __result += participant_state_writer_latency_budget.hashCode();
        __result += participant_state_writer_push_on_write ? 1 : 0;
        __result += participant_state_writer_publish_mode.hashCode();
        __result += participant_proxy_reader.hashCode();
        // The member-less struct's hashCode is 0, so this term never changes the sum.
        __result += participant_proxy_reader_fragmentation_resource_limits.hashCode();
        __result += plugin_promiscuity_kind.ordinal();
        return __result;
    }

    /**
     * The cast means a src of another class throws ClassCastException. A null src throws
     * NullPointerException when its first field is read, after no field has been changed. The
     * method returns this, so a caller can chain or cast the result.
     */
    @Override
    public Object copy_from(Object src) {

        DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy) src;
        DiscoveryConfigQosPolicy typedDst = this;
        // Copies each nested member by calling copy_from on this object's own member with the
        // source's member, then stores the returned object back in the field. The source's
        // reference itself is never assigned.
        typedDst.participant_liveliness_lease_duration = (Duration_t) typedDst.participant_liveliness_lease_duration.copy_from(typedSrc.participant_liveliness_lease_duration);
        typedDst.participant_liveliness_assert_period = (Duration_t) typedDst.participant_liveliness_assert_period.copy_from(typedSrc.participant_liveliness_assert_period);
        // Enum, int and boolean members are assigned directly from the source.
        typedDst.remote_participant_purge_kind = typedSrc.remote_participant_purge_kind;
        typedDst.max_liveliness_loss_detection_period = (Duration_t) typedDst.max_liveliness_loss_detection_period.copy_from(typedSrc.max_liveliness_loss_detection_period);
        typedDst.initial_participant_announcements = typedSrc.initial_participant_announcements;
        typedDst.min_initial_participant_announcement_period = (Duration_t) typedDst.min_initial_participant_announcement_period.copy_from(typedSrc.min_initial_participant_announcement_period);
        typedDst.max_initial_participant_announcement_period = (Duration_t) typedDst.max_initial_participant_announcement_period.copy_from(typedSrc.max_initial_participant_announcement_period);
        typedDst.participant_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.participant_reader_resource_limits.copy_from(typedSrc.participant_reader_resource_limits);
        typedDst.publication_reader = (RtpsReliableReaderProtocol_t) typedDst.publication_reader.copy_from(typedSrc.publication_reader);
        typedDst.publication_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.publication_reader_resource_limits.copy_from(typedSrc.publication_reader_resource_limits);
        typedDst.subscription_reader = (RtpsReliableReaderProtocol_t) typedDst.subscription_reader.copy_from(typedSrc.subscription_reader);
        typedDst.subscription_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.subscription_reader_resource_limits.copy_from(typedSrc.subscription_reader_resource_limits);
        typedDst.publication_writer = (RtpsReliableWriterProtocol_t) typedDst.publication_writer.copy_from(typedSrc.publication_writer);
        typedDst.publication_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.publication_writer_data_lifecycle.copy_from(typedSrc.publication_writer_data_lifecycle);
        typedDst.subscription_writer = (RtpsReliableWriterProtocol_t) typedDst.subscription_writer.copy_from(typedSrc.subscription_writer);
        typedDst.subscription_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.subscription_writer_data_lifecycle.copy_from(typedSrc.subscription_writer_data_lifecycle);
        typedDst.endpoint_plugin_redundancy_level = typedSrc.endpoint_plugin_redundancy_level;
        typedDst.builtin_discovery_plugins = typedSrc.builtin_discovery_plugins;
        typedDst.participant_message_reader = (RtpsReliableReaderProtocol_t) typedDst.participant_message_reader.copy_from(typedSrc.participant_message_reader);
        typedDst.participant_message_writer = (RtpsReliableWriterProtocol_t) typedDst.participant_message_writer.copy_from(typedSrc.participant_message_writer);
        typedDst.publication_writer_publish_mode = (PublishModeQosPolicy) typedDst.publication_writer_publish_mode.copy_from(typedSrc.publication_writer_publish_mode);
        typedDst.subscription_writer_publish_mode = (PublishModeQosPolicy) typedDst.subscription_writer_publish_mode.copy_from(typedSrc.subscription_writer_publish_mode);
        typedDst.asynchronous_publisher = (AsynchronousPublisherQosPolicy) typedDst.asynchronous_publisher.copy_from(typedSrc.asynchronous_publisher);
        typedDst.default_domain_announcement_period = (Duration_t) typedDst.default_domain_announcement_period.copy_from(typedSrc.default_domain_announcement_period);
        typedDst.ignore_default_domain_announcements = typedSrc.ignore_default_domain_announcements;
        typedDst.sedp_rely_on_spdp_only = typedSrc.sedp_rely_on_spdp_only;
        typedDst.publication_writer_latency_budget = (LatencyBudgetQosPolicy) typedDst.publication_writer_latency_budget.copy_from(typedSrc.publication_writer_latency_budget);
        typedDst.publication_writer_push_on_write = typedSrc.publication_writer_push_on_write;
        typedDst.subscription_writer_latency_budget = (LatencyBudgetQosPolicy) typedDst.subscription_writer_latency_budget.copy_from(typedSrc.subscription_writer_latency_budget);
        typedDst.subscription_writer_push_on_write = typedSrc.subscription_writer_push_on_write;
        typedDst.participant_state_writer = (RtpsReliableWriterProtocol_t) typedDst.participant_state_writer.copy_from(typedSrc.participant_state_writer);
        typedDst.participant_state_writer_latency_budget = (LatencyBudgetQosPolicy) typedDst.participant_state_writer_latency_budget.copy_from(typedSrc.participant_state_writer_latency_budget);
        typedDst.participant_state_writer_push_on_write = typedSrc.participant_state_writer_push_on_write;
        typedDst.participant_state_writer_publish_mode = (PublishModeQosPolicy) typedDst.participant_state_writer_publish_mode.copy_from(typedSrc.participant_state_writer_publish_mode);
        typedDst.participant_proxy_reader = (RtpsReliableReaderProtocol_t) typedDst.participant_proxy_reader.copy_from(typedSrc.participant_proxy_reader);
        // The member-less struct's copy_from returns itself without reading src, so this field
        // keeps the same object.
        typedDst.participant_proxy_reader_fragmentation_resource_limits = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) typedDst.participant_proxy_reader_fragmentation_resource_limits.copy_from(typedSrc.participant_proxy_reader_fragmentation_resource_limits);
        typedDst.plugin_promiscuity_kind = typedSrc.plugin_promiscuity_kind;

        // Returns the destination so callers such as a type support's copy_data can pass it on.
        return this;
    }

    /**
     * Passes an empty description, so the output starts with a line that is just a colon at indent
     * 0, then the members at indent 1.
     */
    @Override
    public String toString() {

        return toString("", 0);
    }

    /**
     * A null desc drops the header line but still prints every member at indent + 1. Example:
     * toString("qos", 2) writes "qos:" at indent 2 and each member at indent 3. Nested members add
     * their own fields deeper according to their own toString.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        // Nested members render their own whole block, using the field name plus a trailing space
        // as the description.
        strBuffer.append(participant_liveliness_lease_duration.toString("participant_liveliness_lease_duration ", indent + 1));
        strBuffer.append(participant_liveliness_assert_period.toString("participant_liveliness_assert_period ", indent + 1));
        // Scalar members get an explicit indent followed by one "name: value" line.
        CdrHelper.printIndent(strBuffer, indent + 1);
        // The enum is appended as an object, so it prints through its toString.
        strBuffer.append("remote_participant_purge_kind: ").append(remote_participant_purge_kind).append("\n");
        strBuffer.append(max_liveliness_loss_detection_period.toString("max_liveliness_loss_detection_period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_participant_announcements: ").append(initial_participant_announcements).append("\n");
        strBuffer.append(min_initial_participant_announcement_period.toString("min_initial_participant_announcement_period ", indent + 1));
        strBuffer.append(max_initial_participant_announcement_period.toString("max_initial_participant_announcement_period ", indent + 1));
        strBuffer.append(participant_reader_resource_limits.toString("participant_reader_resource_limits ", indent + 1));
        strBuffer.append(publication_reader.toString("publication_reader ", indent + 1));
        strBuffer.append(publication_reader_resource_limits.toString("publication_reader_resource_limits ", indent + 1));
        strBuffer.append(subscription_reader.toString("subscription_reader ", indent + 1));
        strBuffer.append(subscription_reader_resource_limits.toString("subscription_reader_resource_limits ", indent + 1));
        strBuffer.append(publication_writer.toString("publication_writer ", indent + 1));
        strBuffer.append(publication_writer_data_lifecycle.toString("publication_writer_data_lifecycle ", indent + 1));
        strBuffer.append(subscription_writer.toString("subscription_writer ", indent + 1));
        strBuffer.append(subscription_writer_data_lifecycle.toString("subscription_writer_data_lifecycle ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("endpoint_plugin_redundancy_level: ").append(endpoint_plugin_redundancy_level).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("builtin_discovery_plugins: ").append(builtin_discovery_plugins).append("\n");
        strBuffer.append(participant_message_reader.toString("participant_message_reader ", indent + 1));
        strBuffer.append(participant_message_writer.toString("participant_message_writer ", indent + 1));
        strBuffer.append(publication_writer_publish_mode.toString("publication_writer_publish_mode ", indent + 1));
        strBuffer.append(subscription_writer_publish_mode.toString("subscription_writer_publish_mode ", indent + 1));
        strBuffer.append(asynchronous_publisher.toString("asynchronous_publisher ", indent + 1));
        strBuffer.append(default_domain_announcement_period.toString("default_domain_announcement_period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("ignore_default_domain_announcements: ").append(ignore_default_domain_announcements).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sedp_rely_on_spdp_only: ").append(sedp_rely_on_spdp_only).append("\n");
        strBuffer.append(publication_writer_latency_budget.toString("publication_writer_latency_budget ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("publication_writer_push_on_write: ").append(publication_writer_push_on_write).append("\n");
        strBuffer.append(subscription_writer_latency_budget.toString("subscription_writer_latency_budget ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("subscription_writer_push_on_write: ").append(subscription_writer_push_on_write).append("\n");
        strBuffer.append(participant_state_writer.toString("participant_state_writer ", indent + 1));
        strBuffer.append(participant_state_writer_latency_budget.toString("participant_state_writer_latency_budget ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("participant_state_writer_push_on_write: ").append(participant_state_writer_push_on_write).append("\n");
        strBuffer.append(participant_state_writer_publish_mode.toString("participant_state_writer_publish_mode ", indent + 1));
        strBuffer.append(participant_proxy_reader.toString("participant_proxy_reader ", indent + 1));
        // The member-less struct prints only its header line, since it has no fields of its own.
        strBuffer.append(participant_proxy_reader_fragmentation_resource_limits.toString("participant_proxy_reader_fragmentation_resource_limits ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("plugin_promiscuity_kind: ").append(plugin_promiscuity_kind).append("\n");

        // Returns the text in declaration order, the same order used by equals, hashCode and
        // copy_from.
        return strBuffer.toString();
    }
}
