/*
 * Builds, once at class load, the runtime type code for the purge-kind enum, pairing each constant
 * name with the integer that carries it on the wire.
 */
package CyneVo;

import com.rti.dds.typecode.EnumMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class RemoteParticipantPurgeKindTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        EnumMember[] em = {
            new EnumMember("LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE", 0),
            new EnumMember("NO_REMOTE_PARTICIPANT_PURGE", 1)
        };

        return TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "CyneVo::RemoteParticipantPurgeKind", em);
    }
}
