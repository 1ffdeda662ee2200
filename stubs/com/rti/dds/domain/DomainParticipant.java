/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.domain;

import com.rti.dds.topic.TypeSupportImpl;

import java.util.HashMap;
import java.util.Map;

/** Keeps the types registered with it, each under its name. */
public class DomainParticipant {

    private final Map<String, TypeSupportImpl> types = new HashMap<>();

    public void add_type(String type_name, TypeSupportImpl plugin) {
        types.put(type_name, plugin);
    }

    public void remove_type(String type_name) {
        types.remove(type_name);
    }

    /** The plug-in registered under {@code type_name}, or null. */
    public TypeSupportImpl find_type(String type_name) {
        return types.get(type_name);
    }
}
