/*
 * Holds a span as two ints, sec and nanosec, that are compared, hashed, deep-copied and printed
 * field by field. create() and clear() both leave the fields at zero, and the copy constructor
 * builds an empty object and then fills it through copy_from.
 */
package CyneVo;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Duration_t implements Copyable, Serializable {

    public int sec = 0;
    public int nanosec = 0;

    public Duration_t() {
    }
    public Duration_t(Duration_t other) {

        this();
        // A null other makes copy_from throw NullPointerException when it reads sec.
        copy_from(other);
    }
    public static Object create() {

        Duration_t that;
        that = new Duration_t();
        // clear() after construction only restates the field defaults for this type.
        that.clear();
        return that;
    }
    public void clear() {

        sec = 0;
        nanosec = 0;
    }
    @Override
    public boolean equals(Object o) {

        Duration_t otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (Duration_t)o;
        if(sec != otherObj.sec) {
            return false;
        }
        if(nanosec != otherObj.nanosec) {
            return false;
        }

        return true;
    }
    @Override
    public int hashCode() {

        // The hash is a plain sum that wraps on overflow: sec=1, nanosec=2 and sec=2, nanosec=1
        // both give 3, and equals still tells them apart.
        int __result = 0;
        __result += sec;
        __result += nanosec;
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        Duration_t typedSrc = (Duration_t) src;
        Duration_t typedDst = this;
        typedDst.sec = typedSrc.sec;
        typedDst.nanosec = typedSrc.nanosec;

        return this;
    }

    @Override
    public String toString(){

        return toString("", 0);
    }
    /**
     * A null desc drops the header line. toString() passes "" and 0, which gives ":\n" followed by
     * one line for each field at indent level 1.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("sec: ").append(sec).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("nanosec: ").append(nanosec).append("\n");

        return strBuffer.toString();
    }

}
