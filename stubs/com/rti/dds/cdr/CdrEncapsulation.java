/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers
 * and the OMG CDR / RTPS rules.
 */
package com.rti.dds.cdr;

/**
 * The encapsulation header that opens a serialized sample: a 2-byte kind,
 * big-endian, then 2 option bytes. Kinds 0 and 1 are plain CDR, big- and
 * little-endian; 2 and 3 the parameter-list forms of the same.
 */
public final class CdrEncapsulation {

    public static final short CDR_BE = 0;
    public static final short CDR_LE = 1;
    public static final short PL_CDR_BE = 2;
    public static final short PL_CDR_LE = 3;

    private CdrEncapsulation() {
    }

    public static boolean isValidEncapsulationKind(short kind) {
        return kind >= CDR_BE && kind <= PL_CDR_LE;
    }

    static boolean isLittleEndian(short kind) {
        if (!isValidEncapsulationKind(kind)) {
            throw new IllegalCdrStateException("Unsupported encapsulation kind " + kind);
        }
        return (kind & 1) == 1;
    }
}
