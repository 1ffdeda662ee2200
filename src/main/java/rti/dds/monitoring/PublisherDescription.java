/*
 * Holds one publisher's description: two nested BuiltinTopicKey_t keys, the domain, host and
 * process ids as ints, and a nested PublisherQos. Each reference field is built through its type's
 * create() when the object is constructed. clear resets every field in place. copy_from copies
 * into the existing nested objects. equals, hashCode and toString walk the fields in the same
 * order the type code lists its members.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.PublisherQos;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class PublisherDescription implements Copyable, Serializable {

    /**
     * These reference fields are expected to be non-null. equals, hashCode, copy_from and toString
     * dereference them without a check; only clear tolerates null.
     */
    public BuiltinTopicKey_t entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public BuiltinTopicKey_t participant_entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public int domain_id = 0;
    public int host_id = 0;
    public int process_id = 0;
    public PublisherQos qos = (PublisherQos) PublisherQos.create();

    public PublisherDescription() {
    }

    public PublisherDescription(PublisherDescription other) {

        // this() runs the field initialisers first, so copy_from has nested objects to copy into.
        this();
        copy_from(other);
    }

    public static Object create() {

        PublisherDescription that;
        that = new PublisherDescription();
        that.clear();
        return that;
    }

    /**
     * Resets in place rather than reallocating, so outside references to the nested objects still
     * point at this object's members. A nested field that is null stays null.
     */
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
        if (qos != null) {
            qos.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        PublisherDescription otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (PublisherDescription) o;
        // Compares fields in declaration order and returns false at the first difference. Nested
        // members are compared with their own equals.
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
        if (!qos.equals(otherObj.qos)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Sums member hashes with wrapping int addition. For example, domain_id 1, host_id 2 and
        // process_id 3 add 6 to the three nested hash codes. Equal objects have equal members, so
        // their sums match.
        int __result = 0;
        __result += entity_key.hashCode();
        __result += participant_entity_key.hashCode();
        __result += domain_id;
        __result += host_id;
        __result += process_id;
        __result += qos.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        PublisherDescription typedSrc = (PublisherDescription) src;
        PublisherDescription typedDst = this;
        // Each nested member is copied into the destination's existing object, and the field is
        // then set to what copy_from returns. A src of another class fails at the cast above, and
        // a null src fails here when its fields are read.
        typedDst.entity_key = (BuiltinTopicKey_t) typedDst.entity_key.copy_from(typedSrc.entity_key);
        typedDst.participant_entity_key = (BuiltinTopicKey_t) typedDst.participant_entity_key.copy_from(typedSrc.participant_entity_key);
        typedDst.domain_id = typedSrc.domain_id;
        typedDst.host_id = typedSrc.host_id;
        typedDst.process_id = typedSrc.process_id;
        typedDst.qos = (PublisherQos) typedDst.qos.copy_from(typedSrc.qos);

        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        // Nested members print their own header and contents one level deeper. Each scalar gets an
        // explicit indent at indent + 1 followed by a 'name: value' line. For example,
        // toString("pub", 0) starts with 'pub:' and lists domain_id one level in.
        strBuffer.append(entity_key.toString("entity_key ", indent + 1));
        strBuffer.append(participant_entity_key.toString("participant_entity_key ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("host_id: ").append(host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("process_id: ").append(process_id).append("\n");
        strBuffer.append(qos.toString("qos ", indent + 1));

        return strBuffer.toString();
    }
}
