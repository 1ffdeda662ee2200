/*
 * Writes, reads, skips and measures DomainParticipantEntityStatistics samples as a parameter list.
 * Each member goes out as a header with its id and length, then its body, using ids 0 to 8, and a
 * list-end marker closes the list. The size methods walk the members in the same order as
 * serialize, and on the first write to a fresh stream the sample maximum decides whether headers
 * take the extended form. Members 0 and 1 (participant_key and period) form the key.
 * serialize_key, the key readers and the keyhash methods touch only those two, while nested
 * structs are delegated to their own type-support singletons. Every reader limits each member to
 * its declared length and then jumps to the member's end, which is how unknown or ignored members
 * get passed over.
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
 * Type plugin for DomainParticipantEntityStatistics, built on TypeSupportImpl. It is used as one
 * static singleton that the static entry points delegate to; the serialization callbacks hold no
 * state of their own between calls.
 */
public class DomainParticipantEntityStatisticsTypeSupport extends TypeSupportImpl {

    /**
     * Name passed to the base constructor; get_type_name and registration without an explicit name
     * go through the base class with it.
     */
    private static final String TYPE_NAME = "rti::dds::monitoring::DomainParticipantEntityStatistics";

    private static final char[] PLUGIN_VERSION = { };


    /**
     * Highest member id this type writes, matching case 8 (remoteReaderCount) in the reader
     * switches.
     */
    public static final int LAST_MEMBER_ID = 8;

    /**
     * Static entry points only forward to the singleton, so every caller shares one plugin
     * instance.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the singleton's type with the given participant under type_name, through the base
     * class's register_typeI.
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {

        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        DomainParticipant participant,
        String type_name) {

        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Both accessors return the same instance that the static initializer builds at the end of the
     * class.
     */
    public static DomainParticipantEntityStatisticsTypeSupport get_instance() {
        return _singleton;
    }

    public static DomainParticipantEntityStatisticsTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * New samples come from the data class's static create(), while create_key below uses the
     * plain constructor. A key is a whole DomainParticipantEntityStatistics object with only its
     * key members filled.
     */
    public Object create_data() {
        return DomainParticipantEntityStatistics.create();
    }
    
    /**
     * Nothing to release: samples and keys are ordinary Java objects left to the garbage
     * collector, so both destroy methods are empty.
     */
    public void destroy_data(Object sample) {}

    public Object create_key() {
        return new DomainParticipantEntityStatistics();
    }
    
    public void destroy_key(Object key) {}

    public Class get_type() {
        return DomainParticipantEntityStatistics.class;
    }

    /**
     * Copies member values from src into dst and returns whatever dst.copy_from returns. Both
     * objects must already be DomainParticipantEntityStatistics, or the casts throw
     * ClassCastException.
     */
    public Object copy_data(Object dst, Object src) {
        return ((DomainParticipantEntityStatistics) dst).copy_from((DomainParticipantEntityStatistics) src);
    }
    
