/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.cdr;

/** A parameter-list member header as read: its id, its length and the must-understand flag. */
public class CdrMemberInfo {

    public int memberId;
    public long length;
    public boolean flagMustUnderstand;
}
