/*
 * Holds a description of a data writer: three entity keys, the domain, host and process ids, the
 * type and topic names, three serialized-size figures and a nested QoS object. Nested members are
 * created at construction and then reused, because clear and copy_from change them in place
 * instead of replacing them. equals, hashCode, copy_from and toString each go through all twelve
 * members in the same order as the matching type code.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.DataWriterQos;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataWriterDescription implements Copyable, Serializable {

    /**
     * Each nested field starts as a new object from its type's create(), so the methods below can
     * use it without allocating.
     */
    public BuiltinTopicKey_t entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public BuiltinTopicKey_t publisher_entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public BuiltinTopicKey_t topic_entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public int domain_id = 0;
    public int host_id = 0;
    public int process_id = 0;
    /**
     * The strings start empty rather than null, so equals and hashCode can call methods on them.
     */
    public String type_name = "";
    public String topic_name = "";
    public int serialized_sample_max_size = 0;
    public int serialized_sample_min_size = 0;
    public int serialized_key_max_size = 0;
    public DataWriterQos qos = (DataWriterQos) DataWriterQos.create();

    public DataWriterDescription() {
    }

    public DataWriterDescription(DataWriterDescription other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        DataWriterDescription that;
        that = new DataWriterDescription();
        // Unlike the plain constructor, create() also calls clear(), which resets the nested
        // objects through their own clear().
        that.clear();
        return that;
    }

    public void clear() {
        // The null checks let clear() run even if a nested field was set to null. The objects are
        // cleared in place, so other holders of the same reference also see the reset.
        if (entity_key != null) {
            entity_key.clear();
        }
        if (publisher_entity_key != null) {
            publisher_entity_key.clear();
        }
        if (topic_entity_key != null) {
            topic_entity_key.clear();
        }
        // Numbers go back to 0 and names to "", the same values the field initializers set.
        domain_id = 0;
        host_id = 0;
        process_id = 0;
        type_name = "";
        topic_name = "";
        serialized_sample_max_size = 0;
        serialized_sample_min_size = 0;
        serialized_key_max_size = 0;
        if (qos != null) {
            qos.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        DataWriterDescription otherObj;
        if (o == null) {
            return false;
        }

        // Requires the exact same class, so an instance of a subclass never equals a
        // DataWriterDescription.
        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (DataWriterDescription) o;
        // Nested members are compared with their own equals, ints by value and strings by content.
        // The first mismatch returns false.
        if (!entity_key.equals(otherObj.entity_key)) {
            return false;
        }
        if (!publisher_entity_key.equals(otherObj.publisher_entity_key)) {
            return false;
        }
        if (!topic_entity_key.equals(otherObj.topic_entity_key)) {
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
        if (!type_name.equals(otherObj.type_name)) {
            return false;
        }
        if (!topic_name.equals(otherObj.topic_name)) {
            return false;
        }
        if (serialized_sample_max_size != otherObj.serialized_sample_max_size) {
            return false;
        }
        if (serialized_sample_min_size != otherObj.serialized_sample_min_size) {
            return false;
        }
        if (serialized_key_max_size != otherObj.serialized_key_max_size) {
            return false;
        }
        if (!qos.equals(otherObj.qos)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // A plain sum over the same fields that equals compares, so equal objects get equal
        // hashes. Overflow wraps silently. For example, domain_id 1, host_id 2 and process_id 3
        // add 6 to the nested and string hashes, and swapping two of these ints gives the same
        // hash.
        int __result = 0;
        __result += entity_key.hashCode();
        __result += publisher_entity_key.hashCode();
        __result += topic_entity_key.hashCode();
        __result += domain_id;
        __result += host_id;
        __result += process_id;
        __result += type_name.hashCode();
        __result += topic_name.hashCode();
        __result += serialized_sample_max_size;
        __result += serialized_sample_min_size;
        __result += serialized_key_max_size;
        __result += qos.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        DataWriterDescription typedSrc = (DataWriterDescription) src;
        DataWriterDescription typedDst = this;
        // Nested values are copied into the destination's existing objects, and the returned
        // reference is stored back. Strings are assigned by reference, which works because Java
        // strings are immutable.
        typedDst.entity_key = (BuiltinTopicKey_t) typedDst.entity_key.copy_from(typedSrc.entity_key);
        typedDst.publisher_entity_key = (BuiltinTopicKey_t) typedDst.publisher_entity_key.copy_from(typedSrc.publisher_entity_key);
        typedDst.topic_entity_key = (BuiltinTopicKey_t) typedDst.topic_entity_key.copy_from(typedSrc.topic_entity_key);
        typedDst.domain_id = typedSrc.domain_id;
        typedDst.host_id = typedSrc.host_id;
        typedDst.process_id = typedSrc.process_id;
        typedDst.type_name = typedSrc.type_name;
        typedDst.topic_name = typedSrc.topic_name;
        typedDst.serialized_sample_max_size = typedSrc.serialized_sample_max_size;
        typedDst.serialized_sample_min_size = typedSrc.serialized_sample_min_size;
        typedDst.serialized_key_max_size = typedSrc.serialized_key_max_size;
        typedDst.qos = (DataWriterQos) typedDst.qos.copy_from(typedSrc.qos);

        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        // A null desc leaves out the header line. toString() passes "" with indent 0, so the first
        // line is just ":\n".
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        // Each nested member prints its own block one level deeper than this header.
        strBuffer.append(entity_key.toString("entity_key ", indent + 1));
        strBuffer.append(publisher_entity_key.toString("publisher_entity_key ", indent + 1));
        strBuffer.append(topic_entity_key.toString("topic_entity_key ", indent + 1));
        // Each int and string line is indented one level deeper than the header and ends with a
        // newline.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("host_id: ").append(host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("process_id: ").append(process_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("type_name: ").append(type_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_name: ").append(topic_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("serialized_sample_max_size: ").append(serialized_sample_max_size).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("serialized_sample_min_size: ").append(serialized_sample_min_size).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("serialized_key_max_size: ").append(serialized_key_max_size).append("\n");
        strBuffer.append(qos.toString("qos ", indent + 1));

        return strBuffer.toString();
    }
}