    /**
     * Upper bound on the bytes one sample can take. Every member is counted with a 12-byte header,
     * room for the extended form, and nested structs use their own type support's maximum. The
     * result is relative to current_alignment, so callers can add it to a running offset.
     */
    public long get_serialized_sample_max_size(
        Object context,
        boolean include_encapsulation,
        short encapsulation_kind,
        long current_alignment) {


        long initial_alignment = current_alignment;

        long size_aligner = 0;

        // With encapsulation, the header is counted first and the body is measured from a fresh
        // alignment of 0, matching serialize's resetAlignment after writing the encapsulation.
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_kind)){
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            // The encapsulation header is two shorts. Starting at alignment 0 each takes 2 bytes,
            // so size_aligner becomes 4. Starting at 1, the first short pads 1 byte and takes 3,
            // the second takes 2, so size_aligner is 5.
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            size_aligner = current_alignment - initial_alignment;

            // Both alignments are zeroed so the member sizes below start on a fresh body
            // alignment. The header bytes are added back at the end through size_aligner.
            current_alignment = 0;
            initial_alignment = 0;
        }

        // Get the serialized sample max size of participant_key ("BuiltinTopicKey_t")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        // The nested maximum is asked for at alignment 0, so the nested struct's size does not
        // depend on where it lands here. Only the 4-byte pad before its header tracks the running
        // offset.
        current_alignment +=
            BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized sample max size of period ("Duration_t")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized sample max size of domain_id (long)
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        // A CDR long costs its 4-byte body after the 12-byte header and any pad. At offset 30 that
        // is 2 + 12 + 4 = 18 bytes, bringing the offset to 48.
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample max size of host_id (long)
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample max size of process_id (long)
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample max size of process ("ProcessStatistics")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            ProcessStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized sample max size of remoteParticipantCount (long)
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample max size of remoteWriterCount (long)
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample max size of remoteReaderCount (long)
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // member list end header
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        // Adds back the encapsulation header measured before the reset, so the returned count
        // covers header plus body. initial_alignment was zeroed with it, so the subtraction below
        // yields that total.
        if (include_encapsulation) {
            current_alignment += size_aligner;
        }

        // Returns only the bytes this sample adds from where it started, not the absolute end
        // offset.
        return current_alignment - initial_alignment;
    }

    /**
     * Lower bound on one sample's size. It has the same shape as the maximum, but the primitive
     * members and the end marker are counted with a 4-byte header instead of 12, matching
     * serialize, which always gives primitives the short header. Nested structs keep 12 bytes and
     * use their own minimum.
     */
    public long get_serialized_sample_min_size(
        Object context,
        boolean include_encapsulation,
        short encapsulation_kind,
        long current_alignment) {


        long initial_alignment = current_alignment;

        long size_aligner = 0;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_kind)){
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            size_aligner = current_alignment - initial_alignment;

            current_alignment = 0;
            initial_alignment = 0;
        }

        // Get the serialized sample min size of participant_key ("BuiltinTopicKey_t")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized sample min size of period ("Duration_t")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized sample min size of domain_id (long)
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        // Each primitive long here costs 4 + 4 = 8 bytes when already 4-aligned. The six
        // primitives plus the 4-byte end marker add 52 bytes, on top of the three nested members
        // and their 12-byte headers.
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample min size of host_id (long)
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample min size of process_id (long)
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample min size of process ("ProcessStatistics")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            ProcessStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized sample min size of remoteParticipantCount (long)
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample min size of remoteWriterCount (long)
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Get the serialized sample min size of remoteReaderCount (long)
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // member list end header
        current_alignment +=  (4  /*EMID*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        if (include_encapsulation) {
            current_alignment += size_aligner;
        }

        return current_alignment - initial_alignment;
    }
    
    /**
     * Exact size of this particular sample. Each nested struct is measured through its type
     * support from the field's actual value, so the total can fall between the minimum and the
     * maximum. The primitives are charged the 4-byte header as in the minimum.
     */
    public long get_serialized_sample_size(
        Object context,
        boolean include_encapsulation,
        short encapsulation_kind,
        long current_alignment,
        Object sample) {


        long initial_alignment = current_alignment;

        // The cast comes first; a sample of another class fails here with ClassCastException
        // before any size is added.
        DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) sample;


        long size_aligner = 0;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_kind)){
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            size_aligner = current_alignment - initial_alignment;

            current_alignment = 0;
            initial_alignment = 0;
        }

        // Calculate serialized sample size of participant_key ("BuiltinTopicKey_t")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        // Nested size is computed at alignment 0 from the field itself, so a null participant_key
        // is passed on as is to the nested type support.
        current_alignment +=
            BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0, // initial_alignment
                typedSample.participant_key);

        // Calculate serialized sample size of period ("Duration_t")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            Duration_tTypeSupport.get_instance().get_serialized_sample_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0, // initial_alignment
                typedSample.period);

        // Calculate serialized sample size of domain_id (long)
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Calculate serialized sample size of host_id (long)
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Calculate serialized sample size of process_id (long)
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Calculate serialized sample size of process ("ProcessStatistics")
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            ProcessStatisticsTypeSupport.get_instance().get_serialized_sample_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0, // initial_alignment
                typedSample.process);

        // Calculate serialized sample size of remoteParticipantCount (long)
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Calculate serialized sample size of remoteWriterCount (long)
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // Calculate serialized sample size of remoteReaderCount (long)
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));
        current_alignment += CdrPrimitiveType.INT.getMaxSizeSerialized( 0);

        // member list end header
        current_alignment +=  ( 4/*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        if (include_encapsulation) {
            current_alignment += size_aligner;
        }

        return current_alignment - initial_alignment;
    }

    /**
     * Upper bound for the serialized key. Only participant_key and period are counted, each with a
     * 12-byte header plus the nested key maximum, then the end marker. The encapsulation handling
     * is the same as in the sample sizes.
     */
    public long get_serialized_key_max_size(
        Object context,
        boolean include_encapsulation,
        short encapsulation_kind,
        long current_alignment) {

        long initial_alignment = current_alignment;

        long size_aligner = 0;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_kind)){
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            current_alignment += 
                CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment);
            size_aligner = current_alignment - initial_alignment;

            current_alignment = 0;
            initial_alignment = 0;
        }

        // Get the serialized key ("BuiltinTopicKey_t") max size of participant_key
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // Get the serialized key ("Duration_t") max size of period
        current_alignment +=  (12  /*EMID and LENGTH*/
        + CdrPrimitiveType.getPadSize(current_alignment, 4));

        current_alignment +=
            Duration_tTypeSupport.get_instance().get_serialized_key_max_size(
                context,
                false/*includeEncapsulation*/,
                encapsulation_kind,
                0); // initial_alignment

        // member list end header
        current_alignment += (CdrPrimitiveType.getPadSize(current_alignment, 4)
            + 2 * CdrPrimitiveType.SHORT.size
            + 2 * CdrPrimitiveType.INT.size);

        // The end marker above is counted as pad + two shorts + two ints. With the usual 2- and
        // 4-byte sizes that is 12 bytes, the same as the headers counted elsewhere in the maximum.
        // The encapsulation bytes are then added back as in the sample maximum.
        if (include_encapsulation) {
            current_alignment += size_aligner;
        }

        return current_alignment - initial_alignment;
    }
    
    
    /**
     * Writes the sample member by member in id order 0 to 8. Each member gets a header from
     * writeMemberId, and the id that call returns is passed to writeMemberLength after the body.
     * Nested structs are written without their own encapsulation but with their members, so they
     * join this same stream.
     */
    public void serialize(
        Object context,
        Object sample_object,
        com.rti.dds.cdr.CdrOutputStream stream,
        boolean include_encapsulation,
        short encapsulation_kind,
        boolean serialize_pl_members,
        Object endpoint_plugin_qos) {


        int initial_alignment = 0;
        long memberInputId;
        int memberId;

        // Only the first top-level call on a clean stream picks the header form and marks the
        // stream dirty. Nested serializers then see the dirty bit and keep that choice, so all
        // headers in one sample share one form.
        if (!stream.isDirty()){
            stream.setDirtyBit(true);
            // The maximum is measured with no encapsulation from offset 0. Above 0xffff (65535)
            // bytes, the headers switch to the extended member id.
            if(get_serialized_sample_max_size(context, 
                    false, 
                    encapsulation_kind, 
                    0) > 0xffff){
                stream.useExtendedMemberId = true;
            }else{
                stream.useExtendedMemberId = false;
            }
        }

        // The caller's skipListEndId is saved and cleared, so this struct writes its own end
        // marker unless the caller had asked to suppress it. The saved value is put back after the
        // members are written.
        boolean oldSkipListEndId = stream.skipListEndId;
        stream.skipListEndId = false;


        if (include_encapsulation) {

            // switch to the parameter-list encapsulation of the same endianness
            if (encapsulation_kind == (short)0) {
                encapsulation_kind = (short)2;
            } else if(encapsulation_kind ==(short)1){
                encapsulation_kind = (short)3;
            }

            // Writes the encapsulation header with the possibly switched kind. The alignment reset
            // that follows makes body padding count from just after that header.
            stream.serializeAndSetCdrEncapsulation(encapsulation_kind);
            // The previous alignment base is kept so restoreAlignment at the end can give it back
            // to the caller's enclosing stream.
            initial_alignment = stream.resetAlignment();
        }
        // When serialize_pl_members is false, only the encapsulation, if requested, is written and
        // no members follow.
        if ( serialize_pl_members ) {    
            DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) sample_object;

            // serialize member participant_key
            memberInputId = 0;

            if(stream.useExtendedMemberId){
                // The int or short argument picks the overload, and so the header form, following
                // useExtendedMemberId as set on the first call. Every nested member repeats this
                // choice so that writeMemberLength below closes the header in the same form.
                memberId = stream.writeMemberId((int)memberInputId);
            } else {
                memberId = stream.writeMemberId((short)memberInputId);
            }



            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                context,

                typedSample.participant_key,
                stream,
                false, /*include_encapsulation*/
                encapsulation_kind,
                true, /*serialize_pl_members*/
                endpoint_plugin_qos);

            if(stream.useExtendedMemberId){
                // Called after the nested body is written, with the same extended flag, so the
                // member's length matches the bytes actually written for participant_key.
                stream.writeMemberLength(memberId, true);
            } else {
                stream.writeMemberLength(memberId, false);
            }

            // serialize member period
            memberInputId = 1;

            if(stream.useExtendedMemberId){
                memberId = stream.writeMemberId((int)memberInputId);
            } else {
                memberId = stream.writeMemberId((short)memberInputId);
            }



            Duration_tTypeSupport.get_instance().serialize(
                context,

                typedSample.period,
                stream,
                false, /*include_encapsulation*/
                encapsulation_kind,
                true, /*serialize_pl_members*/
                endpoint_plugin_qos);

            if(stream.useExtendedMemberId){
                stream.writeMemberLength(memberId, true);
            } else {
                stream.writeMemberLength(memberId, false);
            }

            // serialize member domain_id (primitive members always use the short header)
            memberInputId = 2;

            // A fixed 4-byte int always fits the short header, so no extended check is made for
            // the primitive members.
            memberId = stream.writeMemberId((short)memberInputId);

            stream.writeInt(
                typedSample.domain_id); // primitive member

            stream.writeMemberLength(memberId, false);

            // serialize member host_id
            memberInputId = 3;

            memberId = stream.writeMemberId((short)memberInputId);

            stream.writeInt(
                typedSample.host_id); // primitive member

            stream.writeMemberLength(memberId, false);

            // serialize member process_id
            memberInputId = 4;

            memberId = stream.writeMemberId((short)memberInputId);

            stream.writeInt(
                typedSample.process_id); // primitive member

            stream.writeMemberLength(memberId, false);

            // serialize member process
            memberInputId = 5;

            if(stream.useExtendedMemberId){
                memberId = stream.writeMemberId((int)memberInputId);
            } else {
                memberId = stream.writeMemberId((short)memberInputId);
            }



            ProcessStatisticsTypeSupport.get_instance().serialize(
                context,

                typedSample.process,
                stream,
                false, /*include_encapsulation*/
                encapsulation_kind,
                true, /*serialize_pl_members*/
                endpoint_plugin_qos);

            if(stream.useExtendedMemberId){
                stream.writeMemberLength(memberId, true);
            } else {
                stream.writeMemberLength(memberId, false);
            }

            // serialize member remoteParticipantCount
            memberInputId = 6;

            memberId = stream.writeMemberId((short)memberInputId);

            stream.writeInt(
                typedSample.remoteParticipantCount); // primitive member

            stream.writeMemberLength(memberId, false);

            // serialize member remoteWriterCount
            memberInputId = 7;

            memberId = stream.writeMemberId((short)memberInputId);

            stream.writeInt(
                typedSample.remoteWriterCount); // primitive member

            stream.writeMemberLength(memberId, false);

            // serialize member remoteReaderCount
            memberInputId = 8;

            memberId = stream.writeMemberId((short)memberInputId);

            stream.writeInt(
                typedSample.remoteReaderCount); // primitive member

            stream.writeMemberLength(memberId, false);

            // member list end marker
            if (!oldSkipListEndId ) {
                // The end marker is written as an id with an immediately closed short-form length.
                // Readers stop their member loop on id 16130.
                stream.writeMemberLength(stream.writeMemberId((short)16130), false);
            }

            // Restores the caller's flag so an enclosing serializer sees the value it set.
            stream.skipListEndId = oldSkipListEndId;
        }

        // Without encapsulation, the alignment base was never reset, so it is left alone.
        if (include_encapsulation) {
            stream.restoreAlignment(initial_alignment);
        }
    }

    /**
     * Same framing as serialize, but only members 0 (participant_key) and 1 (period) are written,
     * each through the nested type's serialize_key. The header form is still chosen from the full
     * sample maximum, so a key written first on a fresh stream uses the same header form as the
     * full sample would.
     */
    public void serialize_key(
        Object context,
        Object sample_object,
        com.rti.dds.cdr.CdrOutputStream stream,
        boolean include_encapsulation,
        short encapsulation_kind,
        boolean serialize_pl_members,
        Object endpoint_plugin_qos) {


        int initial_alignment = 0;
        long memberInputId;
        int memberId;

        if (!stream.isDirty()){
            stream.setDirtyBit(true);
            if(get_serialized_sample_max_size(context, 
                    false, 
                    encapsulation_kind, 
                    0) > 0xffff){
                stream.useExtendedMemberId = true;
            }else{
                stream.useExtendedMemberId = false;
            }
        }

        boolean oldSkipListEndId = stream.skipListEndId;
        stream.skipListEndId = false;


        if (include_encapsulation) {

            // switch to the parameter-list encapsulation of the same endianness
            if (encapsulation_kind == (short)0) {
                encapsulation_kind = (short)2;
            } else if(encapsulation_kind ==(short)1){
                encapsulation_kind = (short)3;
            }

            stream.serializeAndSetCdrEncapsulation(encapsulation_kind);
            initial_alignment = stream.resetAlignment();
        }
        if ( serialize_pl_members ) {    
            DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) sample_object;

            // serialize key Member participant_key
            memberInputId = 0;

            if(stream.useExtendedMemberId){
                memberId = stream.writeMemberId((int)memberInputId);
            } else {
                memberId = stream.writeMemberId((short)memberInputId);
            }



            BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(
                context,

                typedSample.participant_key,
                stream,
                false, /*include_encapsulation*/
                encapsulation_kind,
                true, /*serialize_pl_members*/
                endpoint_plugin_qos);

            if(stream.useExtendedMemberId){
                stream.writeMemberLength(memberId, true);
            } else {
                stream.writeMemberLength(memberId, false);
            }

            // serialize key Member period
            memberInputId = 1;

            if(stream.useExtendedMemberId){
                memberId = stream.writeMemberId((int)memberInputId);
            } else {
                memberId = stream.writeMemberId((short)memberInputId);
            }



            Duration_tTypeSupport.get_instance().serialize_key(
                context,

                typedSample.period,
                stream,
                false, /*include_encapsulation*/
                encapsulation_kind,
                true, /*serialize_pl_members*/
                endpoint_plugin_qos);

            if(stream.useExtendedMemberId){
                stream.writeMemberLength(memberId, true);
            } else {
                stream.writeMemberLength(memberId, false);
            }

            // member list end marker
            if (!oldSkipListEndId ) {
                stream.writeMemberLength(stream.writeMemberId((short)16130), false);
            }

            stream.skipListEndId = oldSkipListEndId;
        }

        if (include_encapsulation) {
            stream.restoreAlignment(initial_alignment);
        }
    }

    /**
     * Reads members into sample_object until the end marker or the end of available data, and
     * returns that same object. Members can arrive in any order and unknown ones are skipped, so a
     * sample written by a larger or reordered definition still reads.
     */
    public Object deserialize_sample(
        Object context,
        Object sample_object,
        com.rti.dds.cdr.CdrInputStream stream,

        boolean include_encapsulation,
        boolean deserialize_pl_members,
        Object endpoint_plugin_qos) {

        CdrMemberInfo memberInfo;
        int offset = 0;
        int endExtDynMemberOffset;
        int initial_alignment = 0;
        boolean memberListFinished = false;


        if (include_encapsulation) {

            // Reads the encapsulation header and sets the stream's encapsulation from it, unlike
            // skip, which only steps over it.
            stream.deserializeAndSetCdrEncapsulation();
            initial_alignment = stream.resetAlignment();
        }

        if (deserialize_pl_members) {
            DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) sample_object;
            // The sample is cleared first, so any member absent from the stream keeps the value
            // clear() gives rather than data from a previous read.
            typedSample.clear();

            // The loop ends on the end marker, or when the stream reports no bytes left. A list
            // without an end marker therefore ends at the buffer end without an error.
            while (!memberListFinished) {
                if (stream.available() <= 0) {
                    break;
                }
                // deserialize memberInfo (including the member header)
                memberInfo = stream.readMemberInfo();
                // The position after the header is the start of the member body, and the current
                // buffer size is saved so it can be restored after the member.
                offset = stream.getBuffer().currentPosition();
                endExtDynMemberOffset = stream.getBuffer().getSize();

                // Caps the readable size at the member's end, so nested reads cannot run past
                // their declared length. For example, a body at position 20 with length 4 gets a
                // limit of 24.
                stream.getBuffer().setDesBufferSize((int)(offset + memberInfo.length));
                int endMemberPosition = (int)(offset + memberInfo.length);
                switch (memberInfo.memberId) {
                  case 0:
                    typedSample.participant_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                      context,
                      typedSample.participant_key,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 1:
                    typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                      context,
                      typedSample.period,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 2:
                    typedSample.domain_id =  stream.readInt();
                    break;
                  case 3:
                    typedSample.host_id =  stream.readInt();
                    break;
                  case 4:
                    typedSample.process_id =  stream.readInt();
                    break;
                  case 5:
                    typedSample.process = (ProcessStatistics)ProcessStatisticsTypeSupport.get_instance().deserialize_sample(
                      context,
                      typedSample.process,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 6:
                    typedSample.remoteParticipantCount =  stream.readInt();
                    break;
                  case 7:
                    typedSample.remoteWriterCount =  stream.readInt();
                    break;
                  case 8:
                    typedSample.remoteReaderCount =  stream.readInt();
                    break;
                  case 16130: // member list end
                    memberListFinished = true;
                    break;
                  case 16131:
                    break;
                  default:
                    // An unknown id is skipped silently unless its header has the must-understand
                    // flag; then the whole read fails with RETCODE_ERROR.
                    if(memberInfo.flagMustUnderstand){
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                }
                // Restores the outer size limit, then jumps to the declared member end. Any bytes
                // a handler did not consume, or an ignored member, are passed over, and the next
                // header is read from the right place.
                stream.getBuffer().setDesBufferSize(endExtDynMemberOffset);
                stream.getBuffer().setCurrentPosition(endMemberPosition);
            }
        }

        if (include_encapsulation) {
            stream.restoreAlignment(initial_alignment);
        }

        return sample_object;
    }

    /**
     * Reads only the key members 0 and 1 through the nested deserialize_key_sample, stepping over
     * every other member by its length. The sample is not cleared, so non-key fields keep whatever
     * values they had before the call.
     */
    public Object deserialize_key_sample(
        Object context,
        Object sample_object,
        com.rti.dds.cdr.CdrInputStream stream,

        boolean include_encapsulation,
        boolean deserialize_pl_members,
        Object endpoint_plugin_qos) {

        CdrMemberInfo memberInfo;
        int offset = 0;
        int endExtDynMemberOffset;
        int initial_alignment = 0;
        boolean memberListFinished = false;


        if (include_encapsulation) {

            stream.deserializeAndSetCdrEncapsulation();
            initial_alignment = stream.resetAlignment();
        }

        if (deserialize_pl_members) {
            DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) sample_object;

            while (!memberListFinished) {
                if (stream.available() <= 0) {
                    break;
                }
                // deserialize memberInfo (including the member header)
                memberInfo = stream.readMemberInfo();
                offset = stream.getBuffer().currentPosition();
                endExtDynMemberOffset = stream.getBuffer().getSize();

                stream.getBuffer().setDesBufferSize((int)(offset + memberInfo.length));
                int endMemberPosition = (int)(offset + memberInfo.length);
                switch (memberInfo.memberId) {
                  case 0:
                    typedSample.participant_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(
                      context,
                      typedSample.participant_key,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 1:
                    typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_key_sample(
                      context,
                      typedSample.period,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 16130: // member list end
                    memberListFinished = true;
                    break;
                  case 16131:
                    break;
                  default:
                    if(memberInfo.flagMustUnderstand){
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                }
                stream.getBuffer().setDesBufferSize(endExtDynMemberOffset);
                stream.getBuffer().setCurrentPosition(endMemberPosition);
            }
        }

        if (include_encapsulation) {
            stream.restoreAlignment(initial_alignment);
        }

        return sample_object;
    }
    
    
    
    /**
     * Advances the stream past one encoded sample without keeping values. It uses the same
     * header-driven loop as the readers, so the stream ends right after the end marker, or at the
     * end of the data.
     */
    public void skip(
        Object context,
        com.rti.dds.cdr.CdrInputStream stream,
        boolean include_encapsulation,
        boolean deserialize_pl_members,
        Object endpoint_plugin_qos) {
        CdrMemberInfo memberInfo;
        int offset = 0;
        int endExtDynMemberOffset;
        int initial_alignment = 0;
        boolean memberListFinished = false;



        if (include_encapsulation) {
            // Only moves past the encapsulation header; the stream's current encapsulation setting
            // is not changed from it.
            stream.skipEncapsulation();
            initial_alignment = stream.resetAlignment();
        }

        if (deserialize_pl_members) {

            while (!memberListFinished) {
                if (stream.available() <= 0) {
                    break;
                }
                // deserialize memberInfo (including the member header)
                memberInfo = stream.readMemberInfo();
                offset = stream.getBuffer().currentPosition();
                endExtDynMemberOffset = stream.getBuffer().getSize();

                stream.getBuffer().setDesBufferSize((int)(offset + memberInfo.length));
                int endMemberPosition = (int)(offset + memberInfo.length);
                switch (memberInfo.memberId) {
                  case 0:
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(
                      context,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 1:
                    Duration_tTypeSupport.get_instance().skip(
                      context,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 2:
                    stream.skipInt();
                    break;
                  case 3:
                    stream.skipInt();
                    break;
                  case 4:
                    stream.skipInt();
                    break;
                  case 5:
                    ProcessStatisticsTypeSupport.get_instance().skip(
                      context,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 6:
                    stream.skipInt();
                    break;
                  case 7:
                    stream.skipInt();
                    break;
                  case 8:
                    stream.skipInt();
                    break;
                  case 16130: // member list end
                    memberListFinished = true;
                    break;
                  case 16131:
                    break;
                  default:
                    if(memberInfo.flagMustUnderstand){
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                }
                stream.getBuffer().setDesBufferSize(endExtDynMemberOffset);
                stream.getBuffer().setCurrentPosition(endMemberPosition);
            }
        }

        if (include_encapsulation) {
            stream.restoreAlignment(initial_alignment);
        }
    }
    
    
    /**
     * Fills the key members of to_fill_object from a full serialized sample. participant_key and
     * period go through the nested serialized_sample_to_key, and every other member is skipped.
     * Here skip_encapsulation set to true means the encapsulation header is present and gets read,
     * as include_encapsulation does elsewhere.
     */
    public Object serialized_sample_to_key(
        Object context,
        Object to_fill_object,
        CdrInputStream stream,
        boolean skip_encapsulation,
        boolean just_key_fields,
        Object endpoint_plugin_qos) {

        CdrMemberInfo memberInfo;
        int offset = 0;
        int endExtDynMemberOffset;
        int initial_alignment = 0;
        boolean memberListFinished = false;


        if (skip_encapsulation) {

            stream.deserializeAndSetCdrEncapsulation();
            initial_alignment = stream.resetAlignment();
        }

        // When just_key_fields is false, nothing is read and to_fill_object is returned unchanged.
        if (just_key_fields) {
            DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) to_fill_object;

            while (!memberListFinished) {
                if (stream.available() <= 0) {
                    break;
                }
                // deserialize memberInfo (including the member header)
                memberInfo = stream.readMemberInfo();
                offset = stream.getBuffer().currentPosition();
                endExtDynMemberOffset = stream.getBuffer().getSize();

                stream.getBuffer().setDesBufferSize((int)(offset + memberInfo.length));
                int endMemberPosition = (int)(offset + memberInfo.length);
                switch (memberInfo.memberId) {
                  case 0:
                    typedSample.participant_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                      context,
                      typedSample.participant_key,
                      stream,
                      false,/*skip_encapsulation*/
                      true,/*just_key_fields*/
                      endpoint_plugin_qos);
                    break;
                  case 1:
                    typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(
                      context,
                      typedSample.period,
                      stream,
                      false,/*skip_encapsulation*/
                      true,/*just_key_fields*/
                      endpoint_plugin_qos);
                    break;
                  case 2:
                    stream.skipInt();
                    break;
                  case 3:
                    stream.skipInt();
                    break;
                  case 4:
                    stream.skipInt();
                    break;
                  case 5:
                    // The nested skip walks the process member. The position is then set to the
                    // member's declared end anyway, so the length in the header decides where
                    // reading continues.
                    ProcessStatisticsTypeSupport.get_instance().skip(
                      context,
                      stream,
                      false,/*include_encapsulation*/
                      true,/*deserialize_pl_members*/
                      endpoint_plugin_qos);
                    break;
                  case 6:
                    stream.skipInt();
                    break;
                  case 7:
                    stream.skipInt();
                    break;
                  case 8:
                    stream.skipInt();
                    break;
                  case 16130: // member list end
                    memberListFinished = true;
                    break;
                  case 16131:
                    break;
                  default:
                    if(memberInfo.flagMustUnderstand){
                        throw (new RETCODE_ERROR("unknown member ID " + memberInfo.memberId));
                    }
                    break;
                }
                stream.getBuffer().setDesBufferSize(endExtDynMemberOffset);
                stream.getBuffer().setCurrentPosition(endMemberPosition);
            }
        }

        if (skip_encapsulation) {
            stream.restoreAlignment(initial_alignment);
        }

        return to_fill_object;        
    }
    
    /**
     * Copies only participant_key and period from the key in src into the instance in dst. Both
     * nested fields in dst must be non-null, since copy_from is called on them. instance_to_key
     * below does the same copy in the other role.
     */
    public void key_to_instance(
        Object context,
        Object dst,
        Object src) {

        DomainParticipantEntityStatistics typedDst = (DomainParticipantEntityStatistics)dst;
        DomainParticipantEntityStatistics typedSrc = (DomainParticipantEntityStatistics)src;

        typedDst.participant_key = (BuiltinTopicKey_t) typedDst.participant_key.copy_from(typedSrc.participant_key);

        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);

    }

    /**
     * Extracts the key from an instance by copying the same two members, reusing dst's existing
     * nested objects through copy_from.
     */
    public void instance_to_key(
        Object context,
        Object dst,
        Object src) {

        DomainParticipantEntityStatistics typedDst = (DomainParticipantEntityStatistics)dst;
        DomainParticipantEntityStatistics typedSrc = (DomainParticipantEntityStatistics)src;

        typedDst.participant_key = (BuiltinTopicKey_t) typedDst.participant_key.copy_from(typedSrc.participant_key);

        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);

    }

    /**
     * Builds the 16-byte key hash of an instance. The key is serialized with serialize_key into
     * the endpoint's own stream, without encapsulation and with kind 0. Then either the MD5 of
     * that stream or the raw bytes go into keyhash.value. context must be the endpoint's
     * DefaultEndpointData, or the cast fails.
     */
    public void instance_to_keyhash(
        Object context,
        KeyHash_t keyhash,
        Object instance) {

        DefaultEndpointData epd = (DefaultEndpointData)context;
        // The endpoint's stream is reused for every hash, so it is cleared and marked dirty below
        // before each key is written.
        CdrOutputStream mStream = epd.get_stream();
        CdrBuffer buffer = null;
        if(mStream == null){
            throw(new RETCODE_ERROR("Missing MD5 stream"));
        }
        buffer = mStream.getBuffer();
        // Zeroing and resetting the buffer start the key at position 0. Setting the dirty bit
        // means serialize_key keeps the stream's current header form instead of choosing one
        // again.
        buffer.resetBufferToZero();
        mStream.resetAndSetDirtyBit(true);
        serialize_key(context, instance, mStream, false, (short)0, true, null);
        // keys longer than 16 bytes are hashed, shorter ones are zero-padded
        if(epd.get_serialized_key_max_size() > 16){
            // Keys whose maximum exceeds 16 bytes are reduced to a 16-byte MD5 digest of the bytes
            // written.
            mStream.computeMD5(keyhash.value);
        } else {
            // For a short key, the bytes written go directly into the hash. If 12 bytes were
            // written, bytes 0 to 11 come from the buffer.
            System.arraycopy(buffer.getBuffer(), 0, keyhash.value, 0, buffer.currentPosition());
            // The rest of the 16 bytes come from the same positions of KeyHash_t.ZERO_KEYHASH. In
            // the 12-byte example, that covers bytes 12 to 15.
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, buffer.currentPosition(), keyhash.value, buffer.currentPosition(), 16 - buffer.currentPosition());
        }
        // The length is 16 on both paths, whether hashed or copied.
        keyhash.length = 16;
    }

    /**
     * Computes the key hash straight from a serialized sample. The key members are read into the
     * endpoint's reusable intermediate sample, and that sample goes through instance_to_keyhash,
     * so hashing a received sample matches hashing the same sample locally. Unlike the other
     * readers, the member loop always runs.
     */
    public void serialized_sample_to_keyhash(
        Object context,
        CdrInputStream cdrStream,
        KeyHash_t keyhash,
        boolean skip_encapsulation,
        Object endpoint_plugin_qos) {

        CdrMemberInfo memberInfo;
        int offset = 0;
        int endExtDynMemberOffset;
        int initial_alignment = 0;
        boolean memberListFinished = false;

        DefaultEndpointData epd = (DefaultEndpointData)context;
        // intermediate sample that receives the key fields
        Object struct = null;
        // The intermediate sample belongs to the endpoint data and is overwritten on each call.
        // Only its key members are updated here; its other fields are not used.
        struct = epd.get_sample();
        if(struct == null){
            throw(new RETCODE_ERROR("Missing intermediate sample"));
        }

        DomainParticipantEntityStatistics typedSample = (DomainParticipantEntityStatistics) struct;


        if (skip_encapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
            initial_alignment = cdrStream.resetAlignment();
        }

        // Members other than 0 and 1 fall through to the default case. Without the must-understand
        // flag they are skipped by the jump to their end.
        while (!memberListFinished) {
            if (cdrStream.available() <= 0) {
                break;
            }

            memberInfo = cdrStream.readMemberInfo();
            offset = cdrStream.getBuffer().currentPosition();
            endExtDynMemberOffset = cdrStream.getBuffer().getSize();

            cdrStream.getBuffer().setDesBufferSize((int) (offset + 
                                                   memberInfo.length));
            int endMemberPosition = (int) (offset + memberInfo.length);
            switch (memberInfo.memberId) {

            case 0:
                typedSample.participant_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                    context,
                    typedSample.participant_key,
                    cdrStream,
                    false,/*skip_encapsulation*/
                    true,/*just_key_fields*/
                    endpoint_plugin_qos);
                break;

            case 1:
                typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(
                    context,
                    typedSample.period,
                    cdrStream,
                    false,/*skip_encapsulation*/
                    true,/*just_key_fields*/
                    endpoint_plugin_qos);
                break;

            case 16130: // member list end
                memberListFinished = true;
                break;
            case 16131:
                break;
            default:
                if (memberInfo.flagMustUnderstand) {
                    throw (new RETCODE_ERROR("unknown member ID "
                                             + memberInfo.memberId));
                }
                break;
            }

            cdrStream.getBuffer().setDesBufferSize(endExtDynMemberOffset);
            cdrStream.getBuffer().setCurrentPosition(endMemberPosition);

        }

        if (skip_encapsulation) {
            cdrStream.restoreAlignment(initial_alignment);
        }

        // Called after the alignment is restored, so the hash is built from the filled key members
        // and not from the raw input bytes.
        instance_to_keyhash(context, keyhash, struct);
    }
    
    
    /**
     * The four lifecycle hooks only forward to TypeSupportImpl, keeping the base behavior for
     * participant and endpoint attach and detach.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
            return super.on_participant_attached(
                    registration_data, participant_info, top_level_registration,
                    container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_context) {
        super.on_participant_detached(participant_context);
    }

    @Override
    public Object on_endpoint_attached(
        Object participant_data,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {
            return super.on_endpoint_attached(
                    participant_data, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }


    /**
     * Wraps the native writer handle in the typed writer class and passes this plugin to it.
     */
    protected DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask) {

        return new DomainParticipantEntityStatisticsDataWriter(native_writer, listener, mask, this);
    }

    /**
     * Same as create_datawriter, for the typed reader class.
     */
    protected DataReader create_datareader(
        long native_reader, DataReaderListener listener, int mask) {

        return new DomainParticipantEntityStatisticsDataReader(
            native_reader, listener, mask, this);
    }

    /**
     * Passes true as the base constructor's registration argument, together with the type code,
     * data class and struct kind; the singleton below is built this way.
     */
    protected DomainParticipantEntityStatisticsTypeSupport() {
        super(  TYPE_NAME,
                true,
                DomainParticipantEntityStatisticsTypeCode.VALUE,
                DomainParticipantEntityStatistics.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Same as the no-argument constructor, except the caller chooses the registration flag passed
     * to the base class.
     */
    protected DomainParticipantEntityStatisticsTypeSupport(boolean registerType) {
        super(  TYPE_NAME,
                registerType,
                DomainParticipantEntityStatisticsTypeCode.VALUE,
                DomainParticipantEntityStatistics.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Created once during class initialization; every static method and nested lookup of this type
     * support returns this object.
     */
    private static final DomainParticipantEntityStatisticsTypeSupport _singleton
        = new DomainParticipantEntityStatisticsTypeSupport();

}
