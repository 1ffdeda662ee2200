/*
 * Builds, once at class initialization, the runtime type code of the four-member statistics
 * struct. It links in the type codes of the nested member types, which are read while this one is
 * built.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_tTypeCode;
import CyneVo.Duration_tTypeCode;
import CyneVo.Locator_tTypeCode;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeCode {

    /**
     * Built by getTypeCode() when the class initializes, so every reader of VALUE sees the same
     * instance.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must match the number of members added below; a fifth entry would throw
        // ArrayIndexOutOfBoundsException during class initialization.
        StructMember sm[] = new StructMember[4];

        // The fourth argument is true for the first three members and false for the last. The
        // member ids 0 to 3 follow the array order.
        sm[__i] = new StructMember(
            "datawriter_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE,
            0,
            false);
        __i++;

        sm[__i] = new StructMember(
            "subscription_locator", false, (short) -1, true,
            Locator_tTypeCode.VALUE,
            1,
            false);
        __i++;

        sm[__i] = new StructMember(
            "period", false, (short) -1, true,
            Duration_tTypeCode.VALUE,
            2,
            false);
        __i++;

        sm[__i] = new StructMember(
            "datawriter_protocol_status", false, (short) -1, false,
            DataWriterProtocolStatusStatisticsTypeCode.VALUE,
            3,
            false);
        __i++;

        // The struct is created with mutable extensibility under its scoped name.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::DataWriterEntityMatchedSubscriptionWithLocatorStatistics",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm);

        return tc;
    }
}
