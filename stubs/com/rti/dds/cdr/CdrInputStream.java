/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers
 * and the OMG CDR / RTPS rules.
 */
package com.rti.dds.cdr;

/** Reads CDR from bytes, in the byte order that the encapsulation header names. */
public class CdrInputStream {

    private final CdrBuffer buffer;

    public CdrInputStream(byte[] data, int length) {
        buffer = new CdrBuffer(data, length);
    }

    public CdrBuffer getBuffer() {
        return buffer;
    }

    /** Reads the encapsulation header and takes the byte order that its kind names. */
    public void deserializeAndSetCdrEncapsulation() {
        buffer.littleEndian = false;
        short kind = (short) buffer.get(2);
        buffer.skip(2);
        buffer.littleEndian = CdrEncapsulation.isLittleEndian(kind);
    }

    /** Passes over the header; what follows is still read in the order it names. */
    public void skipEncapsulation() {
        deserializeAndSetCdrEncapsulation();
    }

    public int resetAlignment() {
        return buffer.resetAlignment();
    }

    public void restoreAlignment(int origin) {
        buffer.origin = origin;
    }

    /** Bytes left before the end of the data or the limit set on the buffer. */
    public int available() {
        return buffer.available();
    }

    public int readInt() {
        buffer.align(4, false);
        return (int) buffer.get(4);
    }

    public boolean readBoolean() {
        return buffer.get(1) != 0;
    }

    public void readByteArray(byte[] value, int offset, int length) {
        buffer.getBytes(value, offset, length);
    }

    /** Refuses a string of more than {@code bound} bytes. */
    public String readString(int bound) {
        int length = readInt();
        if (length < 1 || length - 1 > bound) {
            throw new IllegalCdrStateException(
                "String length " + length + " outside its bound of " + bound);
        }
        byte[] bytes = new byte[length - 1];
        buffer.getBytes(bytes, 0, bytes.length);
        buffer.skip(1);
        return CdrBuffer.decode(bytes);
    }

    public void skipInt() {
        readInt();
    }

    public void skipBoolean() {
        buffer.skip(1);
    }

    public void skipByteArray(int length) {
        buffer.skip(length);
    }

    public void skipString() {
        buffer.skip(readInt());
    }

    /** Reads a parameter-list member header, short or extended, at the next 4-byte boundary. */
    public CdrMemberInfo readMemberInfo() {
        CdrMemberInfo info = new CdrMemberInfo();
        buffer.align(4, false);
        int id = (int) buffer.get(2);
        int length = (int) buffer.get(2);
        if ((id & 0x3fff) == 0x3f01) {
            int extendedId = (int) buffer.get(4);
            info.memberId = extendedId & 0x0fffffff;
            info.flagMustUnderstand = (extendedId & 0x40000000) != 0;
            info.length = buffer.get(4);
        } else {
            info.memberId = id & 0x3fff;
            info.flagMustUnderstand = (id & 0x4000) != 0;
            info.length = length;
        }
        return info;
    }
}
