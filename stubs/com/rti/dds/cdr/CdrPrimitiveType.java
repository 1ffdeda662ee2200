/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers
 * and the OMG CDR rules.
 */
package com.rti.dds.cdr;

/** The CDR primitive types: their size, which is also their alignment. */
public enum CdrPrimitiveType {
    BOOLEAN(1),
    BYTE(1),
    SHORT(2),
    INT(4);

    public final int size;

    CdrPrimitiveType(int size) {
        this.size = size;
    }

    /** Padding needed before a value aligned to {@code alignment}. */
    public static long getPadSize(long currentAlignment, long alignment) {
        return (alignment - currentAlignment % alignment) % alignment;
    }

    /** Padding plus the value itself, at the given position. */
    public long getMaxSizeSerialized(long currentAlignment) {
        return getPadSize(currentAlignment, size) + size;
    }

    /** A string of at most {@code length} bytes, its closing NUL included. */
    public static long getStringMaxSizeSerialized(long currentAlignment, int length) {
        return INT.getMaxSizeSerialized(currentAlignment) + length;
    }

    public static long getStringSerializedSize(long currentAlignment, String value) {
        return getStringMaxSizeSerialized(currentAlignment, CdrBuffer.encode(value).length + 1);
    }
}
