/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.infrastructure;

/** The error that a type plug-in reports to the middleware. */
public class RETCODE_ERROR extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RETCODE_ERROR(String message) {
        super(message);
    }
}
