/*
 * Checks the DomainParticipantDescription plug-in: its round trip, its key hash and key recovery
 * on entity_key, and the errors raised when the key-hash calls lack their inputs. JUnit builds a
 * fresh test instance for each test method, so every test gets its own filled sample.
 */
package rti.dds.monitoring;

import static CyneVo.PluginAssert.assertKeyComesBack;
import static CyneVo.PluginAssert.assertKeyHashFollowsKey;
import static CyneVo.PluginAssert.assertRoundTrip;
import static CyneVo.PluginAssert.fill;
import static CyneVo.PluginAssert.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.topic.DefaultEndpointData;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportImpl;

import org.junit.Test;

public class DomainParticipantDescriptionTypeSupportTest {

    private final TypeSupportImpl plugin = registered(DomainParticipantDescriptionTypeSupport.get_type_name(),
        DomainParticipantDescriptionTypeSupport::register_type);

    private final DomainParticipantDescription sample = fill(new DomainParticipantDescription(), 0);

    @Test
    public void roundTrips() {
        assertRoundTrip(plugin, sample, false);
    }

    @Test
    public void keyHashFollowsTheKeyOnly() {
        assertKeyHashFollowsKey(plugin, sample, "entity_key");
    }

    @Test
    public void keyComesBack() throws ReflectiveOperationException {
        assertKeyComesBack(plugin, sample, "entity_key");
    }

    @Test
    public void keyHashNeedsTheEndpointStreamAndSample() {
        try {
            // The endpoint data gets null as its first argument but a real sample from
            // create_data. The hash must be refused with the missing-stream message rather than
            // computed.
            plugin.instance_to_keyhash(new DefaultEndpointData(null, plugin.create_data(), 40), new KeyHash_t(), sample);
            fail("hashed a key without a stream");
        } catch (RETCODE_ERROR e) {
            assertEquals("Missing MD5 stream", e.getMessage());
        }
        try {
            // Here the endpoint's first two arguments, the serialized stream and the sample are
            // all null. The expected failure names the missing intermediate sample.
            plugin.serialized_sample_to_keyhash(new DefaultEndpointData(null, null, 40), null, new KeyHash_t(), true, null);
            fail("hashed a serialized key without an intermediate sample");
        } catch (RETCODE_ERROR e) {
            assertEquals("Missing intermediate sample", e.getMessage());
        }
    }
}
