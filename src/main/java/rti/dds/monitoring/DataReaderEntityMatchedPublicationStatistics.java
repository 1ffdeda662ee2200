/*
 * Bundles four nested values and gives the bundle value semantics by delegating to each of them.
 * clear, equals, hashCode, copy_from and toString visit the fields in declared order. The fields
 * are public and start non-null. Only clear() checks for null, so equals, hashCode, copy_from and
 * toString throw NullPointerException once any field is set to null.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.Duration_t;
import CyneVo.RTIInstanceHandle;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataReaderEntityMatchedPublicationStatistics implements Copyable, Serializable {

    /**
     * Each field comes from its own type's create() factory, narrowed by a cast. This gives every
     * new object its own nested instances, which copy_from then fills in place.
     */
    public BuiltinTopicKey_t datareader_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();
    public RTIInstanceHandle publication_handle = (RTIInstanceHandle) RTIInstanceHandle.create();
    public Duration_t period = (Duration_t) Duration_t.create();
    public DataReaderProtocolStatusStatistics datareader_protocol_status = (DataReaderProtocolStatusStatistics) DataReaderProtocolStatusStatistics.create();

    public DataReaderEntityMatchedPublicationStatistics() {
    }

    public DataReaderEntityMatchedPublicationStatistics(DataReaderEntityMatchedPublicationStatistics other) {

        this();
        // this() has already built fresh fields. A null other makes copy_from throw
        // NullPointerException when it reads the first source field.
        copy_from(other);
    }

    public static Object create() {

        DataReaderEntityMatchedPublicationStatistics that;
        that = new DataReaderEntityMatchedPublicationStatistics();
        // The field initializers have already run, so clear() resets each nested value in place
        // rather than creating new ones.
        that.clear();
        return that;
    }

    public void clear() {
        if (datareader_key != null) {
            datareader_key.clear();
        }
        if (publication_handle != null) {
            publication_handle.clear();
        }
        if (period != null) {
            period.clear();
        }
        if (datareader_protocol_status != null) {
            datareader_protocol_status.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        DataReaderEntityMatchedPublicationStatistics otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (DataReaderEntityMatchedPublicationStatistics) o;
        // Compares field by field and returns false at the first mismatch, leaving later fields
        // unchecked.
        if (!datareader_key.equals(otherObj.datareader_key)) {
            return false;
        }
        if (!publication_handle.equals(otherObj.publication_handle)) {
            return false;
        }
        if (!period.equals(otherObj.period)) {
            return false;
        }
        if (!datareader_protocol_status.equals(otherObj.datareader_protocol_status)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int __result = 0;
        // Adds the field hashes, with int overflow simply wrapping. Equal objects get equal sums
        // as long as each field type's hashCode agrees with its equals.
        __result += datareader_key.hashCode();
        __result += publication_handle.hashCode();
        __result += period.hashCode();
        __result += datareader_protocol_status.hashCode();
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        DataReaderEntityMatchedPublicationStatistics typedSrc = (DataReaderEntityMatchedPublicationStatistics) src;
        DataReaderEntityMatchedPublicationStatistics typedDst = this;
        // Each destination field copies from the matching source field, and whatever its copy_from
        // returns is stored back. A source of another class throws ClassCastException at the cast
        // above.
        typedDst.datareader_key = (BuiltinTopicKey_t) typedDst.datareader_key.copy_from(typedSrc.datareader_key);
        typedDst.publication_handle = (RTIInstanceHandle) typedDst.publication_handle.copy_from(typedSrc.publication_handle);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.datareader_protocol_status = (DataReaderProtocolStatusStatistics) typedDst.datareader_protocol_status.copy_from(typedSrc.datareader_protocol_status);

        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        // A null desc drops this header, but the fields are still printed. Each field is rendered
        // one level deeper via indent + 1, so toString() gives ":\n" and then the four field
        // blocks at indent 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        strBuffer.append(datareader_key.toString("datareader_key ", indent + 1));
        strBuffer.append(publication_handle.toString("publication_handle ", indent + 1));
        strBuffer.append(period.toString("period ", indent + 1));
        strBuffer.append(datareader_protocol_status.toString("datareader_protocol_status ", indent + 1));

        return strBuffer.toString();
    }
}
