/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers
 * and the OMG CDR rules.
 */
package com.rti.dds.cdr;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The bytes under a CDR stream: a position, a size (the bytes written, or the
 * limit up to which a reader may read), the byte order and the origin from
 * which alignment is counted.
 */
public class CdrBuffer {

    private byte[] data;
    private int position;
    private int size;
    boolean littleEndian;
    int origin;

    CdrBuffer(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }

    public byte[] getBuffer() {
        return data;
    }

    public int currentPosition() {
        return position;
    }

    public void setCurrentPosition(int position) {
        this.position = position;
    }

    public int getSize() {
        return size;
    }

    /** Limits how far a reader may read, as for one member of a parameter list. */
    public void setDesBufferSize(int size) {
        this.size = size;
    }

    /** Clears what was written and goes back to the start. */
    public void resetBufferToZero() {
        Arrays.fill(data, 0, Math.min(size, data.length), (byte) 0);
        position = 0;
        size = 0;
    }

    /** Counts alignment from the current position; returns the origin to restore. */
    int resetAlignment() {
        int previous = origin;
        origin = position;
        return previous;
    }

    int available() {
        return Math.min(size, data.length) - position;
    }

    void align(int alignment, boolean writing) {
        int pad = (int) CdrPrimitiveType.getPadSize(position - origin, alignment);
        if (writing) {
            put(0, pad);
        } else {
            require(pad);
            position += pad;
        }
    }

    /** Writes the {@code count} low bytes of {@code value} in this buffer's byte order. */
    void put(long value, int count) {
        grow(count);
        putAt(position, value, count);
        position += count;
        size = Math.max(size, position);
    }

    void putAt(int at, long value, int count) {
        for (int i = 0; i < count; i++) {
            int shift = 8 * (littleEndian ? i : count - 1 - i);
            data[at + i] = (byte) (value >>> shift);
        }
    }

    long get(int count) {
        require(count);
        long value = 0;
        for (int i = 0; i < count; i++) {
            int shift = 8 * (littleEndian ? i : count - 1 - i);
            value |= (data[position + i] & 0xffL) << shift;
        }
        position += count;
        return value;
    }

    void putBytes(byte[] src, int offset, int length) {
        grow(length);
        System.arraycopy(src, offset, data, position, length);
        position += length;
        size = Math.max(size, position);
    }

    void getBytes(byte[] dst, int offset, int length) {
        require(length);
        System.arraycopy(data, position, dst, offset, length);
        position += length;
    }

    void skip(int length) {
        require(length);
        position += length;
    }

    private void require(int count) {
        if (count < 0 || count > available()) {
            throw new IllegalCdrStateException("Not enough bytes: " + count
                + " needed at " + position + ", " + Math.max(0, available()) + " left");
        }
    }

    private void grow(int count) {
        if (position + count > data.length) {
            data = Arrays.copyOf(data, Math.max(2 * data.length, position + count));
        }
    }

    static byte[] encode(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
