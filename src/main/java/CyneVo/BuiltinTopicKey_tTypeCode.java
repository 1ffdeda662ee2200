/*
 * Builds once, at class load, the type code of the extensible struct CyneVo::BuiltinTopicKey_t
 * with one member, value, an array of four TC_LONG elements, matching the four ints the type
 * support writes.
 */
package CyneVo;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class BuiltinTopicKey_tTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember sm[] = new StructMember[1];

        // The member's position in sm is its order in the type code, and serialize writes the ints
        // in that same order.
        sm[__i] = new StructMember(
            "value", false, (short) -1, false,
            TypeCodeFactory.TheTypeCodeFactory.create_array_tc(4, TypeCode.TC_LONG),
            0,
            false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "CyneVo::BuiltinTopicKey_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm);

        return tc;
    }
}
