/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.publication;

import com.rti.dds.topic.TypeSupportImpl;

/** The base of the typed writers: the middleware's writer, its listener and the type's plug-in. */
public class DataWriter {

    protected final long native_writer;
    protected final DataWriterListener listener;
    protected final int mask;
    protected final TypeSupportImpl type;

    protected DataWriter(long native_writer, DataWriterListener listener, int mask, TypeSupportImpl type) {
        this.native_writer = native_writer;
        this.listener = listener;
        this.mask = mask;
        this.type = type;
    }
}
