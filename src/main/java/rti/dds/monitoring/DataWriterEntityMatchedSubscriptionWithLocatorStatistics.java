/*
 * Holds one sample made of four object members: a data writer key, a subscription locator, a
 * period and a nested protocol status value. create() and the copy constructor go through clear()
 * or copy_from(), so all four members are set before use. equals, hashCode and copy_from walk the
 * members in the same declaration order. toString(desc, indent) prints each nested member one
 * level deeper than its header line.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.Duration_t;
import CyneVo.Locator_t;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataWriterEntityMatchedSubscriptionWithLocatorStatistics implements Copyable, Serializable {

    /**
     * Each member starts as the result of its class's create(), cast back to the field type. Only
     * clear() checks these fields for null; equals, hashCode, copy_from and toString dereference
     * them directly.
     */
    public BuiltinTopicKey_t datawriter_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public Locator_t subscription_locator = (Locator_t) Locator_t.create();
    public Duration_t period = (Duration_t) Duration_t.create();
    public DataWriterProtocolStatusStatistics datawriter_protocol_status = (DataWriterProtocolStatusStatistics) DataWriterProtocolStatusStatistics.create();

    public DataWriterEntityMatchedSubscriptionWithLocatorStatistics() {
    }

    public DataWriterEntityMatchedSubscriptionWithLocatorStatistics(DataWriterEntityMatchedSubscriptionWithLocatorStatistics other) {

        this();
        // this() runs first so the field initializers have made the members that copy_from writes
        // into. A null other throws NullPointerException when its first field is read.
        copy_from(other);
    }

    public static Object create() {

        DataWriterEntityMatchedSubscriptionWithLocatorStatistics that;
        that = new DataWriterEntityMatchedSubscriptionWithLocatorStatistics();
        // clear() runs on the freshly built instance, so every member is reset through its own
        // clear() before the caller sees it.
        that.clear();
        return that;
    }

    public void clear() {
        if (datawriter_key != null) {
            datawriter_key.clear();
        }
        if (subscription_locator != null) {
            subscription_locator.clear();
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

        DataWriterEntityMatchedSubscriptionWithLocatorStatistics otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        // Members are compared in declaration order with their own equals, and the first mismatch
        // returns false. An argument of a subclass has already been rejected by the getClass test.
        otherObj = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics) o;
        if (!datawriter_key.equals(otherObj.datawriter_key)) {
            return false;
        }
        if (!subscription_locator.equals(otherObj.subscription_locator)) {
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

        int __result = 0;
        // Sums the four member hash codes with int arithmetic that wraps on overflow. Objects that
        // are equal by equals get equal sums as long as each member class keeps its equals and
        // hashCode consistent.
        __result += datawriter_key.hashCode();
        __result += subscription_locator.hashCode();
        __result += period.hashCode();
        __result += datawriter_protocol_status.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException when src is another type. Each member copies in place
        // through its own copy_from, and the object that call returns is stored back in the field.
        DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSrc = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics) src;
        DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedDst = this;
        typedDst.datawriter_key = (BuiltinTopicKey_t) typedDst.datawriter_key.copy_from(typedSrc.datawriter_key);
        typedDst.subscription_locator = (Locator_t) typedDst.subscription_locator.copy_from(typedSrc.subscription_locator);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.datawriter_protocol_status = (DataWriterProtocolStatusStatistics) typedDst.datawriter_protocol_status.copy_from(typedSrc.datawriter_protocol_status);

        return this;
    }

    @Override
    public String toString() {

        // Passes an empty but non-null description, so the output opens with a header line holding
        // just a colon, followed by the members at indent 1.
        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        // A null desc skips the header line, but the members are still printed at indent + 1. For
        // example, desc "stats" with indent 2 gives a "stats:" line at level 2 and each member
        // block at level 3.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        strBuffer.append(datawriter_key.toString("datawriter_key ", indent + 1));
        strBuffer.append(subscription_locator.toString("subscription_locator ", indent + 1));
        strBuffer.append(period.toString("period ", indent + 1));
        strBuffer.append(datawriter_protocol_status.toString("datawriter_protocol_status ", indent + 1));

        return strBuffer.toString();
    }
}
