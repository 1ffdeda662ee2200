/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.subscription;

import com.rti.dds.topic.TypeSupportImpl;

/** The base of the typed readers: the middleware's reader, its listener and the type's plug-in. */
public class DataReader {

    protected final long native_reader;
    protected final DataReaderListener listener;
    protected final int mask;
    protected final TypeSupportImpl type;

    protected DataReader(long native_reader, DataReaderListener listener, int mask, TypeSupportImpl type) {
        this.native_reader = native_reader;
        this.listener = listener;
        this.mask = mask;
        this.type = type;
    }
}
