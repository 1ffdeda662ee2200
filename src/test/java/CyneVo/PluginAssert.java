package CyneVo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/** Drives a plug-in as the middleware does and checks what comes back. */
public final class PluginAssert {

    private PluginAssert() {
    }

    /** The plug-in that the participant holds once {@code register} has run, as the host finds it. */
    public static TypeSupportImpl registered(String typeName, Registration register) {
        DomainParticipant participant = new DomainParticipant();
        register.register(participant, typeName);
        return participant.find_type(typeName);
    }

    public interface Registration {
        void register(DomainParticipant participant, String typeName);
    }

    public static byte[] serialize(TypeSupportImpl plugin, Object sample, short kind) {
        CdrOutputStream out = new CdrOutputStream(0);
        plugin.serialize(null, sample, out, true, kind, true, null);
        return Arrays.copyOf(out.getBuffer().getBuffer(), out.getBuffer().currentPosition());
    }

    public static Object deserialize(TypeSupportImpl plugin, byte[] bytes) {
        return plugin.deserialize_sample(null, plugin.create_data(), new CdrInputStream(bytes, bytes.length),
            true, true, null);
    }

    /**
     * Round trip in both byte orders; {@code skip} lands at the end; written <= max, and,
     * where {@code exactSize} (plain CDR), min <= written and the sample size is what was written.
     */
    public static void assertRoundTrip(TypeSupportImpl plugin, Object sample, boolean exactSize) {
        for (short kind = 0; kind <= 1; kind++) {
            byte[] bytes = serialize(plugin, sample, kind);
            Object back = deserialize(plugin, bytes);
            assertEquals("kind " + kind, sample, back);
            assertNotSame(sample, back);

            CdrInputStream skipped = new CdrInputStream(bytes, bytes.length);
            plugin.skip(null, skipped, true, true, null);
            assertEquals("skip, kind " + kind, bytes.length, skipped.getBuffer().currentPosition());

            long max = plugin.get_serialized_sample_max_size(null, true, kind, 0);
            assertTrue(bytes.length + " <= " + max, bytes.length <= max);
            if (exactSize) {
                long min = plugin.get_serialized_sample_min_size(null, true, kind, 0);
                assertTrue(min + " <= " + bytes.length, min <= bytes.length);
                assertEquals(bytes.length, plugin.get_serialized_sample_size(null, true, kind, 0, sample));
            }
        }
    }

    /**
     * Gives every field of {@code sample}, nested ones too, a value of its own: ints and
     * octets count up from {@code seed}, booleans and enums alternate with it, strings name their field.
     */
    public static <T> T fill(T sample, int seed) {
        int[] next = {seed};
        fill(sample, next);
        return sample;
    }

    private static void fill(Object target, int[] next) {
        for (Field field : target.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fill(target, field, next);
            }
        }
    }

    private static void fill(Object target, Field field, int[] next) {
        try {
            Class<?> type = field.getType();
            int n = ++next[0];
            if (type == int.class) {
                field.setInt(target, 0x01000000 * (n % 100) + n);
            } else if (type == boolean.class) {
                field.setBoolean(target, n % 2 == 0);
            } else if (type == String.class) {
                field.set(target, field.getName() + "-" + n);
            } else if (type.isEnum()) {
                field.set(target, type.getEnumConstants()[n % type.getEnumConstants().length]);
            } else if (type == int[].class) {
                int[] values = (int[]) field.get(target);
                for (int i = 0; i < values.length; i++) {
                    values[i] = 0x01000000 * i + ++next[0];
                }
            } else if (type == byte[].class) {
                byte[] values = (byte[]) field.get(target);
                for (int i = 0; i < values.length; i++) {
                    values[i] = (byte) ++next[0];
                }
            } else {
                fill(field.get(target), next);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** What the plug-in keeps for a writer or reader, as the middleware attaches it. */
    public static Object endpoint(TypeSupportImpl plugin) {
        return plugin.on_endpoint_attached(null, new TypeSupportEndpointInfo(), true, null);
    }

    /** The key hash of {@code sample}, checked to be the same from the sample and from its bytes. */
    public static byte[] keyhash(TypeSupportImpl plugin, Object endpoint, Object sample) {
        KeyHash_t fromSample = new KeyHash_t();
        plugin.instance_to_keyhash(endpoint, fromSample, sample);
        byte[] bytes = serialize(plugin, sample, (short) 1);
        KeyHash_t fromBytes = new KeyHash_t();
        plugin.serialized_sample_to_keyhash(endpoint, new CdrInputStream(bytes, bytes.length), fromBytes, true, null);
        assertEquals(16, fromSample.length);
        assertArrayEquals(fromSample.value, fromBytes.value);
        return fromSample.value;
    }

    /**
     * Changing any one field of {@code sample} changes its key hash if and only if the field is
     * one of {@code keyFields}.
     */
    public static void assertKeyHashFollowsKey(TypeSupportImpl plugin, Object sample, String... keyFields) {
        Object endpoint = endpoint(plugin);
        byte[] hash = keyhash(plugin, endpoint, sample);
        List<String> keys = Arrays.asList(keyFields);
        for (Field field : sample.getClass().getFields()) {
            Object changed = plugin.copy_data(plugin.create_data(), sample);
            fill(changed, field, new int[] {500});
            if (changed.equals(sample)) {
                continue; // a member that carries nothing
            }
            byte[] changedHash = keyhash(plugin, endpoint, changed);
            assertEquals(field.getName() + " changes the hash", keys.contains(field.getName()),
                !Arrays.equals(hash, changedHash));
        }
    }

    /**
     * serialize_key then deserialize_key_sample, serialized_sample_to_key, instance_to_key and
     * key_to_instance each bring back the key fields of {@code sample}.
     */
    public static void assertKeyComesBack(TypeSupportImpl plugin, Object sample, String... keyFields)
            throws ReflectiveOperationException {
        Object endpoint = endpoint(plugin);
        CdrOutputStream out = new CdrOutputStream(0);
        plugin.serialize_key(endpoint, sample, out, true, (short) 0, true, null);
        Object fromKeyBytes = plugin.deserialize_key_sample(endpoint, plugin.create_key(),
            new CdrInputStream(out.getBuffer().getBuffer(), out.getBuffer().currentPosition()), true, true, null);
        byte[] bytes = serialize(plugin, sample, (short) 1);
        Object fromSampleBytes = plugin.serialized_sample_to_key(endpoint, plugin.create_key(),
            new CdrInputStream(bytes, bytes.length), true, true, null);
        Object key = plugin.create_key();
        plugin.instance_to_key(endpoint, key, sample);
        Object instance = plugin.create_data();
        plugin.key_to_instance(endpoint, instance, key);
        for (String name : keyFields) {
            Field field = sample.getClass().getField(name);
            for (Object copy : new Object[] {fromKeyBytes, fromSampleBytes, key, instance}) {
                assertEquals(name, field.get(sample), field.get(copy));
            }
            assertNotSame(field.get(sample), field.get(key));
        }
    }
}
