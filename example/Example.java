/*
 * Drives one type's support class through its whole life cycle from the command line and prints
 * each result. main reads an optional -e KIND and a type name, and run finds the TypeSupport class
 * by reflection, registers it on a fresh DomainParticipant and then gets the plugin back through
 * find_type. A sample is filled from field=value text by set and parse, serialized into a buffer
 * sized by get_serialized_sample_size, then read back by deserialize_sample and by skip over the
 * same bytes. The attach calls come before all serialization; detach and unregister come after it,
 * in reverse order.
 */
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.publication.DataWriter;
import com.rti.dds.subscription.DataReader;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.typecode.TypeCode;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Plays the middleware's part for one type, on input from the command line:
 * registers the type, fills a sample, serializes, sizes, deserializes and
 * skips it, hashes its key, and makes the type's writer and reader.
 *
 * <pre>java -cp target/classes Example [-e KIND] TYPE [field=value ...]</pre>
 */
public class Example {

    /**
     * Searched in order and the first match wins, so a type name present in both packages resolves
     * to the CyneVo one.
     */
    private static final String[] PACKAGES = {"CyneVo", "rti.dds.monitoring"};

    public static void main(String[] args) {
        // The kind is passed unchanged to the size and serialize calls; deserialize and skip take
        // the encapsulation from the bytes instead.
        short kind = 1;
        int next = 0;
        // The flag is recognised only as the first argument and only with a value after it: a lone
        // "-e" leaves next at 0 and is then looked up as a type name.
        if (args.length > 1 && args[0].equals("-e")) {
            kind = Short.parseShort(args[1]);
            next = 2;
        }
        // Exit status 2 marks a usage error and 1 marks any failure in run.
        if (args.length <= next) {
            System.err.println("usage: java -cp target/classes Example [-e KIND] TYPE [field=value ...]");
            System.exit(2);
        }
        try {
            // With only a type name, copyOfRange(args, next + 1, args.length) has from equal to
            // length and yields an empty array, so no field is set.
            run(kind, args[next], java.util.Arrays.copyOfRange(args, next + 1, args.length));
        } catch (RuntimeException | ReflectiveOperationException e) {
            // Exceptions thrown inside the reflectively invoked register_type or unregister_type
            // arrive wrapped, so the wrapper is peeled off to report the real exception class.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            // String.valueOf turns a null message into "null", and newlines become spaces so each
            // failure prints on one line.
            System.out.println("error: " + cause.getClass().getSimpleName() + ": "
                + String.valueOf(cause.getMessage()).replace('\n', ' '));
            System.exit(1);
        }
    }

    private static void run(short kind, String type, String[] assignments)
            throws ReflectiveOperationException {
        // A new participant per run means find_type sees only the type registered below.
        DomainParticipant participant = new DomainParticipant();
        Class<?> support = plugin(type);
        // get_type_name is static, so invoke gets null as its target.
        String typeName = (String) support.getMethod("get_type_name").invoke(null);
        support.getMethod("register_type", DomainParticipant.class, String.class)
            .invoke(null, participant, typeName);
        // Every later step goes through the registered TypeSupportImpl rather than the concrete
        // class.
        TypeSupportImpl plugin = participant.find_type(typeName);
        TypeCode typeCode = plugin.get_type_code();
        System.out.println("type: " + typeName);
        System.out.println(typeCode);

        // Participant data is made first because endpoint data is built from it; endpointData is
        // then the context of every size, serialize, deserialize and key call.
        Object participantData = plugin.on_participant_attached(
            null, new TypeSupportParticipantInfo(), true, null, typeCode);
        Object endpointData = plugin.on_endpoint_attached(
            participantData, new TypeSupportEndpointInfo(), true, null);

        Object sample = plugin.create_data();
        // Assignments apply in order, so a later one for the same field overwrites an earlier one.
        for (String assignment : assignments) {
            int eq = assignment.indexOf('=');
            // Only the first '=' splits, so "name=a=b" sets name to "a=b".
            if (eq < 0) {
                throw new IllegalArgumentException("expected field=value: " + assignment);
            }
            set(sample, assignment.substring(0, eq), assignment.substring(eq + 1));
        }
        System.out.print("sample:\n" + sample);

        // All three sizes include the encapsulation header and start from alignment 0.
        long min = plugin.get_serialized_sample_min_size(endpointData, true, kind, 0);
        long max = plugin.get_serialized_sample_max_size(endpointData, true, kind, 0);
        long size = plugin.get_serialized_sample_size(endpointData, true, kind, 0, sample);
        CdrOutputStream out = new CdrOutputStream((int) size);
        plugin.serialize(endpointData, sample, out, true, kind, true, null);
        // The stream position after serialize, not the buffer length, is used as the length of
        // every input stream below.
        int written = out.getBuffer().currentPosition();
        byte[] bytes = out.getBuffer().getBuffer();
        System.out.println("min size: " + min + ", max size: " + max
            + ", sample size: " + size + ", written: " + written);
        System.out.println("bytes: " + hex(bytes, written));

        Object back = plugin.create_data();
        // A second fresh sample receives the bytes, so the equals check compares two independent
        // objects.
        plugin.deserialize_sample(endpointData, back, new CdrInputStream(bytes, written), true, true, null);
        System.out.print("deserialized:\n" + back);
        System.out.println("equal: " + sample.equals(back));

        // A separate stream makes skip start from the first byte; its end position shows how many
        // of the written bytes were consumed.
        CdrInputStream skipped = new CdrInputStream(bytes, written);
        plugin.skip(endpointData, skipped, true, true, null);
        System.out.println("skip: " + skipped.getBuffer().currentPosition() + " of " + written + " bytes");

        // Key hashing is tried only when a top-level member of the type code is a key.
        if (keyed(typeCode)) {
            KeyHash_t keyhash = new KeyHash_t();
            plugin.instance_to_keyhash(endpointData, keyhash, sample);
            System.out.println("key hash (instance_to_keyhash): " + hex(keyhash.value, keyhash.length));
            // The same KeyHash_t is reused, so this call overwrites the hash printed above.
            plugin.serialized_sample_to_keyhash(endpointData, new CdrInputStream(bytes, written), keyhash, true, null);
            System.out.println("key hash (serialized_sample_to_keyhash): " + hex(keyhash.value, keyhash.length));
        }

        // Either result may be null, in which case nothing is printed for it.
        DataWriter writer = plugin.create_datawriterI(null, 0);
        DataReader reader = plugin.create_datareaderI(null, 0);
        if (writer != null) {
            System.out.println("writer: " + writer.getClass().getName());
        }
        if (reader != null) {
            System.out.println("reader: " + reader.getClass().getName());
        }

        // Endpoint data is detached before the participant data it was built from.
        plugin.on_endpoint_detached(endpointData);
        plugin.on_participant_detached(participantData);
        support.getMethod("unregister_type", DomainParticipant.class, String.class)
            .invoke(null, participant, typeName);
        // Prints true once find_type no longer finds the name.
        System.out.println("unregistered: " + (participant.find_type(typeName) == null));
    }

