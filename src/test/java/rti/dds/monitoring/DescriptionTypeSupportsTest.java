/*
 * Checks the serialization plug-ins of four description types. Each registered plug-in must
 * round-trip a filled sample and derive its key hash and key from entity_key. The topic and writer
 * descriptions must also keep their name strings within 256 bytes. The helpers from PluginAssert
 * do the serializing and comparing, and the bound check drives them one field at a time on a
 * single reused sample.
 */
package rti.dds.monitoring;

import static CyneVo.PluginAssert.assertKeyComesBack;
import static CyneVo.PluginAssert.assertKeyHashFollowsKey;
import static CyneVo.PluginAssert.assertRoundTrip;
import static CyneVo.PluginAssert.deserialize;
import static CyneVo.PluginAssert.fill;
import static CyneVo.PluginAssert.registered;
import static CyneVo.PluginAssert.serialize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.rti.dds.cdr.IllegalCdrStateException;
import com.rti.dds.topic.TypeSupportImpl;

import java.lang.reflect.Field;
import org.junit.Test;

public class DescriptionTypeSupportsTest {

    /**
     * Runs the round trip first and then the two key checks, all on the same plug-in and sample,
     * with entity_key named as the only key field.
     */
    private static void assertRoundTripAndKey(TypeSupportImpl plugin, Object sample)
            throws ReflectiveOperationException {
        assertRoundTrip(plugin, sample, false);
        assertKeyHashFollowsKey(plugin, sample, "entity_key");
        assertKeyComesBack(plugin, sample, "entity_key");
    }

    @Test
    public void publisherDescription() throws ReflectiveOperationException {
        assertRoundTripAndKey(registered(PublisherDescriptionTypeSupport.get_type_name(),
            PublisherDescriptionTypeSupport::register_type), fill(new PublisherDescription(), 0));
    }

    @Test
    public void subscriberDescription() throws ReflectiveOperationException {
        assertRoundTripAndKey(registered(SubscriberDescriptionTypeSupport.get_type_name(),
            SubscriberDescriptionTypeSupport::register_type), fill(new SubscriberDescription(), 0));
    }

    @Test
    public void topicDescription() throws ReflectiveOperationException {
        assertRoundTripAndKey(registered(TopicDescriptionTypeSupport.get_type_name(),
            TopicDescriptionTypeSupport::register_type), fill(new TopicDescription(), 0));
    }

    @Test
    public void dataWriterDescription() throws ReflectiveOperationException {
        assertRoundTripAndKey(registered(DataWriterDescriptionTypeSupport.get_type_name(),
            DataWriterDescriptionTypeSupport::register_type), fill(new DataWriterDescription(), 0));
    }

    /** Each string field takes 256 characters and refuses 257. */
    private static void assertStringsBounded(TypeSupportImpl plugin, Object sample, String... names)
            throws ReflectiveOperationException {
        // Each named field is set to 256 and then 257 characters of s. These are ASCII, so each
        // character encodes to one UTF-8 byte, and the check lands on the byte bound that
        // CdrOutputStream.writeString enforces.
        for (String name : names) {
            Field field = sample.getClass().getField(name);
            field.set(sample, "s".repeat(256));
            // Kind 1 is CDR_LE, plain little-endian CDR. A string of 256 bytes sits exactly at the
            // bound, so it must be accepted and come back equal.
            assertEquals(name, sample, deserialize(plugin, serialize(plugin, sample, (short) 1)));
            field.set(sample, "s".repeat(257));
            try {
                serialize(plugin, sample, (short) 1);
                fail(name + " took 257 characters");
            } catch (IllegalCdrStateException e) {
                // The expected text is the message writeString builds when the encoded length,
                // 257, exceeds the bound it was given, 256.
                assertEquals("String of 257 bytes exceeds its bound of 256", e.getMessage());
            }
            // The sample is reused across fields, so the field gets a short value back here. A
            // 257-character string left behind would make the next field's first serialize throw
            // before that field's own check runs.
            field.set(sample, name);
        }
    }

    @Test
    public void stringsAreBoundedAt256() throws ReflectiveOperationException {
        assertStringsBounded(TopicDescriptionTypeSupport.get_instance(),
            fill(new TopicDescription(), 0), "topic_name", "type_name");
        assertStringsBounded(DataWriterDescriptionTypeSupport.get_instance(),
            fill(new DataWriterDescription(), 0), "type_name", "topic_name");
    }
}
