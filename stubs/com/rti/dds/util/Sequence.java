/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.util;

import java.util.List;

/** A list of at most {@link #getMaximum()} elements. */
@SuppressWarnings("rawtypes")
public interface Sequence extends List {

    int getMaximum();

    void setMaximum(int maximum);
}
