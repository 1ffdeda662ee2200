/*
 * Holds four int counters and a last_publication_handle object; every operation handles the
 * counters directly and passes the handle on to its own clear, equals, hashCode, copy_from and
 * toString. The handle is created with the object and then reused, so clear and copy_from work on
 * the existing handle rather than replacing it by hand. create() returns a freshly cleared
 * instance typed as Object.
 */
package CyneVo;

/**
 *  The status of the liveliness of the writers that a reader matches
 */
public class LivelinessChangedStatus implements com.rti.dds.infrastructure.Copyable, java.io.Serializable {
    public int alive_count = 0;
    public int not_alive_count = 0;
    public int alive_count_change = 0;
    public int not_alive_count_change = 0;
    /**
     * Filled when the object is constructed; equals, hashCode, copy_from and toString call it
     * without a null check.
     */
    public InstanceHandle_t last_publication_handle = (InstanceHandle_t)InstanceHandle_t.create();
    public LivelinessChangedStatus() {

    }
    public LivelinessChangedStatus (LivelinessChangedStatus other) {

        this();
        copy_from(other);
    }
    public static Object create() {

        LivelinessChangedStatus self;
        self = new LivelinessChangedStatus();
        self.clear();
        return self;

    }
    public void clear() {

        alive_count = 0;
        not_alive_count = 0;
        alive_count_change = 0;
        not_alive_count_change = 0;
        // Only clear checks for null before using the handle.
        if (last_publication_handle != null) {
            last_publication_handle.clear();
        }
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        // The getClass check comes before this cast, so the cast cannot fail; a subclass instance
        // is never equal to this class.
        LivelinessChangedStatus otherObj = (LivelinessChangedStatus)o;

        if(alive_count != otherObj.alive_count) {
            return false;
        }
        if(not_alive_count != otherObj.not_alive_count) {
            return false;
        }
        if(alive_count_change != otherObj.alive_count_change) {
            return false;
        }
        if(not_alive_count_change != otherObj.not_alive_count_change) {
            return false;
        }
        // Equality depends on the handle's own equals, compared last after the four counters.
        if(!last_publication_handle.equals(otherObj.last_publication_handle)) {
            return false;
        }
        return true;
    }
    public int hashCode() {

        int __result = 0;
        __result += alive_count;
        __result += not_alive_count;
        __result += alive_count_change;
        __result += not_alive_count_change;
        // Sums the counters and the handle's hash, wrapping on overflow: 1, 0, 1, 0 with a handle
        // hash h gives h + 2.
        __result += last_publication_handle.hashCode();
        return __result;
    }
    /**
     * Deep copy of <code>src</code> into <code>this</code>.
     *
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     */
    public Object copy_from(Object src) {

        LivelinessChangedStatus typedSrc = (LivelinessChangedStatus) src;
        LivelinessChangedStatus typedDst = this;

        typedDst.alive_count = typedSrc.alive_count;
        typedDst.not_alive_count = typedSrc.not_alive_count;
        typedDst.alive_count_change = typedSrc.alive_count_change;
        typedDst.not_alive_count_change = typedSrc.not_alive_count_change;
        // The field is set to whatever the handle's copy_from returns, after that call has copied
        // typedSrc's handle into it.
        typedDst.last_publication_handle =
        (InstanceHandle_t)typedDst.last_publication_handle.copy_from(typedSrc.last_publication_handle);

        return this;
    }
    public String toString() {
        return toString("", 0);
    }
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alive_count: ").append(alive_count).append("\n");
        com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("not_alive_count: ").append(not_alive_count).append("\n");
        com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alive_count_change: ").append(alive_count_change).append("\n");
        com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("not_alive_count_change: ").append(not_alive_count_change).append("\n");
        // Hands the handle the description "last_publication_handle " and indent+1, the same level
        // the counters use.
        strBuffer.append(last_publication_handle.toString("last_publication_handle ", indent+1));

        return strBuffer.toString();
    }

}
