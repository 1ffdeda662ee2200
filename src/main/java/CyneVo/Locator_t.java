/*
 * Describes a reachable endpoint as an int kind, an int port and a fixed-length byte address.
 * Clearing, comparing, hashing, copying and printing all work field by field, with the address
 * handled by the content-based Arrays helpers. The address array is allocated once, at
 * LOCATOR_ADDRESS_LENGTH_MAX.VALUE bytes, and copy_from and clear overwrite its contents in place.
 */
package CyneVo;

import com.rti.dds.cdr.CdrHelper;
import com.rti.dds.infrastructure.Copyable;

import java.util.Arrays;
import java.io.Serializable;

/**
 * Where an entity can be reached: the kind of transport, a port and an address.
 */
public class Locator_t implements Copyable, Serializable {

    public int kind = 0;
    public int port = 0;
    /**
     * Its length is fixed when the object is built; the type code declares an array of the same
     * constant.
     */
    public byte[] address = new byte[LOCATOR_ADDRESS_LENGTH_MAX.VALUE];

    public Locator_t() {
    }

    public Locator_t(Locator_t other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        Locator_t that;
        that = new Locator_t();
        that.clear();
        return that;
    }

    public void clear() {
        kind = 0;
        port = 0;
        // Zeroes the bytes but keeps the same array, so its length does not change.
        Arrays.fill(address, (byte) 0);
    }

    @Override
    public boolean equals(Object o) {

        Locator_t otherObj;
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        otherObj = (Locator_t) o;
        if (kind != otherObj.kind) {
            return false;
        }
        if (port != otherObj.port) {
            return false;
        }
        // Arrays.equals compares length and contents, not array identity.
        if (!Arrays.equals(address, otherObj.address)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int __result = 0;
        __result += kind;
        __result += port;
        // Arrays.hashCode depends on the bytes, so equal addresses give equal hashes as equals
        // requires; the three parts are summed with int wraparound.
        __result += Arrays.hashCode(address);
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        Locator_t typedSrc = (Locator_t) src;
        Locator_t typedDst = this;
        typedDst.kind = typedSrc.kind;
        typedDst.port = typedSrc.port;
        // Copies this object's address length from src into the existing array; a shorter src
        // array makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(typedSrc.address, 0, typedDst.address, 0, typedDst.address.length);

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
        strBuffer.append("kind: ").append(kind).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("port: ").append(port).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        // Arrays.toString prints each byte as a signed decimal, so 0xFF shows as -1.
        strBuffer.append("address: ").append(Arrays.toString(address)).append("\n");

        return strBuffer.toString();
    }
}
