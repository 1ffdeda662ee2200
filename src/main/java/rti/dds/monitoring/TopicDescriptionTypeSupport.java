/*
 * Encodes and decodes TopicDescription samples in CDR parameter-list form: each member is a member
 * ID and length header followed by its value, and the list closes with member ID 16130. One shared
 * instance, built when the class loads, serves the static register, unregister and name calls as
 * well as the plugin callbacks. The size methods bound the bytes a sample or key can take, and
 * serialize uses the maximum sample size to pick short or extended member IDs on a fresh stream.
 * The readers walk the member list by ID, so members may arrive in any order. Key handling uses
 * only entity_key: serialize_key writes it, and instance_to_keyhash turns those bytes into a
 * 16-byte hash, either raw or through MD5.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.TopicQos;
import CyneVo.TopicQosTypeSupport;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrMemberInfo;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.topic.DefaultEndpointData;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.topic.TypeSupportType;
import com.rti.dds.typecode.TypeCode;

/**
 * Subclass whose overrides supply the type-specific encoding; the participant and endpoint hooks
 * further down defer to TypeSupportImpl unchanged.
 */
public class TopicDescriptionTypeSupport extends com.rti.dds.topic.TypeSupportImpl {

    /**
     * Type name handed to the base class by both constructors.
     */
    private static final String TYPE_NAME
        = "rti::dds::monitoring::TopicDescription";
    /**
     * Empty version array passed to the base constructor along with the type code and class.
     */
    private static final char[] PLUGIN_VERSION = { /* empty version */ };
    /**
     * Created eagerly when the class loads, so every static method and get_instance share this one
     * object; it is built with the constructor that enables top-level registration.
     */
    private static final TopicDescriptionTypeSupport _singleton
        = new TopicDescriptionTypeSupport();
    /**
     * Highest member ID the serializers write and the readers recognise; the switch cases handle
     * IDs 0 through 8, one per field.
     */
    public static final int LAST_MEMBER_ID = 8;

