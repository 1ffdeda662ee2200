/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.infrastructure;

/** A data type that deep-copies another of its kind into itself. */
public interface Copyable {

    /** Copies {@code src} into this object and returns this object. */
    Object copy_from(Object src);
}
