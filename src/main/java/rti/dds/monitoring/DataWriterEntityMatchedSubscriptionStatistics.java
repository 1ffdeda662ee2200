/*
 * Holds per-match statistics for a data writer: the writer's key, a subscription handle, a period
 * and a nested protocol-status record. All four members are objects created at construction and
 * then reused, so clear and copy_from change them in place. equals, hashCode, copy_from and
 * toString each go through the four members in the type code's order and hand off to each member's
 * own methods.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.Duration_t;
import CyneVo.RTIInstanceHandle;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataWriterEntityMatchedSubscriptionStatistics implements Copyable, Serializable {

    /**
     * Created at construction, so the methods below can use each member without allocating it.
     */
    public BuiltinTopicKey_t datawriter_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public RTIInstanceHandle subscription_handle = (RTIInstanceHandle) RTIInstanceHandle.create();
    public Duration_t period = (Duration_t) Duration_t.create();
    public DataWriterProtocolStatusStatistics datawriter_protocol_status = (DataWriterProtocolStatusStatistics) DataWriterProtocolStatusStatistics.create();

    public DataWriterEntityMatchedSubscriptionStatistics() {
    }

    public DataWriterEntityMatchedSubscriptionStatistics(DataWriterEntityMatchedSubscriptionStatistics other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        DataWriterEntityMatchedSubscriptionStatistics that;
        that = new DataWriterEntityMatchedSubscriptionStatistics();
        // create() also calls clear() on the new instance, which the plain constructor does not.
        that.clear();
        return that;
    }

    public void clear() {
        // Clears each nested object in place; a null member is skipped, not recreated.
        if (datawriter_key != null) {
            datawriter_key.clear();
        }
        if (subscription_handle != null) {
            subscription_handle.clear();
        }
        if (period != null) {
            period.clear();
        }
        if (datawriter_protocol_status != null) {
            datawriter_protocol_status.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        DataWriterEntityMatchedSubscriptionStatistics otherObj;
        if (o == null) {
            return false;
        }

        // Requires the exact same class, so a subclass instance never compares equal.
        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (DataWriterEntityMatchedSubscriptionStatistics) o;
        // Uses each member's own equals and stops at the first mismatch.
        if (!datawriter_key.equals(otherObj.datawriter_key)) {
            return false;
        }
        if (!subscription_handle.equals(otherObj.subscription_handle)) {
            return false;
        }
        if (!period.equals(otherObj.period)) {
            return false;
        }
        if (!datawriter_protocol_status.equals(otherObj.datawriter_protocol_status)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // The sum of the four member hashes, the same members that equals compares, so equal
        // objects get equal hashes. int overflow wraps.
        int __result = 0;
        __result += datawriter_key.hashCode();
        __result += subscription_handle.hashCode();
        __result += period.hashCode();
        __result += datawriter_protocol_status.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        DataWriterEntityMatchedSubscriptionStatistics typedSrc = (DataWriterEntityMatchedSubscriptionStatistics) src;
        DataWriterEntityMatchedSubscriptionStatistics typedDst = this;
        // Copies into the existing nested objects and stores back the reference each copy_from
        // returns.
        typedDst.datawriter_key = (BuiltinTopicKey_t) typedDst.datawriter_key.copy_from(typedSrc.datawriter_key);
        typedDst.subscription_handle = (RTIInstanceHandle) typedDst.subscription_handle.copy_from(typedSrc.subscription_handle);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.datawriter_protocol_status = (DataWriterProtocolStatusStatistics) typedDst.datawriter_protocol_status.copy_from(typedSrc.datawriter_protocol_status);

        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        // A null desc leaves out the header. toString() passes "" with indent 0, which gives a
        // bare ":\n" line before the members.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        // Each member prints its own block one level deeper than this header.
        strBuffer.append(datawriter_key.toString("datawriter_key ", indent + 1));
        strBuffer.append(subscription_handle.toString("subscription_handle ", indent + 1));
        strBuffer.append(period.toString("period ", indent + 1));
        strBuffer.append(datawriter_protocol_status.toString("datawriter_protocol_status ", indent + 1));

        return strBuffer.toString();
    }
}
