/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.topic;

import com.rti.dds.cdr.CdrOutputStream;

/**
 * What a plug-in keeps for one writer or reader: a big-endian stream in which
 * keys are written to be hashed, an intermediate sample, and the largest size
 * of a serialized key.
 */
public class DefaultEndpointData {

    private final CdrOutputStream stream;
    private final Object sample;
    private final long serializedKeyMaxSize;

    public DefaultEndpointData(CdrOutputStream stream, Object sample, long serializedKeyMaxSize) {
        this.stream = stream;
        this.sample = sample;
        this.serializedKeyMaxSize = serializedKeyMaxSize;
    }

    public CdrOutputStream get_stream() {
        return stream;
    }

    public Object get_sample() {
        return sample;
    }

    public long get_serialized_key_max_size() {
        return serializedKeyMaxSize;
    }
}
