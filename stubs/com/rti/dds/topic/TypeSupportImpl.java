/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.topic;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;
import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;
import com.rti.dds.typecode.TypeCode;

/**
 * The base of the type plug-ins: it keeps the type's name, type code and
 * class, registers the plug-in with a participant, and gives each writer or
 * reader that it is attached to its {@link DefaultEndpointData}. The
 * middleware calls the rest, which each plug-in writes for its type.
 */
@SuppressWarnings("rawtypes")
public abstract class TypeSupportImpl {

    private static long lastNativeHandle;

    private final String typeName;
    private final TypeCode typeCode;
    private final Class type;

    protected TypeSupportImpl(String typeName, boolean topLevel, TypeCode typeCode,
            Class type, TypeSupportType kind, char[] pluginVersion) {
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.type = type;
    }

    protected String get_type_nameI() {
        return typeName;
    }

    protected void register_typeI(DomainParticipant participant, String type_name) {
        participant.add_type(type_name, this);
    }

    protected void unregister_typeI(DomainParticipant participant, String type_name) {
        participant.remove_type(type_name);
    }

    public TypeCode get_type_code() {
        return typeCode;
    }

    public abstract Object create_data();

    public abstract void destroy_data(Object sample);

    public abstract Object create_key();

    public abstract void destroy_key(Object key);

    public abstract Class get_type();

    public abstract Object copy_data(Object dst, Object src);

    public abstract long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, long current_alignment);

    public abstract long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, long current_alignment);

    public abstract long get_serialized_sample_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, long current_alignment,
            Object sample);

    public abstract long get_serialized_key_max_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, long current_alignment);

    public abstract void serialize(Object endpoint_data, Object sample, CdrOutputStream stream,
            boolean include_encapsulation, short encapsulation_id, boolean serialize_sample,
            Object param);

    public abstract void serialize_key(Object endpoint_data, Object sample, CdrOutputStream stream,
            boolean include_encapsulation, short encapsulation_id, boolean serialize_key,
            Object param);

    public abstract Object deserialize_sample(Object endpoint_data, Object sample,
            CdrInputStream stream, boolean include_encapsulation, boolean deserialize_sample,
            Object param);

    public abstract Object deserialize_key_sample(Object endpoint_data, Object sample,
            CdrInputStream stream, boolean include_encapsulation, boolean deserialize_key,
            Object param);

    public abstract void skip(Object endpoint_data, CdrInputStream stream,
            boolean include_encapsulation, boolean skip_sample, Object param);

    public abstract Object serialized_sample_to_key(Object endpoint_data, Object sample,
            CdrInputStream stream, boolean include_encapsulation, boolean deserialize_key,
            Object param);

    /** Copies the key of {@code src_key} into the sample {@code dst}; a type without a key has none. */
    public void key_to_instance(Object endpoint_data, Object dst, Object src_key) {
    }

    /** Copies the key of the sample {@code src} into {@code dst_key}; a type without a key has none. */
    public void instance_to_key(Object endpoint_data, Object dst_key, Object src) {
    }

    /** A type without a key has one instance, whose hash is zero. */
    public void instance_to_keyhash(Object endpoint_data, KeyHash_t keyhash, Object instance) {
        System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, 0, keyhash.value, 0, 16);
        keyhash.length = 16;
    }

    public void serialized_sample_to_keyhash(Object endpoint_data, CdrInputStream stream,
            KeyHash_t keyhash, boolean include_encapsulation, Object param) {
        instance_to_keyhash(endpoint_data, keyhash, null);
    }

    public Object on_participant_attached(Object participant_data,
            TypeSupportParticipantInfo participant_info, boolean top_level_registration,
            Object container_plugin_context, TypeCode type_code) {
        return participant_data;
    }

    public void on_participant_detached(Object participant_data) {
    }

    /** Builds what the plug-in keeps for one writer or reader. */
    public Object on_endpoint_attached(Object participant_data,
            TypeSupportEndpointInfo endpoint_info, boolean top_level_registration,
            Object container_plugin_context) {
        long keyMaxSize = get_serialized_key_max_size(null, false, CdrEncapsulation.CDR_BE, 0);
        return new DefaultEndpointData(new CdrOutputStream((int) keyMaxSize), create_data(), keyMaxSize);
    }

    public void on_endpoint_detached(Object endpoint_data) {
    }

    protected abstract DataWriter create_datawriter(long native_writer,
            DataWriterListener listener, int mask);

    protected abstract DataReader create_datareader(long native_reader,
            DataReaderListener listener, int mask);

    /** The middleware's side of creating a writer: the plug-in makes its typed writer. */
    public DataWriter create_datawriterI(DataWriterListener listener, int mask) {
        return create_datawriter(++lastNativeHandle, listener, mask);
    }

    /** The middleware's side of creating a reader: the plug-in makes its typed reader. */
    public DataReader create_datareaderI(DataReaderListener listener, int mask) {
        return create_datareader(++lastNativeHandle, listener, mask);
    }
}
