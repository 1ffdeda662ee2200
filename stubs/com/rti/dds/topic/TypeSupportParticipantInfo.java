/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.topic;

/** What the middleware tells a plug-in of the participant that it attaches it to. */
public class TypeSupportParticipantInfo {
}
