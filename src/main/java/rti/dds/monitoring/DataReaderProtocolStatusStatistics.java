/*
 * A sample type with no fields, so copying, equality and printing depend only on the class: any
 * two instances are equal and hash to 0.
 */
package rti.dds.monitoring;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * No line of the project names a member of this type, so it carries none.
 */
public class DataReaderProtocolStatusStatistics implements Copyable, Serializable {

    public DataReaderProtocolStatusStatistics() {
    }

    public DataReaderProtocolStatusStatistics(DataReaderProtocolStatusStatistics other) {

        this();
        // Because copy_from has no fields to copy, the new instance equals the source only because
        // both share the same class.
        copy_from(other);
    }

    public static Object create() {

        DataReaderProtocolStatusStatistics that;
        that = new DataReaderProtocolStatusStatistics();
        that.clear();
        return that;
    }

    public void clear() {
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires the exact same class, so an instance of a subclass is never equal, even though
        // neither has fields.
        if (getClass() != o.getClass()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // A constant 0 agrees with equals, which treats all instances of this class as equal.
        return 0;
    }

    @Override
    public Object copy_from(Object src) {

        DataReaderProtocolStatusStatistics typedSrc = (DataReaderProtocolStatusStatistics) src;
        return this;
    }

    @Override
    public String toString() {

        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        // A null desc skips the header. toString() passes "" with indent 0, so the whole result is
        // ":\n".
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        return strBuffer.toString();
    }
}
