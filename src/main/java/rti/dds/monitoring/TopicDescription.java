/*
 * Holds one monitoring record about a topic as public fields: two built-in topic keys, the domain,
 * host and process ids, the topic and type names, the int tc_serialized_size and the topic QoS.
 * Instances come from create(), which builds and then clears one, or from the copy constructor.
 * copy_from, equals, hashCode and toString each walk the same nine fields in declaration order and
 * hand the nested keys and QoS to their own methods. TopicDescriptionTypeCode lists the same
 * members in the same order, so a new field has to be added in both places.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.TopicQos;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class TopicDescription implements Copyable, Serializable {

    /**
     * The two keys and qos are created eagerly, so the methods below can reach into them directly;
     * only clear checks them for null first.
     */
    public BuiltinTopicKey_t entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public BuiltinTopicKey_t participant_entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public int domain_id = 0;
    public int host_id = 0;
    public int process_id = 0;
    public String topic_name = "";
    public String type_name = "";
    public int tc_serialized_size = 0;
    public TopicQos qos = (TopicQos) TopicQos.create();

    public TopicDescription() {
    }

    /**
     * The no-argument constructor runs first so the nested key and QoS objects exist, and
     * copy_from then fills them in place from other.
     */
    public TopicDescription(TopicDescription other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object, so callers cast the result, as the field initializers here do with the
     * nested types.
     */
    public static Object create() {

        TopicDescription that;
        that = new TopicDescription();
        that.clear();
        return that;
    }

    public void clear() {
        if (entity_key != null) {
            entity_key.clear();
        }
        if (participant_entity_key != null) {
            participant_entity_key.clear();
        }
        domain_id = 0;
        host_id = 0;
        process_id = 0;
        topic_name = "";
        type_name = "";
        tc_serialized_size = 0;
        if (qos != null) {
            qos.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        TopicDescription otherObj;
        if (o == null) {
            return false;
        }

        // Compares exact classes, so an instance of a subclass never equals a TopicDescription,
        // even with the same field values.
        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (TopicDescription) o;
        if (!entity_key.equals(otherObj.entity_key)) {
            return false;
        }
        if (!participant_entity_key.equals(otherObj.participant_entity_key)) {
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
        if (!topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if (!type_name.equals(otherObj.type_name)) {
            return false;
        }
        if (tc_serialized_size != otherObj.tc_serialized_size) {
            return false;
        }
        if (!qos.equals(otherObj.qos)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Sums the field hashes, which stays consistent with equals because both cover the same
        // fields. Order is lost: host_id 1 with process_id 2 hashes the same as host_id 2 with
        // process_id 1, which is allowed.
        int __result = 0;
        __result += entity_key.hashCode();
        __result += participant_entity_key.hashCode();
        __result += domain_id;
        __result += host_id;
        __result += process_id;
        __result += topic_name.hashCode();
        __result += type_name.hashCode();
        __result += tc_serialized_size;
        __result += qos.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        // A source of another class fails here with ClassCastException before any field is
        // changed.
        TopicDescription typedSrc = (TopicDescription) src;
        TopicDescription typedDst = this;
        // Nested values are copied into the objects this instance already owns, and the field
        // keeps whatever copy_from returns.
        typedDst.entity_key = (BuiltinTopicKey_t) typedDst.entity_key.copy_from(typedSrc.entity_key);
        typedDst.participant_entity_key = (BuiltinTopicKey_t) typedDst.participant_entity_key.copy_from(typedSrc.participant_entity_key);
        typedDst.domain_id = typedSrc.domain_id;
        typedDst.host_id = typedSrc.host_id;
        typedDst.process_id = typedSrc.process_id;
        // Strings are immutable, so sharing the reference with the source is enough.
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.type_name = typedSrc.type_name;
        typedDst.tc_serialized_size = typedSrc.tc_serialized_size;
        typedDst.qos = (TopicQos) typedDst.qos.copy_from(typedSrc.qos);

        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    /**
     * A null desc drops the header line, but the fields still print at indent + 1. toString()
     * passes an empty desc, so its output starts with a bare ':' line and then every field one
     * level in.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        strBuffer.append(entity_key.toString("entity_key ", indent + 1));
        strBuffer.append(participant_entity_key.toString("participant_entity_key ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("host_id: ").append(host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("process_id: ").append(process_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_name: ").append(topic_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("type_name: ").append(type_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("tc_serialized_size: ").append(tc_serialized_size).append("\n");
        strBuffer.append(qos.toString("qos ", indent + 1));

        return strBuffer.toString();
    }
}
