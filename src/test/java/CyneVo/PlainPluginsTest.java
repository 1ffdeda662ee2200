/*
 * Tests four plug-ins for types with only fixed-size fields, plus the copy behaviour of three
 * sequence types. Each round-trip sample is built with distinctive values and checked with
 * exactSize true, so min, max and exact size are verified against the bytes actually written. A
 * fifth test asks each plug-in's size queries for encapsulation kind 9 and expects a refusal. The
 * sequence test drives a shared helper that copies into a sequence that is too small and then into
 * one that is too long.
 */
package CyneVo;

import static CyneVo.PluginAssert.assertRoundTrip;
import static CyneVo.PluginAssert.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rti.dds.infrastructure.Copyable;
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.util.LoanableSequence;

import java.util.Arrays;
import java.util.function.Supplier;
import org.junit.Test;

public class PlainPluginsTest {

    /**
     * Built through create() so the other fields keep their cleared defaults and only sec and
     * nanosec differ.
     */
    private static Duration_t duration(int sec, int nanosec) {
        Duration_t duration = (Duration_t) Duration_t.create();
        duration.sec = sec;
        duration.nanosec = nanosec;
        return duration;
    }

    @Test
    public void latencyBudgetRoundTrips() {
        LatencyBudgetQosPolicy sample = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
        // Every byte of 0x01020304 differs, so a byte-order mix-up in either kind changes the
        // value read back; the negative nanosec exercises the sign.
        sample.duration = duration(0x01020304, -5);
        assertRoundTrip(registered(LatencyBudgetQosPolicyTypeSupport.get_type_name(),
            LatencyBudgetQosPolicyTypeSupport::register_type), sample, true);
    }

    @Test
    public void lifespanRoundTrips() {
        LifespanQosPolicy sample = (LifespanQosPolicy) LifespanQosPolicy.create();
        sample.duration = duration(-7, 0x0a0b0c0d);
        assertRoundTrip(registered(LifespanQosPolicyTypeSupport.get_type_name(),
            LifespanQosPolicyTypeSupport::register_type), sample, true);
    }

    @Test
    public void instanceHandleRoundTrips() {
        InstanceHandle_t sample = (InstanceHandle_t) InstanceHandle_t.create();
        for (int i = 0; i < 16; i++) {
            // Fills all 16 bytes with distinct values, 0xf0 down to 0xe1, so a shifted or reversed
            // copy cannot compare equal.
            sample.userData.value[i] = (byte) (0xf0 - i);
        }
        assertRoundTrip(registered(InstanceHandle_tTypeSupport.get_type_name(),
            InstanceHandle_tTypeSupport::register_type), sample, true);
    }

    @Test
    public void inconsistentTopicStatusRoundTrips() {
        InconsistentTopicStatus sample = (InconsistentTopicStatus) InconsistentTopicStatus.create();
        sample.total_count = 0x11223344;
        sample.total_count_change = -2;
        assertRoundTrip(registered(InconsistentTopicStatusTypeSupport.get_type_name(),
            InconsistentTopicStatusTypeSupport::register_type), sample, true);
    }

    @Test
    public void unsupportedEncapsulationIsRefused() {
        // These use get_instance directly instead of registering, because only the size queries
        // are called.
        TypeSupportImpl[] plugins = {
            LatencyBudgetQosPolicyTypeSupport.get_instance(), LifespanQosPolicyTypeSupport.get_instance(),
            InstanceHandle_tTypeSupport.get_instance(), InconsistentTopicStatusTypeSupport.get_instance()
        };
        for (TypeSupportImpl plugin : plugins) {
            Object sample = plugin.create_data();
            // Each size query is wrapped in its own Runnable so that every one is tested; a single
            // try around all four would stop at the first throw.
            Runnable[] sizes = {
                () -> plugin.get_serialized_sample_max_size(null, true, (short) 9, 0),
                () -> plugin.get_serialized_sample_min_size(null, true, (short) 9, 0),
                () -> plugin.get_serialized_sample_size(null, true, (short) 9, 0, sample),
                () -> plugin.get_serialized_key_max_size(null, true, (short) 9, 0)
            };
            for (Runnable size : sizes) {
                try {
                    size.run();
                    // fail throws AssertionError, which the RETCODE_ERROR catch does not trap, so
                    // a plug-in that accepts kind 9 fails the test.
                    fail(plugin.get_type_code().name() + " took encapsulation kind 9");
                } catch (RETCODE_ERROR e) {
                    assertEquals("Unsupported encapsulation", e.getMessage());
                }
            }
        }
    }

    /**
     * Copies a three-element source whose middle element is null into a sequence whose maximum is
     * 1, then copies a one-element sequence over the result.
     */
    private static void assertCopyGrowsShrinksAndKeepsNulls(Supplier<LoanableSequence> seq, Supplier<Object> element) {
        LoanableSequence src = seq.get();
        Object first = element.get();
        Object last = element.get();
        src.addAll(Arrays.asList(first, null, last));

        LoanableSequence dst = seq.get();
        // The single null held by dst must be replaced, not appended to, by the copy.
        dst.setMaximum(1);
        dst.add(null);
        ((Copyable) dst).copy_from(src);
        // Equal contents, a maximum grown to at least 3, a null kept at index 1, and element 0
        // being another object together show a deep copy that resizes.
        assertEquals(src, dst);
        assertTrue(dst.getMaximum() >= 3);
        assertNull(dst.get(1));
        assertNotSame(first, dst.get(0));

        LoanableSequence shorter = seq.get();
        shorter.add(last);
        ((Copyable) dst).copy_from(shorter);
        // Copying from the shorter source must also drop the extra elements, leaving exactly
        // [last].
        assertEquals(Arrays.asList(last), dst);
    }

    @Test
    public void sequencesCopyGrowingShrinkingAndKeepingNulls() {
        // One counter is shared across all three sequence types so every element differs. Java
        // evaluates arguments left to right, so the first LatencyBudget element gets sec 1 and
        // nanosec 2, and the last gets 3 and 4.
        int[] next = {1};
        assertCopyGrowsShrinksAndKeepsNulls(LatencyBudgetQosPolicySeq::new, () -> {
            LatencyBudgetQosPolicy policy = new LatencyBudgetQosPolicy();
            policy.duration = duration(next[0]++, next[0]++);
            return policy;
        });
        assertCopyGrowsShrinksAndKeepsNulls(LifespanQosPolicySeq::new, () -> {
            LifespanQosPolicy policy = new LifespanQosPolicy();
            policy.duration = duration(next[0]++, next[0]++);
            return policy;
        });
        assertCopyGrowsShrinksAndKeepsNulls(LivelinessChangedStatusSeq::new, () -> {
            LivelinessChangedStatus status = new LivelinessChangedStatus();
            status.alive_count = next[0]++;
            status.not_alive_count_change = next[0]++;
            // Only byte 3 of the handle is set, enough to make the two statuses differ in their
            // nested handle too.
            status.last_publication_handle.userData.value[3] = (byte) next[0]++;
            return status;
        });
    }
}
