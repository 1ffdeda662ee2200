/*
 * Builds, once at class initialization, a type code that is an alias named
 * "CyneVo::InstanceStateKind" of the unsigned long type code TC_ULONG, and exposes it as VALUE.
 */
package CyneVo;

public class InstanceStateKindTypeCode {


    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------
    public static final com.rti.dds.typecode.TypeCode VALUE = getTypeCode();
    // -----------------------------------------------------------------------
    // Private Methods
    // -----------------------------------------------------------------------
    private static com.rti.dds.typecode.TypeCode getTypeCode() {

        
        
        // The last argument to create_alias_tc is false, the same value the other alias type codes
        // in this package pass.
        return (com.rti.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_alias_tc("CyneVo::InstanceStateKind",
        com.rti.dds.typecode.TypeCode.TC_ULONG, false));
    }
}
