/*
 * Sizes, writes and reads TopicEntityStatistics samples as a CDR parameter list, in which each of
 * nine members (IDs 0 to 8) sits behind a member header carrying its ID and length, and an
 * end-of-list marker closes the list. One shared instance is built at class load, and the static
 * entry points forward to it. The sizing methods walk the members in the same order serialize
 * writes them, padding to 4 bytes before each header, and serialize uses the maximum size to
 * choose, on a clean stream, how wide member IDs are. topic_key and period are the key members:
 * serialize_key, deserialize_key_sample, serialized_sample_to_key and the key-hash methods store
 * only those two. Every reader loops over member headers, bounds the buffer to each member's
 * declared length and then seeks to that member's end, so members may arrive in any order and
 * unknown ones are passed over unless marked must-understand.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.Duration_t;
import CyneVo.Duration_tTypeSupport;

import com.rti.dds.cdr.CdrBuffer;
import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrMemberInfo;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;
import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;
import com.rti.dds.topic.DefaultEndpointData;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.topic.TypeSupportType;
import com.rti.dds.typecode.TypeCode;

/**
 * Instances come only from the protected constructors; the class-level singleton is the object
 * get_instance and getInstance hand out.
 */
public class TopicEntityStatisticsTypeSupport extends
TypeSupportImpl {

    /**
     * Both constructors pass this string to the superclass as the name of the type.
     */
    private static final String TYPE_NAME = "rti::dds::monitoring::TopicEntityStatistics";

    /**
     * An empty array that both constructors pass unchanged to the superclass.
     */
    private final static char[] PLUGIN_VERSION = {};

    /**
     * Equals the highest member ID that serialize writes and the readers switch on;
     * inconsistent_topic_status is ID 8.
     */
    public static final int LAST_MEMBER_ID = 8;

    /**
     * Built once during class initialisation with the keyed constructor; every static method below
     * delegates to it.
     */
    private final static
    TopicEntityStatisticsTypeSupport _singleton =
    new TopicEntityStatisticsTypeSupport();
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registration and unregistration pass the caller's participant and name straight to the
     * singleton's inherited implementations.
     */
    public static void register_type(DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static TopicEntityStatisticsTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance; both return the same singleton object.
     */
    public static TopicEntityStatisticsTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * destroy_data and destroy_key below release nothing, so created objects are simply left to
     * the garbage collector.
     */
    public Object create_data() {
        return TopicEntityStatistics.create();
    }

    public void destroy_data(Object object) {
    }

    public Object create_key() {
        return new TopicEntityStatistics();
    }

    public void destroy_key(Object object) {
    }

    public Class get_type() {
        return TopicEntityStatistics.class;
    }

    /**
     * Both arguments are cast, so passing any other type throws ClassCastException; the result is
     * whatever copy_from returns.
     */
    public Object copy_data(Object dst, Object src) {

        TopicEntityStatistics dstImpl = (TopicEntityStatistics)dst;
        TopicEntityStatistics srcImpl = (TopicEntityStatistics)src;
        return dstImpl.copy_from(srcImpl);

    }

    /**
     * Gives an upper bound, in bytes, for a full sample in the parameter-list form serialize
     * writes. It is measured from parent_offset, or, with encapsulation, from the start of the
     * encapsulated data plus the header. Each member adds padding to a 4-byte boundary, a 12-byte
     * header allowance and its own largest size; nested types are asked for their size without
     * encapsulation, at offset 0.
     */
    public long get_serialized_sample_max_size(Object ctx,
    boolean include_encapsulation,
    short encapsulation_id,
    long parent_offset) {

        // current_alignment walks the layout, initial_alignment marks where measuring began and
        // encap_size collects the header bytes; all three start at parent_offset.
        long current_alignment = parent_offset;
        long initial_alignment = parent_offset;
        long encap_size = parent_offset;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            // The encapsulation header is two shorts. With parent_offset 0 this gives 2 + 2 = 4,
            // and subtracting parent_offset afterwards leaves only the header's own size.
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size -= parent_offset;
            // members are sized relative to the start of the encapsulated data
            current_alignment = 0;
            initial_alignment = 0;
        } 
        // each member is preceded by a 4-byte aligned member header
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        // Nested sizes are requested at offset 0, so they exclude any padding that the member's
        // real position might need; the only padding added here is the 4-byte step before each
        // header.
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_sample_max_size(ctx, false, encapsulation_id, 0);
        // Padding example: if the first member leaves current_alignment at 30, getPadSize(30, 4)
        // returns 2 and the next header is counted from 32.
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        Duration_tTypeSupport.get_instance().
        get_serialized_sample_max_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_sample_max_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        // String members are sized with 257, one more than the 256 bound serialize passes to
        // writeString, which leaves room for the terminating null that CDR strings carry.
        current_alignment += 12 +
        CdrPrimitiveType.getStringMaxSizeSerialized(0, 257);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        CdrPrimitiveType.getStringMaxSizeSerialized(0, 257);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        // domain_id, host_id and process_id each add a 12-byte header allowance plus one int.
        current_alignment += 12;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        InconsistentTopicStatusStatisticsTypeSupport.get_instance().
        get_serialized_sample_max_size(ctx, false, encapsulation_id, 0);
        // end-of-list marker
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12;
        // With encapsulation the body was measured from 0, so initial_alignment is 0 and the
        // header size is added. Otherwise the result is the growth past parent_offset: for
        // example, parent_offset 8 and a final current_alignment of 200 give 192.
        return (include_encapsulation)?
        current_alignment + encap_size - initial_alignment:
        current_alignment - initial_alignment;
    }

    /**
     * Gives a lower bound for a sample. Nested members report their own minimum, and strings are
     * sized as empty (bound 1, room for the terminator only). The int members count 4 header bytes
     * instead of 12, and the end marker adds 4.
     */
    public long get_serialized_sample_min_size(Object ctx,
    boolean include_encapsulation,
    short encapsulation_id,
    long parent_offset) {

        long current_alignment = parent_offset;
        long initial_alignment = parent_offset;
        long encap_size = parent_offset;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size -= parent_offset;
            current_alignment = 0;
            initial_alignment = 0;
        } 
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_sample_min_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        Duration_tTypeSupport.get_instance().
        get_serialized_sample_min_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_sample_min_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        CdrPrimitiveType.getStringMaxSizeSerialized(0, 1);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        CdrPrimitiveType.getStringMaxSizeSerialized(0, 1);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        InconsistentTopicStatusStatisticsTypeSupport.get_instance().
        get_serialized_sample_min_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        return (include_encapsulation)?
        current_alignment + encap_size - initial_alignment:
        current_alignment - initial_alignment;
    }

    /**
     * Gives the exact size of the given value in the same layout. Nested members and both strings
     * are sized from their actual contents, the int members use 4 header bytes each and the end
     * marker 4. Here current_alignment is the starting offset, playing the part parent_offset
     * plays in the bound methods, and value must be a TopicEntityStatistics.
     */
    public long get_serialized_sample_size(Object ctx,
    boolean include_encapsulation,
    short encapsulation_id,
    long current_alignment,
    Object value) {

        long initial_alignment = current_alignment;
        long encap_size = current_alignment;
        TopicEntityStatistics valueImpl = (TopicEntityStatistics)value;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
        } 
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_sample_size(ctx, false, encapsulation_id, 0, valueImpl.topic_key );
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        Duration_tTypeSupport.get_instance().
        get_serialized_sample_size(ctx, false, encapsulation_id, 0, valueImpl.period );
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_sample_size(ctx, false, encapsulation_id, 0, valueImpl.participant_key );
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        // getStringSerializedSize measures the current topic_name, so a longer name yields a
        // larger result for the same sample.
        current_alignment += 12 +
        CdrPrimitiveType.getStringSerializedSize(0, valueImpl.topic_name);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        CdrPrimitiveType.getStringSerializedSize(0, valueImpl.type_name);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The int members use the same 4-byte header allowance as the minimum bound, not the 12
        // bytes the maximum reserves.
        current_alignment += 4;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized(0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        InconsistentTopicStatusStatisticsTypeSupport.get_instance().
        get_serialized_sample_size(ctx, false, encapsulation_id, 0, valueImpl.inconsistent_topic_status );
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 4;
        return (include_encapsulation)?
        current_alignment + encap_size - initial_alignment:
        current_alignment - initial_alignment;
    }

    /**
     * Gives an upper bound for the key form serialize_key writes: headers and key maxima for
     * topic_key and period only, then a trailing allowance.
     */
    public long get_serialized_key_max_size(Object ctx,
    boolean include_encapsulation,
    short encapsulation_id,
    long parent_offset) {

        long current_alignment = parent_offset;
        long initial_alignment = parent_offset;
        long encap_size = parent_offset;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encap_size);
            encap_size -= parent_offset;
            current_alignment = 0;
            initial_alignment = 0;
        } 
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        BuiltinTopicKey_tTypeSupport.get_instance().
        get_serialized_key_max_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        current_alignment += 12 +
        Duration_tTypeSupport.get_instance().
        get_serialized_key_max_size(ctx, false, encapsulation_id, 0);
        current_alignment += 
        CdrPrimitiveType.getPadSize(current_alignment, 4);
        // The closing term is two shorts plus two ints: with CDR primitive sizes that is 2*2 + 2*4
        // = 12 bytes, the same 12 the sample bound reserves for its end marker.
        current_alignment += 2*CdrPrimitiveType.SHORT.size
        + 2*CdrPrimitiveType.INT.size;
        return (include_encapsulation)?
        current_alignment + encap_size - initial_alignment:
        current_alignment - initial_alignment;
    }

    /**
     * Writes value as a parameter list. For each member it writes a header through writeMemberId,
     * serializes the content, then fills in the length with writeMemberLength at the position the
     * header call returned. Members go out in ID order 0 to 8, and the list is closed with an end
     * marker unless the caller asked to skip it. When valid_data is false, only the optional
     * encapsulation header is written.
     */
    public void serialize(Object ctx,
    Object value,
    CdrOutputStream cdr,
    boolean include_encapsulation,
    short encapsulation_id,
    boolean valid_data,
    Object parent_params) {

        int saved_align = 0;

        // The member-ID width is chosen, and the stream marked dirty, only when this call finds
        // the stream clean; later calls that see a dirty stream do not recompute it, so headers
        // within one stream share one width.
        if (!cdr.isDirty()) {
            cdr.setDirtyBit(true);
            // samples that may not fit a 16-bit member length use extended member ids
            if(get_serialized_sample_max_size(ctx,false,encapsulation_id,0)
                    > 65535) {
                cdr.useExtendedMemberId = true;
            } else {
                cdr.useExtendedMemberId = false;
            }
        }
        // The caller's skipListEndId is saved and then cleared. The saved value decides whether
        // this struct writes its own end marker, and it is put back at the end of the valid_data
        // branch.
        boolean oldSkipListEndId = cdr.skipListEndId;
        cdr.skipListEndId = false;
        if (include_encapsulation) {
            // plain CDR ids are switched to their parameter-list counterparts
            if (encapsulation_id == 0) encapsulation_id = 2;
            else if (encapsulation_id == 1) encapsulation_id = 3;
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            // Alignment inside the encapsulation is measured from here; the returned value is
            // handed to restoreAlignment at the end so the caller's alignment carries on.
            saved_align = cdr.resetAlignment();
        } 
        if (valid_data) {

            TopicEntityStatistics valueImpl = (TopicEntityStatistics)value;

            // memberPosition keeps where the current header was written, so that writeMemberLength
            // can fill in the length once the content size is known. memberId counts up from 0 and
            // has to line up with the case labels the readers switch on.
            int memberPosition;
            int memberId = 0;
            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            BuiltinTopicKey_tTypeSupport.get_instance().serialize(ctx,
            valueImpl.topic_key, cdr, false, encapsulation_id,
            true,parent_params);
            if (cdr.useExtendedMemberId) {
                // The width flag passed to writeMemberLength matches the one used by writeMemberId
                // on the same header.
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }
            memberId++;

            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            Duration_tTypeSupport.get_instance().serialize(ctx,
            valueImpl.period, cdr, false, encapsulation_id,
            true,parent_params);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }
            memberId++;

            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            BuiltinTopicKey_tTypeSupport.get_instance().serialize(ctx,
            valueImpl.participant_key, cdr, false, encapsulation_id,
            true,parent_params);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }
            memberId++;

            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            // writeString is given 256 as its bound, the same limit readString uses when reading
            // IDs 3 and 4.
            cdr.writeString(valueImpl.topic_name, 256);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }
            memberId++;

            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            cdr.writeString(valueImpl.type_name, 256);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }
            memberId++;

            // The three int members always use a short member ID and a short length, whatever
            // useExtendedMemberId says.
            memberPosition = cdr.writeMemberId((short) memberId);
            cdr.writeInt(valueImpl.domain_id);
            cdr.writeMemberLength(memberPosition, false);
            memberId++;

            memberPosition = cdr.writeMemberId((short) memberId);
            cdr.writeInt(valueImpl.host_id);
            cdr.writeMemberLength(memberPosition, false);
            memberId++;

            memberPosition = cdr.writeMemberId((short) memberId);
            cdr.writeInt(valueImpl.process_id);
            cdr.writeMemberLength(memberPosition, false);
            memberId++;

            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            InconsistentTopicStatusStatisticsTypeSupport.get_instance().serialize(ctx,
            valueImpl.inconsistent_topic_status, cdr, false, encapsulation_id,
            true,parent_params);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }

            // end-of-list sentinel
            if (!oldSkipListEndId) {
                int listPosition = cdr.writeMemberId((short)16130);
                cdr.writeMemberLength(listPosition, false);
            }
            // Puts back the flag seen on entry; the end marker above was written only when that
            // saved flag was false.
            cdr.skipListEndId = oldSkipListEndId;
        }
        // Undoes the alignment reset done after the encapsulation header was written.
        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        } 
    }

    /**
     * Writes only the key members, topic_key (ID 0) and period (ID 1), each through its own type's
     * serialize_key, with the same header-and-length framing as serialize, then the end marker.
     * The extended-ID choice still comes from the full sample's maximum size, not the key's.
     */
    public void serialize_key(Object ctx,
    Object value,
    CdrOutputStream cdr,
    boolean include_encapsulation,
    short encapsulation_id,
    boolean valid_data,
    Object parent_params) {

        int saved_align = 0;

        if (!cdr.isDirty()) {
            cdr.setDirtyBit(true);
            if(get_serialized_sample_max_size(ctx,false,encapsulation_id,0)
                    > 65535) {
                cdr.useExtendedMemberId = true;
            } else {
                cdr.useExtendedMemberId = false;
            }
        }
        boolean oldSkipListEndId = cdr.skipListEndId;
        cdr.skipListEndId = false;
        if (include_encapsulation) {
            if (encapsulation_id == 0) encapsulation_id = 2;
            else if (encapsulation_id == 1) encapsulation_id = 3;
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            saved_align = cdr.resetAlignment();
        } 
        if (valid_data) {

            TopicEntityStatistics src = (TopicEntityStatistics)value;

            int memberPosition;
            int memberId = 0;
            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(ctx,
            src.topic_key, cdr, false, encapsulation_id,
            true,parent_params);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }
            memberId++;

            if (cdr.useExtendedMemberId) {
                memberPosition = cdr.writeMemberId(memberId);
            } else  {
                memberPosition = cdr.writeMemberId((short) memberId);
            }

            Duration_tTypeSupport.get_instance().serialize_key(ctx,
            src.period, cdr, false, encapsulation_id,
            true,parent_params);
            if (cdr.useExtendedMemberId) {
                cdr.writeMemberLength(memberPosition, true);
            } else  {
                cdr.writeMemberLength(memberPosition, false);
            }

            if (!oldSkipListEndId) {
                int listPosition = cdr.writeMemberId((short)16130);
                cdr.writeMemberLength(listPosition, false);
            }
            cdr.skipListEndId = oldSkipListEndId;
        }
        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        } 
    }

    /**
     * Fills value from a parameter list and returns that same object. dst.clear() runs first, so
     * any member missing from the stream holds what clear leaves rather than stale data from an
     * earlier sample.
     */
    public Object deserialize_sample(Object ctx,
    Object value, 
    CdrInputStream cdr,
    boolean include_encapsulation,
    boolean valid_data,
    Object parent_params) {

        int saved_align = 0;

        if (include_encapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            saved_align = cdr.resetAlignment();
        }
        if (valid_data) {
            TopicEntityStatistics dst = (TopicEntityStatistics) value;
            dst.clear();
            boolean isEndMarkerFound = false;
            // The loop stops at the end marker or when no bytes remain, so a stream without the
            // marker still ends once the buffer is used up.
            while ((!isEndMarkerFound)&&(cdr.available() > 0)) {
                CdrMemberInfo memberInfo = cdr.readMemberInfo();
                int memberStart = cdr.getBuffer().currentPosition();
                int bufferSize = cdr.getBuffer().getSize();
                // Example: if readMemberInfo leaves the position at 40 and the header declares
                // length 8, memberDataEnd is 48, and the buffer is bounded there while the member
                // is read.
                long memberDataEnd = memberStart + memberInfo.length;
                // limit reading to this member's data
                cdr.getBuffer().setDesBufferSize((int)memberDataEnd);

                // Members are matched by ID, not by position, so they may appear in any order, and
                // a repeated ID overwrites the earlier value.
                switch(memberInfo.memberId) {
                    case 0: 
                    dst.topic_key = 
                    (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(ctx,
                    dst.topic_key, cdr, false, true, parent_params);
                    break;

                    case 1: 
                    dst.period = 
                    (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(ctx,
                    dst.period, cdr, false, true, parent_params);
                    break;

                    case 2: 
                    dst.participant_key = 
                    (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(ctx,
                    dst.participant_key, cdr, false, true, parent_params);
                    break;

                    case 3: 
                    dst.topic_name = cdr.readString(256);
                    break;

                    case 4: 
                    dst.type_name = cdr.readString(256);
                    break;

                    case 5: 
                    dst.domain_id = cdr.readInt();
                    break;

                    case 6: 
                    dst.host_id = cdr.readInt();
                    break;

                    case 7: 
                    dst.process_id = cdr.readInt();
                    break;

                    case 8: 
                    dst.inconsistent_topic_status = 
                    (InconsistentTopicStatusStatistics)InconsistentTopicStatusStatisticsTypeSupport.get_instance().deserialize_sample(ctx,
                    dst.inconsistent_topic_status, cdr, false, true, parent_params);
                    break;

                    // end-of-list sentinel
                    case 16130: isEndMarkerFound = true; break;
                    // padding
                    case 16131: break;
                    // An unknown ID is passed over by the seek after the switch, unless its header
                    // sets must-understand; in that case reading fails with RETCODE_ERROR.
                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw(new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                } // close switch
                // Restoring the full size and seeking to memberDataEnd puts the reader at the next
                // header even when the member's reader consumed fewer bytes than declared, or none
                // at all, as for padding and unknown IDs.
                cdr.getBuffer().setDesBufferSize(bufferSize);
                cdr.getBuffer().setCurrentPosition((int) memberDataEnd);

            } //while
        } //valid_data

        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        }
        return value;

    }

    /**
     * Reads a key-only stream into value. Only topic_key and period are stored, other fields are
     * not cleared, and any other ID is passed over by the seek unless it is marked
     * must-understand.
     */
    public Object deserialize_key_sample(Object ctx,
    Object value,
    CdrInputStream cdr,
    boolean include_encapsulation,
    boolean valid_data,
    Object parent_params) {

        int saved_align = 0;

        if (include_encapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            saved_align = cdr.resetAlignment();
        }
        if (valid_data) {
            TopicEntityStatistics dst = (TopicEntityStatistics) value;
            boolean isEndMarkerFound = false;
            while ((!isEndMarkerFound)&&(cdr.available() > 0)) {
                CdrMemberInfo memberInfo = cdr.readMemberInfo();
                int memberStart = cdr.getBuffer().currentPosition();
                int bufferSize = cdr.getBuffer().getSize();
                long memberDataEnd = memberStart + memberInfo.length;
                cdr.getBuffer().setDesBufferSize((int)memberDataEnd);

                switch(memberInfo.memberId) {
                    case 0: 
                    dst.topic_key = 
                    (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(ctx,
                    dst.topic_key, cdr, false, true, parent_params);
                    break;

                    case 1: 
                    dst.period = 
                    (Duration_t)Duration_tTypeSupport.get_instance().deserialize_key_sample(ctx,
                    dst.period, cdr, false, true, parent_params);
                    break;

                    case 16130: isEndMarkerFound = true; break;
                    case 16131: break;
                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw(new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                } // close switch
                cdr.getBuffer().setDesBufferSize(bufferSize);
                cdr.getBuffer().setCurrentPosition((int) memberDataEnd);

            } //while
        } //valid_data

        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        }
        return value;

    }

    /**
     * Moves the stream past one encoded sample without keeping any values. Each known member is
     * skipped through its own skip method, and the seek to memberDataEnd still decides where the
     * next header is read.
     */
    public void skip(Object ctx,
    CdrInputStream cdr,
    boolean include_encapsulation,
    boolean valid_data,
    Object parent_params)  {

        int saved_align = 0;

        if (include_encapsulation) {
            // skipEncapsulation moves past the encapsulation header, where the deserialize methods
            // call deserializeAndSetCdrEncapsulation instead.
            cdr.skipEncapsulation();
            saved_align = cdr.resetAlignment();
        }
        if (valid_data)  {
            boolean isEndMarkerFound = false;
            while ((!isEndMarkerFound)&&(cdr.available() > 0)) {
                CdrMemberInfo memberInfo = cdr.readMemberInfo();
                int memberStart = cdr.getBuffer().currentPosition();
                int bufferSize = cdr.getBuffer().getSize();
                long memberDataEnd = memberStart + memberInfo.length;
                cdr.getBuffer().setDesBufferSize((int)memberDataEnd);

                switch(memberInfo.memberId) {
                    case 0: 
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(ctx,
                    cdr, false, true, parent_params);
                    break;

                    case 1: 
                    Duration_tTypeSupport.get_instance().skip(ctx,
                    cdr, false, true, parent_params);
                    break;

                    case 2: 
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(ctx,
                    cdr, false, true, parent_params);
                    break;

                    case 3: 
                    cdr.skipString();
                    break;

                    case 4: 
                    cdr.skipString();
                    break;

                    case 5: 
                    cdr.skipInt();
                    break;

                    case 6: 
                    cdr.skipInt();
                    break;

                    case 7: 
                    cdr.skipInt();
                    break;

                    case 8: 
                    InconsistentTopicStatusStatisticsTypeSupport.get_instance().skip(ctx,
                    cdr, false, true, parent_params);
                    break;

                    case 16130: isEndMarkerFound = true; break;
                    case 16131: break;
                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw(new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                } // close switch
                cdr.getBuffer().setDesBufferSize(bufferSize);
                cdr.getBuffer().setCurrentPosition((int) memberDataEnd);
            }
        }
        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        }
    }

    /**
     * Reads a full sample stream but keeps only the key members: topic_key and period go through
     * their own serialized_sample_to_key, and every other known member is skipped.
     */
    public Object serialized_sample_to_key(Object ctx,
    Object value,
    CdrInputStream cdr,

    boolean include_encapsulation,
    boolean valid_data,
    Object parent_params) {

        int saved_align = 0;

        if (include_encapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            saved_align = cdr.resetAlignment();
        }
        if (valid_data) {
            TopicEntityStatistics dst = (TopicEntityStatistics) value;
            boolean isEndMarkerFound = false;
            while ((!isEndMarkerFound)&&(cdr.available() > 0)) {
                CdrMemberInfo memberInfo = cdr.readMemberInfo();
                int memberStart = cdr.getBuffer().currentPosition();
                int bufferSize = cdr.getBuffer().getSize();
                long memberDataEnd = memberStart + memberInfo.length;
                cdr.getBuffer().setDesBufferSize((int)memberDataEnd);

                switch(memberInfo.memberId) {
                    case 0: 
                    dst.topic_key = 
                    (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(ctx,
                    dst.topic_key, cdr, false, true, parent_params);
                    break;

                    case 1: 
                    dst.period = 
                    (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(ctx,
                    dst.period, cdr, false, true, parent_params);
                    break;

                    // Listing the non-key IDs explicitly keeps them out of the default branch, so
                    // a non-key member flagged must-understand is skipped instead of raising an
                    // error.
                    case 2: 
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(ctx,
                    cdr, false, true, parent_params);
                    break;

                    case 3: 
                    cdr.skipString();
                    break;

                    case 4: 
                    cdr.skipString();
                    break;

                    case 5: 
                    cdr.skipInt();
                    break;

                    case 6: 
                    cdr.skipInt();
                    break;

                    case 7: 
                    cdr.skipInt();
                    break;

                    case 8: 
                    InconsistentTopicStatusStatisticsTypeSupport.get_instance().skip(ctx,
                    cdr, false, true, parent_params);
                    break;

                    case 16130: isEndMarkerFound = true; break;
                    case 16131: break;
                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw(new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                } // close switch
                cdr.getBuffer().setDesBufferSize(bufferSize);
                cdr.getBuffer().setCurrentPosition((int) memberDataEnd);

            } //while
        } //valid_data

        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        }
        return value;

    }

    /**
     * Copies the key members from src into dst. dst.topic_key and dst.period must already be
     * non-null, since copy_from is called on them. instance_to_key below performs the same two
     * copies.
     */
    public void key_to_instance(Object ctx, Object dst, Object src) {
        TopicEntityStatistics dstImpl = (TopicEntityStatistics)dst;
        TopicEntityStatistics srcImpl = (TopicEntityStatistics)src;
        dstImpl.topic_key = 
        (BuiltinTopicKey_t)dstImpl.topic_key.copy_from(srcImpl.topic_key);
        dstImpl.period = 
        (Duration_t)dstImpl.period.copy_from(srcImpl.period);
    }

    public void instance_to_key(Object ctx, Object dst, Object src) {
        TopicEntityStatistics dstImpl = (TopicEntityStatistics)dst;
        TopicEntityStatistics srcImpl = (TopicEntityStatistics)src;
        dstImpl.topic_key = 
        (BuiltinTopicKey_t)dstImpl.topic_key.copy_from(srcImpl.topic_key);
        dstImpl.period = 
        (Duration_t)dstImpl.period.copy_from(srcImpl.period);
    }

    /**
     * Computes the 16-byte key hash for instance using the endpoint's own output stream, so ctx
     * must be a DefaultEndpointData; if it has no stream, RETCODE_ERROR is thrown. The key is
     * written without encapsulation, with members framed as in serialize_key.
     */
    public void instance_to_keyhash(Object ctx, KeyHash_t keyhash, Object instance) {
        DefaultEndpointData epd = (DefaultEndpointData) ctx;
        CdrOutputStream cdr = epd.get_stream();
        if (cdr == null) {
            throw(new RETCODE_ERROR("Missing MD5 stream"));
        }
        CdrBuffer buffer = cdr.getBuffer();
        // Reset the buffer
        buffer.resetBufferToZero();
        // Because the stream is marked dirty here, serialize_key does not recompute
        // useExtendedMemberId on this call.
        cdr.resetAndSetDirtyBit(true);
        // serialize key fields
        serialize_key(ctx, instance, cdr, false, (short) 0, true, null);
        // The choice follows the endpoint's key maximum, not how many bytes this particular key
        // took, so all instances on one endpoint are hashed the same way.
        if (epd.get_serialized_key_max_size() > 16) {
            // convert to MD5 if > 16; else zero pad to 16 
            cdr.computeMD5(keyhash.value);
        } else {
            // serialized key bytes followed by zero padding
            System.arraycopy(buffer.getBuffer(),0,keyhash.value,0,buffer.currentPosition());
            // Example: if serialize_key wrote 12 bytes, bytes 0 to 11 come from the buffer and
            // bytes 12 to 15 are copied from ZERO_KEYHASH.
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value,buffer.currentPosition(),
            keyhash.value,buffer.currentPosition(),16-buffer.currentPosition());
        }
        // The length is set to 16 in both branches.
        keyhash.length = 16;    
    }

    /**
     * Derives the key hash straight from a serialized sample: key members are pulled into the
     * endpoint's scratch sample, which instance_to_keyhash then hashes. The scratch object from
     * get_sample belongs to the endpoint data and is overwritten on each call. This loop runs
     * without a valid_data check, and non-key IDs are left to the seek unless flagged
     * must-understand.
     */
    public void serialized_sample_to_keyhash(Object ctx,
    CdrInputStream cdr,
    KeyHash_t keyhash,
    boolean include_encapsulation,
    Object parent_params) {

        // Do a key-only deserialization
        int saved_align = 0;

        DefaultEndpointData epd = (DefaultEndpointData) ctx; // ctx is the endpoint data
        Object scratchInstance = epd.get_sample();
        if (scratchInstance == null) {
            throw (new RETCODE_ERROR("Missing intermediate sample"));
        }
        TopicEntityStatistics dst = (TopicEntityStatistics) scratchInstance;
        if (include_encapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            saved_align = cdr.resetAlignment();
        }
        boolean isEndMarkerFound = false;
        while ((!isEndMarkerFound)&&(cdr.available() > 0)) {
            CdrMemberInfo memberInfo = cdr.readMemberInfo();
            int memberStart = cdr.getBuffer().currentPosition();
            int bufferSize = cdr.getBuffer().getSize();
            long memberDataEnd = memberStart + memberInfo.length;
            cdr.getBuffer().setDesBufferSize((int)memberDataEnd);

            switch(memberInfo.memberId) {
                case 0: 
                dst.topic_key = 
                (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(epd,
                dst.topic_key, cdr, false, true, parent_params);
                break;

                case 1: 
                dst.period = 
                (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(epd,
                dst.period, cdr, false, true, parent_params);
                break;

                case 16130: isEndMarkerFound = true; break;
                case 16131: break;
                default:
                if (memberInfo.flagMustUnderstand) {
                    throw(new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                }
                break;
            } // close switch
            cdr.getBuffer().setDesBufferSize(bufferSize);
            cdr.getBuffer().setCurrentPosition((int) memberDataEnd);
        }

        if (include_encapsulation) {
            cdr.restoreAlignment(saved_align);
        }
        // instance_to_keyhash writes to the endpoint's output stream, a different object from the
        // input stream cdr that was just read.
        instance_to_keyhash(epd,keyhash,scratchInstance);
    }

    /**
     * The attach and detach hooks add nothing of their own and pass every argument on to
     * TypeSupportImpl.
     */
    public Object on_participant_attached(Object ctx,
    TypeSupportParticipantInfo participant_info,
    boolean top_level_registration,
    Object container_plugin_context,
    TypeCode type_code) {


        return super.on_participant_attached(ctx, participant_info, top_level_registration,container_plugin_context,type_code);
    }

    public void on_participant_detached(Object ctx) {

        super.on_participant_detached(ctx);
    }

    public Object on_endpoint_attached(Object ctx,
    TypeSupportEndpointInfo endpoint_info,
    boolean top_level_registration,
    Object container_plugin_context) {


        return super.on_endpoint_attached(ctx, endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached(Object ctx) {

        super.on_endpoint_detached(ctx);
    }

    /**
     * Wraps the native writer handle in the typed writer class and passes this type support along;
     * create_datareader does the same for readers.
     */
    protected DataWriter create_datawriter(
    long native_writer,
    DataWriterListener listener,
    int mask) {
        return new TopicEntityStatisticsDataWriter(native_writer,listener,mask, this);
    }

    protected DataReader create_datareader(
    long native_reader,
    DataReaderListener listener, int mask) {
        return new TopicEntityStatisticsDataReader(native_reader,listener,mask,this);
    }    

    /**
     * Creates a keyed type support, since the second argument is true; the singleton is built with
     * this constructor.
     */
    protected TopicEntityStatisticsTypeSupport() {
        super(TYPE_NAME, true,
        rti.dds.monitoring.TopicEntityStatisticsTypeCode.VALUE,
        rti.dds.monitoring.TopicEntityStatistics.class,
                TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }


    /**
     * Same setup, with the keyed flag supplied by the caller.
     */
    protected TopicEntityStatisticsTypeSupport(boolean isKeyed) {
        super(TYPE_NAME, isKeyed,
        rti.dds.monitoring.TopicEntityStatisticsTypeCode.VALUE,
        rti.dds.monitoring.TopicEntityStatistics.class,
                TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

}
