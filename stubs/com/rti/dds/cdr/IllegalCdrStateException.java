/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.cdr;

/** A stream that cannot be read or written as asked: too short, or a bound passed. */
public class IllegalCdrStateException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IllegalCdrStateException(String message) {
        super(message);
    }
}
