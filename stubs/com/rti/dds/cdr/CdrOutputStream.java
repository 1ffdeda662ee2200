/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers
 * and the OMG CDR / RTPS rules.
 */
package com.rti.dds.cdr;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Writes CDR into a growing buffer, big-endian until an encapsulation header says otherwise. */
public class CdrOutputStream {

    /** Parameter-list member headers in their extended (12-byte) form. */
    public boolean useExtendedMemberId;
    /** A nested parameter list leaves out its end-of-list marker. */
    public boolean skipListEndId;

    private final CdrBuffer buffer;
    private boolean dirty;

    public CdrOutputStream(int initialSize) {
        buffer = new CdrBuffer(new byte[Math.max(initialSize, 16)], 0);
    }

    public CdrBuffer getBuffer() {
        return buffer;
    }

    /** Writes the encapsulation header and takes the byte order that its kind names. */
    public void serializeAndSetCdrEncapsulation(short kind) {
        boolean littleEndian = CdrEncapsulation.isLittleEndian(kind);
        buffer.littleEndian = false;
        buffer.put(kind, 2);
        buffer.put(0, 2);
        buffer.littleEndian = littleEndian;
    }

    /** Counts alignment from here on; returns the origin to restore. */
    public int resetAlignment() {
        return buffer.resetAlignment();
    }

    public void restoreAlignment(int origin) {
        buffer.origin = origin;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirtyBit(boolean dirty) {
        this.dirty = dirty;
    }

    /** Starts the stream over at its first byte. */
    public void resetAndSetDirtyBit(boolean dirty) {
        buffer.setCurrentPosition(0);
        buffer.origin = 0;
        this.dirty = dirty;
    }

    public void writeInt(int value) {
        buffer.align(4, true);
        buffer.put(value, 4);
    }

    public void writeBoolean(boolean value) {
        buffer.put(value ? 1 : 0, 1);
    }

    public void writeByteArray(byte[] value, int offset, int length) {
        buffer.putBytes(value, offset, length);
    }

    /** Length (closing NUL included), the bytes, then the NUL; refuses more than {@code bound} bytes. */
    public void writeString(String value, int bound) {
        byte[] bytes = CdrBuffer.encode(value);
        if (bytes.length > bound) {
            throw new IllegalCdrStateException(
                "String of " + bytes.length + " bytes exceeds its bound of " + bound);
        }
        writeInt(bytes.length + 1);
        buffer.putBytes(bytes, 0, bytes.length);
        buffer.put(0, 1);
    }

    /**
     * Short member header: 2-byte id, written as given (flags included), and
     * a 2-byte length. Returns where the length goes.
     */
    public int writeMemberId(short id) {
        buffer.align(4, true);
        buffer.put(id, 2);
        int lengthPosition = buffer.currentPosition();
        buffer.put(0, 2);
        return lengthPosition;
    }

    /**
     * Extended member header: the short header 0x3f01 (must understand) of
     * length 8, then a 4-byte id, written as given, and a 4-byte length.
     * Returns where the length goes.
     */
    public int writeMemberId(int id) {
        writeMemberLength(writeMemberId((short) 0x7f01), 8, false);
        buffer.put(id, 4);
        int lengthPosition = buffer.currentPosition();
        buffer.put(0, 4);
        return lengthPosition;
    }

    /** Patches in the length of the member written since its header. */
    public void writeMemberLength(int lengthPosition, boolean extended) {
        int width = extended ? 4 : 2;
        writeMemberLength(lengthPosition, buffer.currentPosition() - lengthPosition - width, extended);
    }

    private void writeMemberLength(int lengthPosition, int length, boolean extended) {
        if (!extended && length > 0xffff) {
            throw new IllegalCdrStateException("Member of " + length + " bytes needs an extended header");
        }
        buffer.putAt(lengthPosition, length, extended ? 4 : 2);
    }

    /** The MD5 digest of the bytes written, into the first 16 bytes of {@code digest}. */
    public void computeMD5(byte[] digest) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(buffer.getBuffer(), 0, buffer.currentPosition());
            System.arraycopy(md5.digest(), 0, digest, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
