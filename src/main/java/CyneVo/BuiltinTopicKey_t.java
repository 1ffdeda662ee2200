/*
 * Holds a key of four ints in a fixed array that every operation keeps and relies on. clear zeroes
 * it in place, equals and hashCode compare its contents with Arrays, and copy_from copies elements
 * into the existing array rather than swapping the reference.
 */
package CyneVo;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.util.Arrays;
import java.io.Serializable;

/**
 * The 16-byte id of a DDS entity, as four ints.
 */
public class BuiltinTopicKey_t implements Copyable, Serializable {

    /**
     * Must stay four long: the type code, the size calculation and skip all count exactly four
     * ints.
     */
    public int[] value = new int[4];

    public BuiltinTopicKey_t() {
    }

    public BuiltinTopicKey_t(BuiltinTopicKey_t other) {

        this();
        // A null other throws NullPointerException, because copy_from reads its array.
        copy_from(other);
    }

    public static Object create() {

        BuiltinTopicKey_t that;
        that = new BuiltinTopicKey_t();
        that.clear();
        return that;
    }

    public void clear() {
        Arrays.fill(value, 0);
    }

    @Override
    public boolean equals(Object o) {

        BuiltinTopicKey_t otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (BuiltinTopicKey_t) o;
        if (!Arrays.equals(value, otherObj.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Built from Arrays.hashCode, so it agrees with the Arrays.equals test in equals.
        int __result = 0;
        __result += Arrays.hashCode(value);
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        BuiltinTopicKey_t typedSrc = (BuiltinTopicKey_t) src;
        BuiltinTopicKey_t typedDst = this;
        // Copies as many elements as the destination holds, so a shorter source array throws
        // IndexOutOfBoundsException.
        System.arraycopy(typedSrc.value, 0, typedDst.value, 0, typedDst.value.length);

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
        CdrHelper.printIndent(strBuffer, indent + 1);
        // Prints the contents, for example "value: [1, 2, 3, 4]".
        strBuffer.append("value: ").append(Arrays.toString(value)).append("\n");

        return strBuffer.toString();
    }
}
