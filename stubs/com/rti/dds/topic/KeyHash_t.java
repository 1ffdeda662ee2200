/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.topic;

/** The 16-byte hash that tells an instance of a keyed type from the others. */
public class KeyHash_t {

    public static final KeyHash_t ZERO_KEYHASH = new KeyHash_t();

    public byte[] value = new byte[16];
    public int length;
}
