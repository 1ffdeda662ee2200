/*
 * Holds two int counters that are cleared to zero, compared and hashed field by field, deep-copied
 * and printed as indented text. The copy constructor builds an empty object and then fills it
 * through copy_from, and create() returns a freshly cleared instance typed as Object.
 */
package CyneVo;

/**
 *  The status of a topic that another participant describes otherwise
 */
public class InconsistentTopicStatus implements com.rti.dds.infrastructure.Copyable, java.io.Serializable {
    public int total_count = 0;
    public int total_count_change = 0;
    public InconsistentTopicStatus() {

    }
    /**
     * copy_from casts and reads other, so a null or differently typed argument throws.
     */
    public InconsistentTopicStatus (InconsistentTopicStatus other) {

        this();
        copy_from(other);
    }
    public static Object create() {

        InconsistentTopicStatus self;
        self = new InconsistentTopicStatus();
        self.clear();
        return self;

    }
    public void clear() {

        total_count = 0;
        total_count_change = 0;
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
        InconsistentTopicStatus otherObj = (InconsistentTopicStatus)o;

        if(total_count != otherObj.total_count) {
            return false;
        }
        if(total_count_change != otherObj.total_count_change) {
            return false;
        }
        return true;
    }
    public int hashCode() {

        // The hash is a plain sum that wraps on overflow: counts of 5 and 1 hash to 6, the same as
        // 1 and 5, and equals tells the two apart.
        int __result = 0;
        __result += total_count;
        __result += total_count_change;
        return __result;
    }
    /**
     * Deep copy of <code>src</code> into <code>this</code>.
     *
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     */
    public Object copy_from(Object src) {

        InconsistentTopicStatus typedSrc = (InconsistentTopicStatus) src;
        InconsistentTopicStatus typedDst = this;

        typedDst.total_count = typedSrc.total_count;
        typedDst.total_count_change = typedSrc.total_count_change;

        return this;
    }
    public String toString() {
        return toString("", 0);
    }
    /**
     * A null desc drops the header line; toString() passes "" and 0, which gives ":\n" and then
     * "total_count: " and "total_count_change: " lines at indent level 1.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("total_count: ").append(total_count).append("\n");
        com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("total_count_change: ").append(total_count_change).append("\n");

        return strBuffer.toString();
    }

}
