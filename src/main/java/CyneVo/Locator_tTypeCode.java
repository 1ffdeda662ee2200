/*
 * Builds, once at class load, the struct type code CyneVo::Locator_t with three members in
 * declaration order; their types mirror the Java fields of Locator_t.
 */
package CyneVo;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class Locator_tTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember sm[] = new StructMember[3];

        // kind is a signed long with id 0 and port an unsigned long with id 1; both are held as
        // Java ints in Locator_t.
        sm[__i] = new StructMember(
            "kind", false, (short) -1, false,
            TypeCode.TC_LONG,
            0,
            false);
        __i++;

        sm[__i] = new StructMember(
            "port", false, (short) -1, false,
            TypeCode.TC_ULONG,
            1,
            false);
        __i++;

        // The address is a fixed-length octet array of LOCATOR_ADDRESS_LENGTH_MAX.VALUE elements,
        // the same constant that sizes the Java byte array, with id 2.
        sm[__i] = new StructMember(
            "address", false, (short) -1, false,
            TypeCodeFactory.TheTypeCodeFactory.create_array_tc(
                LOCATOR_ADDRESS_LENGTH_MAX.VALUE, TypeCode.TC_OCTET),
            2,
            false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "CyneVo::Locator_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm);

        return tc;
    }
}