    /**
     * For type "BuiltinTopicKey_t" this loads CyneVo.BuiltinTopicKey_tTypeSupport; when no package
     * has it, the IllegalArgumentException is reported by main.
     */
    private static Class<?> plugin(String type) {
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + "." + type + "TypeSupport");
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new IllegalArgumentException("no type named " + type);
    }

    /**
     * Returns at the first key member; a type code with no members gives false.
     */
    private static boolean keyed(TypeCode typeCode) {
        for (int i = 0; i < typeCode.member_count(); i++) {
            if (typeCode.is_member_key(i)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the field at {@code path} ({@code a.b} for a nested one) from its text. */
    private static void set(Object target, String path, String text) throws ReflectiveOperationException {
        // The path splits at its first dot, so "a.b.c" reads public field a and recurses with
        // "b.c"; a null nested object ends in a NullPointerException reported by main.
        int dot = path.indexOf('.');
        Field field = target.getClass().getField(dot < 0 ? path : path.substring(0, dot));
        if (dot >= 0) {
            set(field.get(target), path.substring(dot + 1), text);
        } else if (field.getType().isArray()) {
            // Arrays are filled in place, so the text must give exactly one item per element; the
            // four-int BuiltinTopicKey_t value takes "value=1,2,3,4", and spaces around items are
            // trimmed.
            String[] items = text.split(",");
            Object array = field.get(target);
            if (items.length != Array.getLength(array)) {
                throw new IllegalArgumentException(path + " takes " + Array.getLength(array) + " values");
            }
            for (int i = 0; i < items.length; i++) {
                Array.set(array, i, parse(field.getType().getComponentType(), items[i].trim()));
            }
        } else {
            field.set(target, parse(field.getType(), text));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object parse(Class<?> type, String text) {
        // Integer.decode accepts decimal, 0x or # hex and leading-zero octal: "0x10" gives 16 and
        // "010" gives 8.
        if (type == int.class) {
            return Integer.decode(text);
        } else if (type == byte.class) {
            // The decoded int is narrowed, so "255" and "0x1ff" both store -1.
            return (byte) (int) Integer.decode(text);
        } else if (type == boolean.class && (text.equals("true") || text.equals("false"))) {
            // Only exact lowercase "true" or "false" is accepted; other text falls through to the
            // exception below.
            return text.equals("true");
        } else if (type.isEnum()) {
            // The text must match a constant name exactly or Enum.valueOf throws
            // IllegalArgumentException.
            return Enum.valueOf((Class<Enum>) type, text);
        } else if (type == String.class) {
            return text;
        }
        // Types not listed above, such as long, short or double, cannot be set from text.
        throw new IllegalArgumentException("cannot set a field of type " + type.getSimpleName());
    }

    /**
     * Prints only the first length bytes as two lowercase hex digits each, space separated; %02x
     * of a byte formats its unsigned value, so -1 shows as "ff", and length 0 gives an empty
     * string.
     */
    private static String hex(byte[] bytes, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(String.format(i == 0 ? "%02x" : " %02x", bytes[i]));
        }
        return text.toString();
    }
}
