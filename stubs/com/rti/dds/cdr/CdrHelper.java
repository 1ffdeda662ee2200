/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.cdr;

public final class CdrHelper {

    private CdrHelper() {
    }

    public static void printIndent(StringBuffer buffer, int indent) {
        for (int i = 0; i < indent; i++) {
            buffer.append("   ");
        }
    }
}