    /**
     * Reads the name through the singleton, so it matches the name the singleton was constructed
     * with.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }
    /**
     * Registers the shared plugin object with the given participant under type_name; every
     * participant gets the same instance.
     */
    public static void register_type(
        com.rti.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.register_typeI(participant, type_name);
    }
    /**
     * Counterpart of register_type, again acting through the singleton.
     */
    public static void unregister_type(
        com.rti.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static TopicDescriptionTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias for get_instance that returns the same singleton.
     */
    public static TopicDescriptionTypeSupport getInstance() {
        return get_instance();
    }

    /* Public Methods */
    public Object create_data() {
        // Data samples come from the TopicDescription.create factory, while create_key below uses
        // the plain constructor.
        return TopicDescription.create();
    }    

    /**
     * Nothing to release; the sample is left to the garbage collector.
     */
    public void destroy_data(Object _data) {
    }    

    public Object create_key() {
        // A key is held in a full TopicDescription; the key methods only read and write its
        // entity_key.
        return new TopicDescription();
    }    
    
    public void destroy_key(Object _key) {
    }    

    public Class get_type() {
        return TopicDescription.class;
    }

    /**
     * The destination object must be constructed before it is passed to this method.
     * If the destination object does not exist this method will throw a NullPointerException.
     */
    public Object copy_data(Object _dst, Object _src) {
        // Both arguments must be TopicDescription, or the casts throw ClassCastException.
        TopicDescription dst = (TopicDescription) _dst;
        TopicDescription src = (TopicDescription) _src;
        // Callers receive whatever copy_from returns.
        return dst.copy_from(src);
    }
    
    /**
     * Upper bound on a sample's encoded size, with nested members asked for their own maximums and
     * strings counted at their full 256-character bound.
     */
    public long get_serialized_sample_max_size(
        Object _context, boolean _include_encapsulation,
        short _encapsulation_id, long _current_offset) {

        // _ret starts at the caller's offset so each pad is computed against the real stream
        // position, and _base_offset is subtracted at the end so only the bytes this type adds are
        // returned. Example: at offset 6, getPadSize(6, 4) is 2, so the first member header costs
        // 14 bytes rather than 12.
        long _ret = _current_offset;
        long _encapsulation_size = _current_offset;
        long _base_offset = _current_offset;
        if (_include_encapsulation) {
            // An unrecognised encapsulation ID fails here with RETCODE_ERROR before any size is
            // computed.
            if (!CdrEncapsulation.isValidEncapsulationKind(_encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // The encapsulation header is two shorts; starting at offset 0 this comes to 4 bytes.
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            // Only the header length is kept, and the body is then measured from zero, because
            // serialize restarts alignment right after writing the header.
            _encapsulation_size -= _current_offset;
            _ret = 0;
            _base_offset = 0;
        }
        // Every member costs padding to a 4-byte boundary plus a fixed 12-byte allowance for its
        // header, followed by the member's own maximum.
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        // Nested sizes are taken from offset 0 with encapsulation off, matching how serialize
        // calls the nested plugin.
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_sample_max_size(_context, false,
                                        _encapsulation_id, 0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_sample_max_size(_context, false,
                                        _encapsulation_id, 0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        // Strings are bounded at 256 characters, and the extra 1 counts the terminating NUL that
        // CDR strings carry.
        _ret += CdrPrimitiveType.getStringMaxSizeSerialized(0, (256+1));
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.getStringMaxSizeSerialized(0, (256+1));
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += TopicQosTypeSupport.get_instance()
        .get_serialized_sample_max_size(_context, false,
                                        _encapsulation_id, 0);
        // Trailing padding and allowance after the last member, leaving room for the list-end
        // header that serialize writes.
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);

        // The header size is added only after the body has been measured, so it never shifts the
        // body's alignment.
        if (_include_encapsulation) {
            _ret += _encapsulation_size;
        }

        // With encapsulation both values start from zero; without it the caller's offset is
        // removed, leaving the bytes added including any padding that the offset caused.
        return _ret - _base_offset;
    }

    /**
     * Lower bound on a sample's size: the same member sequence as the maximum, but int members and
     * the trailing marker reserve only 4 bytes of header, strings count as empty, and nested
     * members use their own minimums.
     */
    public long get_serialized_sample_min_size(
        Object _context, boolean _include_encapsulation,
        short _encapsulation_id, long _current_offset) {

        long _ret = _current_offset;
        long _encapsulation_size = _current_offset;
        long _base_offset = _current_offset;
        if (_include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(_encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size -= _current_offset;
            _ret = 0;
            _base_offset = 0;
        }
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_sample_min_size(_context, false,
                                        _encapsulation_id, 0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_sample_min_size(_context, false,
                                        _encapsulation_id, 0);
        // Int members here reserve 4 bytes of header instead of the 12 used in the maximum
        // estimate.
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        // A bound of 1 counts an empty string, which is only its terminating NUL.
        _ret += CdrPrimitiveType.getStringMaxSizeSerialized(0, 1);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.getStringMaxSizeSerialized(0, 1);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += TopicQosTypeSupport.get_instance()
        .get_serialized_sample_min_size(_context, false,
                                        _encapsulation_id, 0);
        // The trailing allowance is also 4 bytes in the minimum estimate.
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);

        if (_include_encapsulation) {
            _ret += _encapsulation_size;
        }

        return _ret - _base_offset;
    }    

    /**
     * Exact size of one instance: the header allowances match the minimum estimate, but the real
     * topic_name and type_name and the nested key and QoS values are measured. _instance must be a
     * non-null TopicDescription, since its fields are read directly.
     */
    public long get_serialized_sample_size(
        Object _context, boolean _include_encapsulation,
        short _encapsulation_id, long _current_offset, Object _instance) {

        long _ret = _current_offset;
        long _encapsulation_size = _current_offset;
        long _base_offset = _current_offset;

        TopicDescription typedSrc = (TopicDescription)_instance; 

        if (_include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(_encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size -= _current_offset;
            _ret = 0;
            _base_offset = 0;
        }
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_sample_size(_context, false, _encapsulation_id, 0, typedSrc.entity_key);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_sample_size(_context, false, _encapsulation_id, 0, typedSrc.participant_entity_key);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        // Ints are fixed size, so their maximum size is their exact size.
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        // The actual string is measured from offset 0, as the nested members are, instead of at
        // its 256-character bound.
        _ret += CdrPrimitiveType.getStringSerializedSize(0, typedSrc.topic_name);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += CdrPrimitiveType.getStringSerializedSize(0, typedSrc.type_name);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);
        _ret += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += TopicQosTypeSupport.get_instance()
        .get_serialized_sample_size(_context, false, _encapsulation_id, 0, typedSrc.qos);
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 4);

        if (_include_encapsulation) {
            _ret += _encapsulation_size;
        }

        return _ret - _base_offset;
    }

    /**
     * Bounds the key stream that serialize_key produces: one entity_key member measured at its key
     * maximum, then a trailing allowance.
     */
    public long get_serialized_key_max_size(
        Object _context, boolean _include_encapsulation,
        short _encapsulation_id, long _current_offset) {

        long _ret = _current_offset;
        long _encapsulation_size = _current_offset;
        long _base_offset = _current_offset;
        if (_include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(_encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(_encapsulation_size);
            _encapsulation_size -= _current_offset;
            _ret = 0;
            _base_offset = 0;
        }
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 12);
        _ret += BuiltinTopicKey_tTypeSupport.get_instance()
        .get_serialized_key_max_size(_context, false,
                                     _encapsulation_id, 0);

        // The trailing allowance is two shorts and two ints, which comes to 12 bytes with CDR's
        // 2-byte shorts and 4-byte ints, after padding to 4.
        _ret += (CdrPrimitiveType.getPadSize(_ret, 4) + 2 * CdrPrimitiveType.SHORT.size + 2 * CdrPrimitiveType.INT.size);

        if (_include_encapsulation) {
            _ret += _encapsulation_size;
        }

        return _ret - _base_offset;
    }

    /**
     * Writes the sample as a member list in ID order 0 through 8 and then the end marker; when
     * _serializeKey is false only the optional encapsulation header is written.
     */
    public void serialize(
        Object _context, Object _src, com.rti.dds.cdr.CdrOutputStream _dst,
        boolean _include_encapsulation,
        short _encapsulation_id, boolean _serializeKey, Object _endpoint_plugin_qos) {

        int _original_pos = 0; 
        long _member_id = 0;
        int _member_pos = 0;

        // Only the first serializer on a fresh stream chooses the member ID width and marks the
        // stream dirty. Nested calls find the dirty bit already set and leave the choice alone, so
        // nested members inherit the same setting.
        if (!_dst.isDirty()) {
            _dst.setDirtyBit(true);
            // The width comes from the full sample maximum. Example: a maximum of 70000 bytes
            // exceeds 65535, so member IDs and lengths use the extended int form.
            if (get_serialized_sample_max_size(_context, false, _encapsulation_id, 0) > 65535) {
                _dst.useExtendedMemberId = true;
            }
            else {
                _dst.useExtendedMemberId = false;
            }
        }
        // A caller that set skipListEndId wants this struct to omit its closing marker. The flag
        // is cleared so nested members still close their own lists, and restored once this struct
        // is done.
        boolean skip_list_end_id = _dst.skipListEndId;
        _dst.skipListEndId = false;

        if (_include_encapsulation) {
            // encapsulation ids 0 and 1 are written as 2 and 3
            if (_encapsulation_id == 0) {
                _encapsulation_id = 2;
            }
            else if (_encapsulation_id == 1) {
                _encapsulation_id = 3;
            }
            _dst.serializeAndSetCdrEncapsulation(_encapsulation_id);
            // Alignment restarts after the header so member padding is relative to the body start;
            // the saved position is restored at the end.
            _original_pos = _dst.resetAlignment();
        }

        if (_serializeKey) {
            TopicDescription typedSrc = (TopicDescription)_src;
            _member_id = 0;
            if (_dst.useExtendedMemberId) {
                // writeMemberId returns the header position, which writeMemberLength fills in once
                // the member's bytes have been written.
                _member_pos =  _dst.writeMemberId((int)_member_id);
            }
            else {
                _member_pos =  _dst.writeMemberId((short)_member_id);
            }
            // The nested key is written without its own encapsulation, under the same
            // encapsulation ID, with the same endpoint QoS.
            BuiltinTopicKey_tTypeSupport.get_instance()
            .serialize(_context, typedSrc.entity_key, _dst, false, _encapsulation_id, true, _endpoint_plugin_qos);
            if (_dst.useExtendedMemberId) {
                _dst.writeMemberLength(_member_pos, true);
            }
            else {
                _dst.writeMemberLength(_member_pos, false);
            }
            _member_id = 1;
            if (_dst.useExtendedMemberId) {
                _member_pos =  _dst.writeMemberId((int)_member_id);
            }
            else {
                _member_pos =  _dst.writeMemberId((short)_member_id);
            }
            BuiltinTopicKey_tTypeSupport.get_instance()
            .serialize(_context, typedSrc.participant_entity_key, _dst, false, _encapsulation_id, true, _endpoint_plugin_qos);
            if (_dst.useExtendedMemberId) {
                _dst.writeMemberLength(_member_pos, true);
            }
            else {
                _dst.writeMemberLength(_member_pos, false);
            }
            _member_id = 2;
            // The int members always take a short header, whatever useExtendedMemberId says.
            _member_pos =  _dst.writeMemberId((short)_member_id);
            _dst.writeInt(typedSrc.domain_id);
            _dst.writeMemberLength(_member_pos, false);
            _member_id = 3;
            _member_pos =  _dst.writeMemberId((short)_member_id);
            _dst.writeInt(typedSrc.host_id);
            _dst.writeMemberLength(_member_pos, false);
            _member_id = 4;
            _member_pos =  _dst.writeMemberId((short)_member_id);
            _dst.writeInt(typedSrc.process_id);
            _dst.writeMemberLength(_member_pos, false);
            _member_id = 5;
            if (_dst.useExtendedMemberId) {
                _member_pos =  _dst.writeMemberId((int)_member_id);
            }
            else {
                _member_pos =  _dst.writeMemberId((short)_member_id);
            }
            // Written with a bound of 256 characters, the same bound the readers pass to
            // readString.
            _dst.writeString(typedSrc.topic_name, 256);
            if (_dst.useExtendedMemberId) {
                _dst.writeMemberLength(_member_pos, true);
            }
            else {
                _dst.writeMemberLength(_member_pos, false);
            }
            _member_id = 6;
            if (_dst.useExtendedMemberId) {
                _member_pos =  _dst.writeMemberId((int)_member_id);
            }
            else {
                _member_pos =  _dst.writeMemberId((short)_member_id);
            }
            _dst.writeString(typedSrc.type_name, 256);
            if (_dst.useExtendedMemberId) {
                _dst.writeMemberLength(_member_pos, true);
            }
            else {
                _dst.writeMemberLength(_member_pos, false);
            }
            _member_id = 7;
            _member_pos =  _dst.writeMemberId((short)_member_id);
            _dst.writeInt(typedSrc.tc_serialized_size);
            _dst.writeMemberLength(_member_pos, false);
            _member_id = 8;
            if (_dst.useExtendedMemberId) {
                _member_pos =  _dst.writeMemberId((int)_member_id);
            }
            else {
                _member_pos =  _dst.writeMemberId((short)_member_id);
            }
            // The QoS is written through its own plugin, so its encoding and nested markers are
            // decided there.
            TopicQosTypeSupport.get_instance()
            .serialize(_context, typedSrc.qos, _dst, false, _encapsulation_id, true, _endpoint_plugin_qos);
            if (_dst.useExtendedMemberId) {
                _dst.writeMemberLength(_member_pos, true);
            }
            else {
                _dst.writeMemberLength(_member_pos, false);
            }
            // Closing marker: member ID 16130 with a short header, which is what the reader loops
            // stop on.
            if (!skip_list_end_id) {
                _member_pos = _dst.writeMemberId((short)(16130));
                _dst.writeMemberLength(_member_pos, false);
            }
            // Restores the caller's flag, so an enclosing serializer sees the value it set.
            _dst.skipListEndId = skip_list_end_id;
        }

        if (_include_encapsulation) {
            // Returns the stream to the alignment it had before the header was written.
            _dst.restoreAlignment(_original_pos);
        }
    }

    /**
     * Writes only member 0, entity_key, through the nested plugin's serialize_key, then the
     * list-end marker; instance_to_keyhash hashes exactly these bytes.
     */
    public void serialize_key(
        Object _context, Object _src, com.rti.dds.cdr.CdrOutputStream _dst,
        boolean _include_encapsulation,
        short _encapsulation_id, boolean _serializeKey, Object _endpoint_plugin_qos) {

        int _original_pos = 0; 
        long _member_id = 0;
        int _member_pos = 0;

        if (!_dst.isDirty()) {
            _dst.setDirtyBit(true);
            // Even for the key, the width is decided from the full sample maximum, so sample and
            // key streams on a fresh stream agree.
            if (get_serialized_sample_max_size(_context, false, _encapsulation_id, 0) > 65535) {
                _dst.useExtendedMemberId = true;
            }
            else {
                _dst.useExtendedMemberId = false;
            }
        }
        boolean skip_list_end_id = _dst.skipListEndId;
        _dst.skipListEndId = false;

        if (_include_encapsulation) {
            // encapsulation ids 0 and 1 are written as 2 and 3
            if (_encapsulation_id == 0) {
                _encapsulation_id = 2;
            }
            else if (_encapsulation_id == 1) {
                _encapsulation_id = 3;
            }
            _dst.serializeAndSetCdrEncapsulation(_encapsulation_id);
            _original_pos = _dst.resetAlignment();
        }

        if (_serializeKey) {
            TopicDescription typedSrc = (TopicDescription)_src;
            _member_id = 0;
            if (_dst.useExtendedMemberId) {
                _member_pos =  _dst.writeMemberId((int)_member_id);
            }
            else {
                _member_pos =  _dst.writeMemberId((short)_member_id);
            }
            // Uses the nested serialize_key, so only the key members of BuiltinTopicKey_t are
            // written.
            BuiltinTopicKey_tTypeSupport.get_instance()
            .serialize_key(_context, typedSrc.entity_key, _dst, false, _encapsulation_id, true, _endpoint_plugin_qos);
            if (_dst.useExtendedMemberId) {
                _dst.writeMemberLength(_member_pos, true);
            }
            else {
                _dst.writeMemberLength(_member_pos, false);
            }
            if (!skip_list_end_id) {
                _member_pos = _dst.writeMemberId((short)(16130));
                _dst.writeMemberLength(_member_pos, false);
            }
            _dst.skipListEndId = skip_list_end_id;
        }

        if (_include_encapsulation) {
            _dst.restoreAlignment(_original_pos);
        }
    }

    /**
     * Reads a member list into _dst, clearing it first so members missing from the stream keep
     * their cleared values; returns that same _dst.
     */
    public Object deserialize_sample(
        Object _context, Object _dst, com.rti.dds.cdr.CdrInputStream _src,
        boolean _include_encapsulation,
        boolean _deserialize_key, Object _endpoint_plugin_qos) {

        int _original_pos = 0; 
        long _this_member_size = 0;
        int _original_buffer_pos = 0;
        int _original_buffer_size = 0;

        if (_include_encapsulation) {
            // Reads the encapsulation header and applies it to the stream before alignment is
            // reset for the body.
            _src.deserializeAndSetCdrEncapsulation();
            _original_pos = _src.resetAlignment();
        }

        if (_deserialize_key) {
            TopicDescription typedDst = (TopicDescription)_dst;
            // Clearing first means a later sample never keeps fields from an earlier one when
            // members are missing.
            typedDst.clear();
            boolean _found_list_end_id = false;

            // Ends at the list-end marker, or when no bytes remain, so a list without a marker
            // stops at the end of the buffer.
            while (!_found_list_end_id && _src.available() > 0) {
                CdrMemberInfo member_info = _src.readMemberInfo();
                _original_buffer_pos = _src.getBuffer().currentPosition();
                _original_buffer_size = _src.getBuffer().getSize();
                _this_member_size = member_info.length;
                // Limits the readable size to the end of this member, so a nested reader cannot
                // run into the next member.
                _src.getBuffer().setDesBufferSize((int)(_original_buffer_pos + member_info.length));
                switch(member_info.memberId) {
                    case 0:
                    // The nested reader's result is assigned back because it may return a
                    // different object from the one passed in.
                    typedDst.entity_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance()
                    .deserialize_sample(_context, typedDst.entity_key, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case 1:
                    typedDst.participant_entity_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance()
                    .deserialize_sample(_context, typedDst.participant_entity_key, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case 2:
                    typedDst.domain_id = _src.readInt();
                    break;
                    case 3:
                    typedDst.host_id = _src.readInt();
                    break;
                    case 4:
                    typedDst.process_id = _src.readInt();
                    break;
                    case 5:
                    // Read with the same 256-character bound that serialize writes with.
                    typedDst.topic_name = _src.readString(256);
                    break;
                    case 6:
                    typedDst.type_name = _src.readString(256);
                    break;
                    case 7:
                    typedDst.tc_serialized_size = _src.readInt();
                    break;
                    case 8:
                    typedDst.qos = (TopicQos)TopicQosTypeSupport.get_instance()
                    .deserialize_sample(_context, typedDst.qos, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    // The end marker stops the loop after the position update below.
                    case (16130): 
                    _found_list_end_id = true;
                    break;
                    // ID 16131 is accepted with no effect; its bytes are passed over by the
                    // position jump below.
                    case (16131):
                    break;
                    default:
                    // Unknown IDs are skipped unless flagged must-understand, in which case the
                    // whole read fails with RETCODE_ERROR.
                    if (member_info.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + member_info.memberId);
                    }
                }
                // Restores the full buffer size and jumps to the member start plus its declared
                // length. This passes over unknown or partly read members and keeps the loop on
                // the next header.
                _src.getBuffer().setDesBufferSize(_original_buffer_size);
                _src.getBuffer().setCurrentPosition((int)(_original_buffer_pos + _this_member_size));
            }
        }

        if (_include_encapsulation) {
            _src.restoreAlignment(_original_pos);
        }

        return _dst;
    }

    /**
     * Reads only entity_key from a key stream like the one serialize_key writes. Unlike
     * deserialize_sample it does not clear _dst, so its other fields keep their earlier values.
     */
    public Object deserialize_key_sample (
        Object _context, Object _dst, com.rti.dds.cdr.CdrInputStream _src,
        boolean _include_encapsulation, boolean _deserializeKey, Object _endpoint_plugin_qos) {

        int _original_pos = 0;

        long _this_member_size = 0;
        int _original_buffer_pos = 0;
        int _original_buffer_size = 0;

        if (_include_encapsulation) {
            _src.deserializeAndSetCdrEncapsulation();
            _original_pos = _src.resetAlignment();
        }

        if (_deserializeKey) {
            TopicDescription typedDst = (TopicDescription)_dst;
            boolean _found_list_end_id = false;

            while (!_found_list_end_id && _src.available() > 0) {
                CdrMemberInfo member_info = _src.readMemberInfo();
                _original_buffer_pos = _src.getBuffer().currentPosition();
                _original_buffer_size = _src.getBuffer().getSize();
                _this_member_size = member_info.length;
                _src.getBuffer().setDesBufferSize((int)(_original_buffer_pos + member_info.length));
                switch(member_info.memberId) {
                    case 0:
                    // The nested key reader fills entity_key, and its result is assigned back.
                    typedDst.entity_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance()
                    .deserialize_key_sample (_context, typedDst.entity_key, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case (16130): 
                    _found_list_end_id = true;
                    break;
                    case (16131): 
                    break;
                    default:
                    if (member_info.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + member_info.memberId);
                    }
                }
                _src.getBuffer().setDesBufferSize(_original_buffer_size);
                // Same jump to the end of the member as in deserialize_sample, so the next header
                // is read from the right place.
                _src.getBuffer().setCurrentPosition((int)(_original_buffer_pos + _this_member_size));
            }
        }

        if (_include_encapsulation) {
            _src.restoreAlignment(_original_pos);
        }

        return _dst;
    }

    /**
     * Moves _src past one serialized sample without storing anything, using each member's skip
     * routine and then the declared length.
     */
    public void skip (
            Object _context, com.rti.dds.cdr.CdrInputStream _src,
            boolean _include_encapsulation, boolean _skipKey, Object _endpoint_plugin_qos) {

        int _original_pos = 0;

        long _this_member_size = 0;
        int _original_buffer_pos = 0;
        int _original_buffer_size = 0;

        if (_include_encapsulation) {
            // The encapsulation header is skipped rather than applied to the stream.
            _src.skipEncapsulation();
            _original_pos = _src.resetAlignment();
        }

        if (_skipKey) {
            boolean _found_list_end_id = false;

            while (!_found_list_end_id && _src.available() > 0) {
                CdrMemberInfo member_info = _src.readMemberInfo();
                _original_buffer_pos = _src.getBuffer().currentPosition();
                _original_buffer_size = _src.getBuffer().getSize();
                _this_member_size = member_info.length;
                _src.getBuffer().setDesBufferSize((int)(_original_buffer_pos + member_info.length));
                switch(member_info.memberId) {
                    case 0:
                    // The nested plugin skips the key, and the position reset below then lands
                    // exactly on the next header.
                    BuiltinTopicKey_tTypeSupport.get_instance()
                    .skip (_context, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case 1:
                    BuiltinTopicKey_tTypeSupport.get_instance()
                    .skip (_context, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case 2:
                    _src.skipInt();
                    break;
                    case 3:
                    _src.skipInt();
                    break;
                    case 4:
                    _src.skipInt();
                    break;
                    case 5:
                    _src.skipString();
                    break;
                    case 6:
                    _src.skipString();
                    break;
                    case 7:
                    _src.skipInt();
                    break;
                    case 8:
                    TopicQosTypeSupport.get_instance()
                    .skip (_context, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case (16130): 
                    _found_list_end_id = true;
                    break;
                    case (16131): 
                    break;
                    default:
                    if (member_info.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + member_info.memberId);
                    }
                }
                _src.getBuffer().setDesBufferSize(_original_buffer_size);
                // The declared length decides where the next member starts, not how far the skip
                // routines moved.
                _src.getBuffer().setCurrentPosition((int)(_original_buffer_pos + _this_member_size));
            }
        }

        if (_include_encapsulation) {
            _src.restoreAlignment(_original_pos);
        }
    }

    /**
     * Pulls the key out of a full serialized sample: member 0 is decoded into _dst.entity_key, and
     * every other known member is skipped.
     */
    public Object serialized_sample_to_key (
            Object _context, Object _dst, com.rti.dds.cdr.CdrInputStream _src,
            boolean _include_encapsulation, boolean _deserializeKey, Object _endpoint_plugin_qos) {

        int _original_pos = 0;

        long _this_member_size = 0;
        int _original_buffer_pos = 0;
        int _original_buffer_size = 0;

        if (_include_encapsulation) {
            _src.deserializeAndSetCdrEncapsulation();
            _original_pos = _src.resetAlignment();
        }

        if (_deserializeKey) {
            TopicDescription typedDst = (TopicDescription)_dst;
            boolean _found_list_end_id = false;

            while (!_found_list_end_id && _src.available() > 0) {
                CdrMemberInfo member_info = _src.readMemberInfo();
                _original_buffer_pos = _src.getBuffer().currentPosition();
                _original_buffer_size = _src.getBuffer().getSize();
                _this_member_size = member_info.length;
                _src.getBuffer().setDesBufferSize((int)(_original_buffer_pos + member_info.length));
                switch(member_info.memberId) {
                    case 0:
                    // The nested serialized_sample_to_key extracts only the key part of the
                    // embedded value.
                    typedDst.entity_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance()
                    .serialized_sample_to_key (_context, typedDst.entity_key, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case 1:
                    // participant_entity_key is not part of this type's key, so it is skipped.
                    BuiltinTopicKey_tTypeSupport.get_instance()
                    .skip (_context, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case 2:
                    _src.skipInt();
                    break;
                    case 3:
                    _src.skipInt();
                    break;
                    case 4:
                    _src.skipInt();
                    break;
                    case 5:
                    _src.skipString();
                    break;
                    case 6:
                    _src.skipString();
                    break;
                    case 7:
                    _src.skipInt();
                    break;
                    case 8:
                    TopicQosTypeSupport.get_instance()
                    .skip (_context, _src, false, true, _endpoint_plugin_qos); 
                    break;
                    case (16130): 
                    _found_list_end_id = true;
                    break;
                    case (16131): 
                    break;
                    default:
                    if (member_info.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + member_info.memberId);
                    }
                }
                _src.getBuffer().setDesBufferSize(_original_buffer_size);
                _src.getBuffer().setCurrentPosition((int)(_original_buffer_pos + _this_member_size));
            }
        }

        if (_include_encapsulation) {
            _src.restoreAlignment(_original_pos);
        }

        return _dst;
    }

    /**
     * Copies entity_key into the existing dst.entity_key object, which must be non-null because
     * copy_from is called on it; the other fields of _dst are untouched.
     */
    public void key_to_instance(Object _context, Object _dst, Object _src) {
        TopicDescription typedDst = (TopicDescription) _dst;
        TopicDescription typedSrc = (TopicDescription) _src;
        typedDst.entity_key = (CyneVo.BuiltinTopicKey_t)typedDst.entity_key.copy_from(typedSrc.entity_key);
    }

    /**
     * Same copy as key_to_instance, moving an instance's entity_key into a key holder, which is
     * also a TopicDescription.
     */
    public void instance_to_key(Object _context, Object _dst, Object _src) {
        TopicDescription typedDst = (TopicDescription) _dst;
        TopicDescription typedSrc = (TopicDescription) _src;
        typedDst.entity_key = (CyneVo.BuiltinTopicKey_t)typedDst.entity_key.copy_from(typedSrc.entity_key);
    }

    /**
     * Builds the 16-byte key hash by serializing the key into the endpoint's scratch stream.
     */
    public void instance_to_keyhash (Object _endpoint_data, com.rti.dds.topic.KeyHash_t _keyhash, Object _key_or_data) {
        DefaultEndpointData endpoint_data = (DefaultEndpointData) _endpoint_data;
        CdrOutputStream stream = endpoint_data.get_stream();

        // The hash needs the endpoint's stream, so a missing stream fails with RETCODE_ERROR.
        if (stream == null) throw new RETCODE_ERROR("Missing MD5 stream"); 
        com.rti.dds.cdr.CdrBuffer buffer = stream.getBuffer(); 
        // Zeroes and rewinds the scratch buffer, then marks the stream dirty so serialize_key
        // keeps the stream's current member ID width instead of choosing one.
        buffer.resetBufferToZero();
        stream.resetAndSetDirtyBit(true);
        // Encapsulation is off and the ID is 0, so the buffer holds only the key member and end
        // marker, starting at position 0.
        serialize_key(
            _endpoint_data, _key_or_data, stream, false, (short) 0, true, null);
        // Keys whose maximum serialized size exceeds 16 bytes are hashed with MD5; smaller ones
        // are used as the hash directly.
        if (endpoint_data.get_serialized_key_max_size() > 16) {
            stream.computeMD5(_keyhash.value);
        } 
        else {
            // The written bytes are copied and the rest is filled from ZERO_KEYHASH. Example: 10
            // written bytes go to positions 0 through 9, and positions 10 through 15 come from
            // ZERO_KEYHASH.
            System.arraycopy(buffer.getBuffer(), 0, _keyhash.value, 0, buffer.currentPosition());
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, buffer.currentPosition(), _keyhash.value, buffer.currentPosition(), 16 - buffer.currentPosition());
        }

        // The length is 16 on both paths.
        _keyhash.length = 16;
    }

    /**
     * Derives the key hash straight from a serialized sample: entity_key is decoded into the
     * endpoint's intermediate sample, which instance_to_keyhash then hashes.
     */
    public void serialized_sample_to_keyhash (
        Object _endpoint_data, CdrInputStream _src, com.rti.dds.topic.KeyHash_t _keyhash, boolean _is_packed_sample, 
            Object _endpoint_plugin_qos) {

        int _original_pos = 0;

        long _this_member_size = 0;
        int _original_buffer_pos = 0;
        int _original_buffer_size = 0;

        DefaultEndpointData endpoint_data = (DefaultEndpointData) _endpoint_data;
        Object _key_or_data = endpoint_data.get_sample();
        // The intermediate sample belongs to the endpoint data; without one there is nowhere to
        // decode the key, so the call fails.
        if (_key_or_data == null) throw new RETCODE_ERROR("Missing intermediate sample");

        TopicDescription typedDst = (TopicDescription) _key_or_data;

        // A packed sample starts with an encapsulation header, which is read and applied here.
        if (_is_packed_sample) {
            _src.deserializeAndSetCdrEncapsulation();
            _original_pos = _src.resetAlignment();
        }

        boolean _found_list_end_id = false;

        while (!_found_list_end_id && _src.available() > 0) {
            CdrMemberInfo  member_info = _src.readMemberInfo();
            _original_buffer_pos = _src.getBuffer().currentPosition();
            _original_buffer_size = _src.getBuffer().getSize();
            _this_member_size = member_info.length;
            _src.getBuffer().setDesBufferSize((int)(_original_buffer_pos + member_info.length));
            switch(member_info.memberId) {
                case 0:
                // Only entity_key is refreshed in the intermediate sample, which is all that
                // serialize_key reads. Its other fields keep whatever they held before.
                typedDst.entity_key = (CyneVo.BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance()
                .serialized_sample_to_key (_endpoint_data, typedDst.entity_key, _src, false, true, _endpoint_plugin_qos); 
                break;
                case (16130): 
                _found_list_end_id = true;
                break;
                case (16131):
                break;
                default:
                if (member_info.flagMustUnderstand) {
                    throw new RETCODE_ERROR("unknown member ID " + member_info.memberId);
                }
            }
            _src.getBuffer().setDesBufferSize(_original_buffer_size);
            _src.getBuffer().setCurrentPosition((int)(_original_buffer_pos + _this_member_size));
        }

        if (_is_packed_sample) {
            _src.restoreAlignment(_original_pos);
        }

        // Hashing reuses the same endpoint data, so the intermediate sample and the scratch stream
        // must both be present.
        instance_to_keyhash(_endpoint_data, _keyhash, _key_or_data);

    }

    /**
     * Defers to the base class; this type keeps no participant data of its own.
     */
    public Object on_participant_attached(
        Object _participant_data,
        TypeSupportParticipantInfo participant_info,
        boolean _top_level_registration,
        Object _container_plugin_context,
        TypeCode _type_code) {

        return super.on_participant_attached(
            _participant_data, participant_info, _top_level_registration,  _container_plugin_context, _type_code);
    }

    /**
     * Base-class cleanup only.
     */
    public void  on_participant_detached(
        Object _participant_data) {

        super.on_participant_detached(_participant_data);
    }

    /**
     * Defers to the base class; this type keeps no endpoint data of its own.
     */
    public Object on_endpoint_attached(
        Object _participant_data,
        TypeSupportEndpointInfo endpoint_info,
        boolean _top_level_registration,
        Object _container_plugin_context) {

        return super.on_endpoint_attached(
            _participant_data, endpoint_info, _top_level_registration,  _container_plugin_context);
    }

    /**
     * Base-class cleanup only.
     */
    public void  on_endpoint_detached(
        Object _participant_data) {

        super.on_endpoint_detached(_participant_data);
    }

    /**
     * Wraps the writer handle in a TopicDescriptionDataWriter bound to this plugin.
     */
    protected com.rti.dds.publication.DataWriter create_datawriter(            
        long writerHandle,
        com.rti.dds.publication.DataWriterListener listener,
        int mask) {

        return new TopicDescriptionDataWriter(
            writerHandle, listener, mask, this);
    }

    /**
     * Wraps the reader handle in a TopicDescriptionDataReader bound to this plugin.
     */
    protected com.rti.dds.subscription.DataReader create_datareader(
        long readerHandle,
        com.rti.dds.subscription.DataReaderListener listener,
        int mask) {

        return new TopicDescriptionDataReader(
            readerHandle, listener, mask, this);
    }

    /* Ctor */
    protected TopicDescriptionTypeSupport() {
        // Top-level registration is enabled; this is the constructor the singleton is built with.
        super(TYPE_NAME, true, 
              TopicDescriptionTypeCode.VALUE, TopicDescription.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected TopicDescriptionTypeSupport(boolean topLevelRegistration) {
        // Same setup, with the top-level registration flag chosen by the caller.
        super(TYPE_NAME, topLevelRegistration, 
              TopicDescriptionTypeCode.VALUE, TopicDescription.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }    

}
