/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.subscription;

/** Told of a reader's events; the stand-in raises none. */
public interface DataReaderListener {
}
