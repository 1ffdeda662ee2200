/*
 * Holds statistics about one topic as public fields: the topic and participant keys, a Duration_t
 * period, the topic and type names, domain, host and process ids, and a nested
 * InconsistentTopicStatusStatistics. create() builds and clears an instance, and the copy
 * constructor fills a fresh one through copy_from. equals, hashCode, copy_from and toString all
 * visit the nine fields in declaration order and delegate to the nested objects' own methods.
 * TopicEntityStatisticsTypeCode must list the same members in the same order for the wire form to
 * match.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.Duration_t;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class TopicEntityStatistics implements Copyable, Serializable {

    /**
     * The nested keys, period and status are built eagerly so every method can use them; clear is
     * the only place that tolerates them being null.
     */
    public BuiltinTopicKey_t topic_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public Duration_t period = (Duration_t) Duration_t.create();
    public BuiltinTopicKey_t participant_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public String topic_name = "";
    public String type_name = "";
    public int domain_id = 0;
    public int host_id = 0;
    public int process_id = 0;
    public InconsistentTopicStatusStatistics inconsistent_topic_status = (InconsistentTopicStatusStatistics) InconsistentTopicStatusStatistics.create();

    public TopicEntityStatistics() {
    }

    /**
     * this() must run before copy_from, because copy_from writes into the nested objects rather
     * than replacing them.
     */
    public TopicEntityStatistics(TopicEntityStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * clear runs after construction so the nested objects are reset as well as the plain fields;
     * the result is Object and needs a cast.
     */
    public static Object create() {

        TopicEntityStatistics that;
        that = new TopicEntityStatistics();
        that.clear();
        return that;
    }

    public void clear() {
        if (topic_key != null) {
            topic_key.clear();
        }
        if (period != null) {
            period.clear();
        }
        if (participant_key != null) {
            participant_key.clear();
        }
        topic_name = "";
        type_name = "";
        domain_id = 0;
        host_id = 0;
        process_id = 0;
        if (inconsistent_topic_status != null) {
            inconsistent_topic_status.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        TopicEntityStatistics otherObj;
        if (o == null) {
            return false;
        }

        // Uses an exact class check rather than instanceof, so a subclass instance never compares
        // equal.
        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (TopicEntityStatistics) o;
        if (!topic_key.equals(otherObj.topic_key)) {
            return false;
        }
        if (!period.equals(otherObj.period)) {
            return false;
        }
        if (!participant_key.equals(otherObj.participant_key)) {
            return false;
        }
        if (!topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if (!type_name.equals(otherObj.type_name)) {
            return false;
        }
        if (domain_id != otherObj.domain_id) {
            return false;
        }
        if (host_id != otherObj.host_id) {
            return false;
        }
        if (process_id != otherObj.process_id) {
            return false;
        }
        if (!inconsistent_topic_status.equals(otherObj.inconsistent_topic_status)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // An order-blind sum of the field hashes: domain_id 3 with host_id 0 gives the same total
        // as domain_id 0 with host_id 3. equals still tells them apart.
        int __result = 0;
        __result += topic_key.hashCode();
        __result += period.hashCode();
        __result += participant_key.hashCode();
        __result += topic_name.hashCode();
        __result += type_name.hashCode();
        __result += domain_id;
        __result += host_id;
        __result += process_id;
        __result += inconsistent_topic_status.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        // A src of any other class throws ClassCastException here, before any field is touched.
        TopicEntityStatistics typedSrc = (TopicEntityStatistics) src;
        TopicEntityStatistics typedDst = this;
        typedDst.topic_key = (BuiltinTopicKey_t) typedDst.topic_key.copy_from(typedSrc.topic_key);
        // Nested members are copied into the destination's own objects, so they are never shared
        // with src; the field keeps the object copy_from returns.
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.participant_key = (BuiltinTopicKey_t) typedDst.participant_key.copy_from(typedSrc.participant_key);
        // Names are shared by reference, which is enough because strings cannot change.
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.type_name = typedSrc.type_name;
        typedDst.domain_id = typedSrc.domain_id;
        typedDst.host_id = typedSrc.host_id;
        typedDst.process_id = typedSrc.process_id;
        typedDst.inconsistent_topic_status = (InconsistentTopicStatusStatistics) typedDst.inconsistent_topic_status.copy_from(typedSrc.inconsistent_topic_status);

        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    /**
     * With desc null, no header line is written and the fields still start at indent + 1. The
     * nested key, period and status print their own labelled blocks at that same depth.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        strBuffer.append(topic_key.toString("topic_key ", indent + 1));
        strBuffer.append(period.toString("period ", indent + 1));
        strBuffer.append(participant_key.toString("participant_key ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_name: ").append(topic_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("type_name: ").append(type_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("host_id: ").append(host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("process_id: ").append(process_id).append("\n");
        strBuffer.append(inconsistent_topic_status.toString("inconsistent_topic_status ", indent + 1));

        return strBuffer.toString();
    }
}
