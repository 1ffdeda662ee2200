/*
 * Builds, once at class initialization, the runtime type code of the five-member description
 * struct. It uses the nested key and QoS type codes, and the built-in TC_LONG code for the three
 * ints.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_tTypeCode;
import CyneVo.DomainParticipantQosTypeCode;

import com.rti.dds.typecode.ExtensibilityKind;
import com.rti.dds.typecode.StructMember;
import com.rti.dds.typecode.TypeCode;
import com.rti.dds.typecode.TypeCodeFactory;

public class DomainParticipantDescriptionTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Array length 5 matches the members added below; __i stays in step with the ids 0 to 4.
        StructMember sm[] = new StructMember[5];

        // Only entity_key has the fourth argument set to true; the other four members pass false.
        sm[__i] = new StructMember(
            "entity_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE,
            0,
            false);
        __i++;

        // Each Java int field is described with TC_LONG.
        sm[__i] = new StructMember(
            "domain_id", false, (short) -1, false,
            TypeCode.TC_LONG,
            1,
            false);
        __i++;

        sm[__i] = new StructMember(
            "host_id", false, (short) -1, false,
            TypeCode.TC_LONG,
            2,
            false);
        __i++;

        sm[__i] = new StructMember(
            "process_id", false, (short) -1, false,
            TypeCode.TC_LONG,
            3,
            false);
        __i++;

        sm[__i] = new StructMember(
            "qos", false, (short) -1, false,
            DomainParticipantQosTypeCode.VALUE,
            4,
            false);
        __i++;

        // The struct is created with mutable extensibility under its scoped name.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::DomainParticipantDescription",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm);

        return tc;
    }
}
