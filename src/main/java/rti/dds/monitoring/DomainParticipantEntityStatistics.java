/*
 * Holds one participant statistics sample: a key, a period, three int identifiers, a nested
 * process object and three int counts of remote entities. The nine members are set by the field
 * initializers and reset by clear(). equals, hashCode, copy_from and toString(desc, indent) visit
 * them in the same declaration order, handling nested objects through their own methods and ints
 * directly. create() and the copy constructor are the two ways to get a ready instance.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.Duration_t;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DomainParticipantEntityStatistics implements Copyable, Serializable {

    /**
     * Nested members come from their classes' create(); every int starts at 0, the value clear()
     * also sets.
     */
    public BuiltinTopicKey_t participant_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public Duration_t period = (Duration_t) Duration_t.create();
    public int domain_id = 0;
    public int host_id = 0;
    public int process_id = 0;
    public ProcessStatistics process = (ProcessStatistics) ProcessStatistics.create();
    /**
     * The counts are stored, compared, hashed and copied the same way as the identifier ints, and
     * clear() sets them back to 0.
     */
    public int remoteParticipantCount = 0;
    public int remoteWriterCount = 0;
    public int remoteReaderCount = 0;

    public DomainParticipantEntityStatistics() {
    }

    public DomainParticipantEntityStatistics(DomainParticipantEntityStatistics other) {

        this();
        // this() must run first so participant_key, period and process exist for copy_from to
        // write into; a null other throws NullPointerException.
        copy_from(other);
    }

    public static Object create() {

        DomainParticipantEntityStatistics that;
        that = new DomainParticipantEntityStatistics();
        // Running clear() after construction resets the nested members through their own clear().
        that.clear();
        return that;
    }

    public void clear() {
        // Null checks guard only clear(); the other methods dereference the nested members
        // directly.
        if (participant_key != null) {
            participant_key.clear();
        }
        if (period != null) {
            period.clear();
        }
        domain_id = 0;
        host_id = 0;
        process_id = 0;
        if (process != null) {
            process.clear();
        }
        remoteParticipantCount = 0;
        remoteWriterCount = 0;
        remoteReaderCount = 0;
    }

    @Override
    public boolean equals(Object o) {

        DomainParticipantEntityStatistics otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        // Compares in declaration order and returns false at the first difference, so a changed
        // key is found before any count is checked.
        otherObj = (DomainParticipantEntityStatistics) o;
        if (!participant_key.equals(otherObj.participant_key)) {
            return false;
        }
        if (!period.equals(otherObj.period)) {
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
        if (!process.equals(otherObj.process)) {
            return false;
        }
        if (remoteParticipantCount != otherObj.remoteParticipantCount) {
            return false;
        }
        if (remoteWriterCount != otherObj.remoteWriterCount) {
            return false;
        }
        if (remoteReaderCount != otherObj.remoteReaderCount) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int __result = 0;
        // Adds all nine contributions with wrapping int arithmetic. For example, with the three
        // nested hashes summing to H, ids 1, 2 and 3, and counts 4, 5 and 6, the result is H + 21.
        __result += participant_key.hashCode();
        __result += period.hashCode();
        __result += domain_id;
        __result += host_id;
        __result += process_id;
        __result += process.hashCode();
        __result += remoteParticipantCount;
        __result += remoteWriterCount;
        __result += remoteReaderCount;
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        // A source of another class throws ClassCastException before anything is copied. Nested
        // members then copy in place and ints copy by value.
        DomainParticipantEntityStatistics typedSrc = (DomainParticipantEntityStatistics) src;
        DomainParticipantEntityStatistics typedDst = this;
        typedDst.participant_key = (BuiltinTopicKey_t) typedDst.participant_key.copy_from(typedSrc.participant_key);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.domain_id = typedSrc.domain_id;
        typedDst.host_id = typedSrc.host_id;
        typedDst.process_id = typedSrc.process_id;
        typedDst.process = (ProcessStatistics) typedDst.process.copy_from(typedSrc.process);
        typedDst.remoteParticipantCount = typedSrc.remoteParticipantCount;
        typedDst.remoteWriterCount = typedSrc.remoteWriterCount;
        typedDst.remoteReaderCount = typedSrc.remoteReaderCount;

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
        // Nested members print their own labelled blocks at indent + 1, and each int prints as an
        // indented "name: value" line at that same depth.
        strBuffer.append(participant_key.toString("participant_key ", indent + 1));
        strBuffer.append(period.toString("period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("host_id: ").append(host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("process_id: ").append(process_id).append("\n");
        strBuffer.append(process.toString("process ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remoteParticipantCount: ").append(remoteParticipantCount).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remoteWriterCount: ").append(remoteWriterCount).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("remoteReaderCount: ").append(remoteReaderCount).append("\n");

        return strBuffer.toString();
    }
}
