/*
 * Builds, once at class load, the struct type code CyneVo::InconsistentTopicStatus, whose two
 * signed long members mirror the two int fields of InconsistentTopicStatus.
 */
package CyneVo;

public class InconsistentTopicStatusTypeCode {


    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------
    public static final com.rti.dds.typecode.TypeCode VALUE = getTypeCode();
    // -----------------------------------------------------------------------
    // Private Methods
    // -----------------------------------------------------------------------
    private static com.rti.dds.typecode.TypeCode getTypeCode() {

        // Ids 0 and 1 follow field order, and both members use TC_LONG, matching the Java int
        // fields; the name given to the factory is the qualified struct name.
        com.rti.dds.typecode.StructMember[] members = {
            new com.rti.dds.typecode.StructMember("total_count", false, (short)-1, false,
                com.rti.dds.typecode.TypeCode.TC_LONG, 0, false),
            new com.rti.dds.typecode.StructMember("total_count_change", false, (short)-1, false,
                com.rti.dds.typecode.TypeCode.TC_LONG, 1, false)
        };

        return (com.rti.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("CyneVo::InconsistentTopicStatus",
        com.rti.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, members));
    }
}
