/*
 * Checks the DiscoveryConfigQosPolicy plug-in through PluginAssert, registered on a participant
 * the way the middleware finds it. Samples are filled reflectively, round-tripped in both byte
 * orders, and checked against the header byte the plug-in writes. A second test forces extended
 * member ids, and a third feeds hand-built parameter lists carrying an unknown member. It asserts
 * that such a member is passed over unless its must-understand bit is set, in which case both
 * deserialize and skip throw.
 */
package CyneVo;

import static CyneVo.PluginAssert.assertRoundTrip;
import static CyneVo.PluginAssert.deserialize;
import static CyneVo.PluginAssert.fill;
import static CyneVo.PluginAssert.registered;
import static CyneVo.PluginAssert.serialize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.topic.TypeSupportImpl;

import java.util.Arrays;
import org.junit.Test;

public class DiscoveryConfigQosPolicyTypeSupportTest {

    /**
     * Registration runs once per test instance, and each test method gets a fresh instance.
     */
    private final TypeSupportImpl plugin = registered(DiscoveryConfigQosPolicyTypeSupport.get_type_name(),
        DiscoveryConfigQosPolicyTypeSupport::register_type);

    private static DiscoveryConfigQosPolicy sample(int seed) {
        return fill(new DiscoveryConfigQosPolicy(), seed);
    }

    @Test
    public void roundTripsAsParameterListInBothByteOrders() {
        // Seeds 0 and 1 give different field values, and alternate the booleans and enums, so both
        // truth values are exercised.
        for (int seed = 0; seed < 2; seed++) {
            DiscoveryConfigQosPolicy sample = sample(seed);
            // exactSize is false, so only the max-size bound is checked, not min or exact sample
            // size.
            assertRoundTrip(plugin, sample, false);
            // Byte 1 of the output is the second header byte: it must be 2 for kind 0 and 3 for
            // kind 1, which the test name ties to parameter-list encoding.
            assertEquals(2, serialize(plugin, sample, (short) 0)[1]);
            assertEquals(3, serialize(plugin, sample, (short) 1)[1]);
        }
    }

    @Test
    public void roundTripsWithExtendedMemberIds() {
        DiscoveryConfigQosPolicy sample = sample(0);
        for (short kind = 0; kind <= 1; kind++) {
            CdrOutputStream out = new CdrOutputStream(0);
            out.setDirtyBit(true);
            // Extended ids must make the output strictly longer than the normal encoding of the
            // same kind, yet still deserialize to an equal sample and be skipped exactly to the
            // end.
            out.useExtendedMemberId = true;
            plugin.serialize(null, sample, out, true, kind, true, null);
            byte[] bytes = Arrays.copyOf(out.getBuffer().getBuffer(), out.getBuffer().currentPosition());

            assertTrue(bytes.length > serialize(plugin, sample, kind).length);
            assertEquals(sample, deserialize(plugin, bytes));
            CdrInputStream skipped = new CdrInputStream(bytes, bytes.length);
            plugin.skip(null, skipped, true, true, null);
            assertEquals(bytes.length, skipped.getBuffer().currentPosition());
        }
    }

    /** Member 4 (initial_participant_announcements), then member 99, then the end of the list. */
    private static byte[] withUnknownMember(boolean mustUnderstand) {
        CdrOutputStream out = new CdrOutputStream(0);
        // Writes the header with encapsulation 2, the same value the plug-in itself emits for kind
        // 0 above.
        out.serializeAndSetCdrEncapsulation((short) 2);
        out.resetAlignment();
        // Each writeMemberId is paired with a writeMemberLength that receives the value it
        // returned, with the member's payload written between them.
        int length = out.writeMemberId((short) 4);
        out.writeInt(42);
        out.writeMemberLength(length, false);
        // The must-understand case sets bit 0x4000 on id 99; otherwise the id is plain 99.
        length = out.writeMemberId((short) (mustUnderstand ? 0x4000 | 99 : 99));
        out.writeInt(7);
        out.writeMemberLength(length, false);
        length = out.writeMemberId((short) 0x3f02);
        out.writeMemberLength(length, false);
        return Arrays.copyOf(out.getBuffer().getBuffer(), out.getBuffer().currentPosition());
    }

    @Test
    public void unknownMemberIsRefusedOnlyWhenItMustBeUnderstood() {
        byte[] passed = withUnknownMember(false);
        // The unknown member is passed over, so the 42 written as member 4 still arrives; skip
        // must also get through without throwing.
        assertEquals(42, ((DiscoveryConfigQosPolicy) deserialize(plugin, passed)).initial_participant_announcements);
        plugin.skip(null, new CdrInputStream(passed, passed.length), true, true, null);

        byte[] refused = withUnknownMember(true);
        // Deserializing and skipping must both reject the flagged member with the same
        // RETCODE_ERROR message.
        try {
            deserialize(plugin, refused);
            fail("deserialized a must-understand member that it does not know");
        } catch (RETCODE_ERROR e) {
            assertEquals("unknown member ID 99", e.getMessage());
        }
        try {
            plugin.skip(null, new CdrInputStream(refused, refused.length), true, true, null);
            fail("skipped a must-understand member that it does not know");
        } catch (RETCODE_ERROR e) {
            assertEquals("unknown member ID 99", e.getMessage());
        }
    }
}
