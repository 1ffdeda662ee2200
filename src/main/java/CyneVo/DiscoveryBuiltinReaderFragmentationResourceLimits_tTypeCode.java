/*
 * Creates, once at class initialization, the extensible-struct DDS type code named
 * CyneVo::DiscoveryBuiltinReaderFragmentationResourceLimits_t with no members. The matching type
 * support passes VALUE to its superclass.
 */
package CyneVo;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "CyneVo::DiscoveryBuiltinReaderFragmentationResourceLimits_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm);

        return tc;
    }
}
