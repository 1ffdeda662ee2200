/*
 * Wraps one Duration_t value as a copyable, serializable struct with value equality, hashing and
 * indented text output. create() returns an instance with its duration cleared. copy_from copies
 * the source's duration into the object already held and returns this, and the copy constructor
 * relies on it. toString() prints the duration one indent level below a description line.
 */
package CyneVo;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.io.Serializable;

public class LifespanQosPolicy implements Copyable, Serializable {

    /**
     * Built eagerly by Duration_t.create(); equals, hashCode, toString and copy_from dereference
     * it with no null check, so setting it to null makes them throw.
     */
    public Duration_t duration = (Duration_t)Duration_t.create();

    public LifespanQosPolicy() {
    }
    public LifespanQosPolicy(LifespanQosPolicy other) {

        this();
        copy_from(other);
    }
    public static Object create() {

        LifespanQosPolicy that;
        that = new LifespanQosPolicy();
        // Clears after construction so callers of create() get the duration in its reset state.
        that.clear();
        return that;
    }
    public void clear() {

        if (duration != null) {
            duration.clear();
        }
    }
    @Override
    public boolean equals(Object o) {

        LifespanQosPolicy otherObj;
        if (o == null) {
            return false;
        }

        // Requires the exact class, so an instance of a subclass never equals a LifespanQosPolicy.
        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (LifespanQosPolicy)o;
        if(!duration.equals(otherObj.duration)) {
            return false;
        }

        return true;
    }
    @Override
    public int hashCode() {

        int __result = 0;
        // Hash is the duration's hash alone, consistent with equals comparing only duration.
        __result += duration.hashCode(); 
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        LifespanQosPolicy typedSrc = (LifespanQosPolicy) src;
        LifespanQosPolicy typedDst = this;
        // The existing duration is the copy target and receives the result of its copy_from; a
        // source of another class throws ClassCastException.
        typedDst.duration = (Duration_t)typedDst.duration.copy_from(typedSrc.duration);

        return this;
    }

    @Override
    public String toString(){

        return toString("", 0);
    }
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();        
        // A null desc skips the header line; toString() passes an empty desc, so it still prints a
        // colon line at indent 0.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(duration.toString("duration ", indent+1));

        return strBuffer.toString();
    }

}
