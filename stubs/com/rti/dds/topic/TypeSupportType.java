/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.topic;

/** What kind of type a plug-in serves. */
public enum TypeSupportType {
    TST_STRUCT
}
