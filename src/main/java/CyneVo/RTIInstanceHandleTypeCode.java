/*
 * Builds, once at class initialisation, the extensible struct type code CyneVo::RTIInstanceHandle
 * with a single member, value, an array of 16 octets; RTIInstanceHandleTypeSupport hands VALUE to
 * its base class.
 */
package CyneVo;

public class RTIInstanceHandleTypeCode {


    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------
    public static final com.rti.dds.typecode.TypeCode VALUE = getTypeCode();
    // -----------------------------------------------------------------------
    // Private Methods
    // -----------------------------------------------------------------------
    private static com.rti.dds.typecode.TypeCode getTypeCode() {

        // The array bound 16 must match the length of RTIInstanceHandle.value and the 16 used by
        // the type support for sizing and skipping.
        com.rti.dds.typecode.StructMember[] members = {
            new com.rti.dds.typecode.StructMember("value", false, (short)-1, false,
                com.rti.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_array_tc(
                    16, com.rti.dds.typecode.TypeCode.TC_OCTET),
                0, false)
        };

        return (com.rti.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("CyneVo::RTIInstanceHandle",
        com.rti.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, members));
    }
}
