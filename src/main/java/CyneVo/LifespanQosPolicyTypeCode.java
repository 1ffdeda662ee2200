/*
 * Builds once, at class initialization, the type description of an extensible struct named
 * CyneVo::LifespanQosPolicy whose only member, duration, uses Duration_tTypeCode.VALUE.
 */
package CyneVo;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class LifespanQosPolicyTypeCode {
    /**
     * Duration_tTypeCode.VALUE must be usable when this initializer runs, or the member gets its
     * value at that moment.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        StructMember sm[] = new StructMember[1];

        sm[__i] = new StructMember(
            "duration", false, (short)-1, false, Duration_tTypeCode.VALUE, 
            0, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "CyneVo::LifespanQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm);

        return tc;
    }
}
