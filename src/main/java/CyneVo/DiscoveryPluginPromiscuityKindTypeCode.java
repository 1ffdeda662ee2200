/*
 * Builds the enum type code for DiscoveryPluginPromiscuityKind with MATCHING as 0 and ALL as 1.
 * These values must follow the Java enum's declaration order, because the type support writes the
 * ordinal.
 */
package CyneVo;

import com.rti.dds.typecode.EnumMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class DiscoveryPluginPromiscuityKindTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        EnumMember[] em = {
            new EnumMember("DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY", 0),
            new EnumMember("DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY", 1)
        };

        return TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "CyneVo::DiscoveryPluginPromiscuityKind", em);
    }
}
