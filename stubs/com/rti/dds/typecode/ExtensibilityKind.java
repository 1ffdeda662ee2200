/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.typecode;

/** How a struct may change: extensible ones are written as plain CDR, mutable ones as parameter lists. */
public enum ExtensibilityKind {
    EXTENSIBLE_EXTENSIBILITY,
    MUTABLE_EXTENSIBILITY
}
