package CyneVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.topic.TypeSupportImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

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
        try {
            for (Field field : target.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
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
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
