/*
 * Holds a fixed 16-byte array and gives it value semantics. clear zeroes it, equals and hashCode
 * use its contents, and copy_from copies bytes into this object's own array instead of sharing the
 * source's.
 */
package CyneVo;

/**
 *  The key hash of the instance that a handle names
 */
public class RTIInstanceHandle implements com.rti.dds.infrastructure.Copyable, java.io.Serializable   {
    /**
     * Public and replaceable. Serialization writes value.length bytes while the type code, sizing
     * and skip all assume 16, so the array must stay 16 long.
     */
    public byte[] value = new byte[16];
    public RTIInstanceHandle() {

    }
    public RTIInstanceHandle (RTIInstanceHandle other) {

        this();
        copy_from(other);
    }
    public static Object create() {

        RTIInstanceHandle self;
        self = new  RTIInstanceHandle();
        self.clear();
        return self;

    }
    public void clear() {

        java.util.Arrays.fill(value, (byte) 0);
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        RTIInstanceHandle otherObj = (RTIInstanceHandle)o;

        // Compares contents, so handles with equal bytes match even when their arrays are distinct
        // objects.
        if(!java.util.Arrays.equals(value, otherObj.value)) {
            return false;
        }
        return true;
    }
    public int hashCode() {

        int __result = 0;
        // Content hash, consistent with equals.
        __result += java.util.Arrays.hashCode(value);
        return __result;
    }
    /**
     * Deep copy of <code>src</code> into <code>this</code>.
     *
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     */
    public Object copy_from(Object src) {

        RTIInstanceHandle typedSrc = (RTIInstanceHandle) src;
        RTIInstanceHandle typedDst = this;

        // Copies as many bytes as this array holds; a source array shorter than that throws
        // IndexOutOfBoundsException.
        System.arraycopy(typedSrc.value, 0, typedDst.value, 0, typedDst.value.length);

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
        // Prints the bytes as signed values in Arrays.toString list form, one indent deeper than
        // desc.
        strBuffer.append("value: ").append(java.util.Arrays.toString(value)).append("\n");

        return strBuffer.toString();
    }

}
