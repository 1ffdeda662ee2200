/*
 * Runs the program's main entry with command-line arguments, captures what it prints and checks
 * chosen output lines. The checks cover nested fields printed at their indent, an encapsulation
 * header at the start of the printed bytes, and key hashes that must agree between two hashing
 * routes and ignore a non-key field.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ExampleTest {

    /**
     * Swaps System.out for an autoflushing stream over a byte buffer and puts the old stream back
     * in the finally block, so a throwing main cannot leave later tests printing into the buffer.
     */
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Example.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /**
     * Returns the rest of the first line that begins with start. If no line matches, the test
     * fails with the whole output in the message so the cause is visible.
     */
    private static String line(String output, String start) {
        for (String line : output.split("\n")) {
            if (line.startsWith(start)) {
                return line.substring(start.length());
            }
        }
        throw new AssertionError("no line " + start + " in\n" + output);
    }

    @Test
    public void setsNestedEnumAndBooleanFieldsAndComesBackEqual() {
        String output = run("-e", "0", "DiscoveryConfigQosPolicy", "participant_liveliness_lease_duration.sec=100",
            "remote_participant_purge_kind=NO_REMOTE_PARTICIPANT_PURGE", "sedp_rely_on_spdp_only=true");
        // CdrHelper.printIndent writes three spaces per level, so sec, with six spaces, sits two
        // levels deep and the next two fields, with three, sit one level deep.
        assertTrue(output.contains("      sec: 100\n"));
        assertTrue(output.contains("   remote_participant_purge_kind: NO_REMOTE_PARTICIPANT_PURGE\n"));
        assertTrue(output.contains("   sedp_rely_on_spdp_only: true\n"));
        assertEquals("true", line(output, "equal: "));
        // The bytes 00 02 are encapsulation kind 2, which CdrEncapsulation names PL_CDR_BE; the
        // two zero bytes after it are the option bytes.
        assertTrue(line(output, "bytes: ").startsWith("00 02 00 00"));
    }

    @Test
    public void hashesTheKeyOfAMonitoringTypeAndMakesItsWriterAndReader() {
        String output = run("DomainParticipantDescription", "entity_key.value=1,2,3,4", "domain_id=7");
        String hash = line(output, "key hash (instance_to_keyhash): ");
        assertEquals(hash, line(output, "key hash (serialized_sample_to_keyhash): "));
        // Only domain_id changes here, from 7 to 8, and the test expects the same hash, so the
        // hash must follow entity_key alone.
        assertEquals(hash, line(run("DomainParticipantDescription", "entity_key.value=1,2,3,4", "domain_id=8"),
            "key hash (instance_to_keyhash): "));
        assertEquals("rti.dds.monitoring.DomainParticipantDescriptionDataWriter", line(output, "writer: "));
        assertEquals("rti.dds.monitoring.DomainParticipantDescriptionDataReader", line(output, "reader: "));
        assertEquals("true", line(output, "unregistered: "));
    }
}
