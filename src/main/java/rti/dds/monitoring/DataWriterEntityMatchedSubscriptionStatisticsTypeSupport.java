/*
 * Describes to the DDS runtime how a DataWriterEntityMatchedSubscriptionStatistics sample is
 * sized, written to and read from a CDR stream, and how its key and key hash are derived. The size
 * methods and writers emit members in id order 0 to 3 (datawriter_key, subscription_handle,
 * period, datawriter_protocol_status), wrap each one in a member header, and hand its contents to
 * that member's own TypeSupport singleton. The readers instead dispatch on whatever member id they
 * find next. Members 0 to 2 form the key, so the key paths omit or skip member 3. All public
 * static entry points forward to one shared instance. The key-hash path first serializes the key
 * into the endpoint's stream and then either hashes those bytes or copies them.
 */
package rti.dds.monitoring;

import CyneVo.BuiltinTopicKey_t;
import CyneVo.BuiltinTopicKey_tTypeSupport;
import CyneVo.Duration_t;
import CyneVo.Duration_tTypeSupport;
import CyneVo.RTIInstanceHandle;
import CyneVo.RTIInstanceHandleTypeSupport;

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
 * Extends TypeSupportImpl so the runtime can call the overridden instance methods below. The
 * constructors are protected, so outside callers reach the same behaviour through the static
 * methods, which all use _singleton.
 */
public class DataWriterEntityMatchedSubscriptionStatisticsTypeSupport extends TypeSupportImpl {

    /* ------------------------------------------------------------
    get_type_name
    ------------------------------------------------------------ */
    public static String get_type_name() {
        // Forwards to the singleton, whose constructor handed TYPE_NAME to TypeSupportImpl.
        return _singleton.get_type_nameI();
    }

    /* ------------------------------------------------------------
    register_type, unregister_type
    ------------------------------------------------------------ */
    public static void register_type(DomainParticipant participant, 
                                String type_name)
    {
        // Forwards to the singleton, so every registration made through this class uses the same
        // TypeSupport object for the given participant and name.
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, 
                                  String type_name)
    {
        // Counterpart of register_type, forwarded to the same singleton instance.
        _singleton.unregister_typeI(participant, type_name);
    }

    /* ------------------------------------------------------------
    get_instance
    ------------------------------------------------------------ */
    public static DataWriterEntityMatchedSubscriptionStatisticsTypeSupport get_instance() {
        // Always returns the one instance created during class initialization; this method never
        // creates a new object.
        return _singleton;
    }

    public static DataWriterEntityMatchedSubscriptionStatisticsTypeSupport getInstance() {
        // Alternate spelling of get_instance that returns the identical object.
        return get_instance();
    }

    /* ------------------------------------------------------------
    DataWriterEntityMatchedSubscriptionStatisticsTypeSupport:
    Implementation details
    ------------------------------------------------------------ */
    private static final String TYPE_NAME=
    "rti::dds::monitoring::DataWriterEntityMatchedSubscriptionStatistics";  
 
    /**
     * Passed to the superclass constructor. Because it is declared above _singleton, it is already
     * initialized when that static field runs the constructor.
     */
    private static final char PLUGIN_VERSION[] = {
    };

    
    @Override
    public Object create_data() {
        // Builds a fresh sample through the data class's static create factory.
        return DataWriterEntityMatchedSubscriptionStatistics.create();
    }
    
    @Override
    public void destroy_data(Object data) {            
    }
    
    
    @Override
    public Object create_key() {
        // A key is held in a full sample object; the key methods below fill only datawriter_key,
        // subscription_handle and period in it.
        return new DataWriterEntityMatchedSubscriptionStatistics();
    }
    
    @Override
    public void destroy_key(Object key) {            
    }
    
    @Override
    public Class get_type() {
        // Reports the Java class the runtime should expect for samples, the same class passed to
        // the superclass constructor.
        return DataWriterEntityMatchedSubscriptionStatistics.class;
    }
    
    @Override
    public Object copy_data(Object dst, Object src) {
        // Copies src into the existing dst object and returns whatever copy_from returns. Both
        // arguments must be samples of this class, or the casts throw ClassCastException.
        return ((DataWriterEntityMatchedSubscriptionStatistics)dst).copy_from(
            (DataWriterEntityMatchedSubscriptionStatistics)src);
    }    
                     
    @Override
    public long get_serialized_sample_max_size( Object endpointData, 
        boolean includeEncapsulation, short encapsulationId, 
        long position) {
        // Computes the worst-case encoded size of a sample that starts at position. offset
        // advances as bytes are counted, and initialPosition is subtracted at the end so that only
        // the span added here is returned.
        long offset = position;
        long initialPosition = position;
        long topLevelEncapsulationSize = 0;
        // When an encapsulation header is included, its two short fields are counted in
        // topLevelEncapsulationSize. Then position and initialPosition drop to 0, so member
        // alignment is measured from the start of the body rather than from the caller's position.
        if(includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                // An unknown encapsulation id stops sizing before any byte is counted.
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation id
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation options
            // With a caller position of 0, the two shorts take 4 bytes, so
            // topLevelEncapsulationSize is 4 and the body is then measured from 0.
            topLevelEncapsulationSize = offset - initialPosition;
            position = 0;
            initialPosition = 0;            
        }
        // Each member gets padding to a 4-byte boundary plus a 12-byte header slot. From offset 0
        // the first header ends at 12. If a member then ends at 13, the next header costs 3 bytes
        // of padding plus 12, which reaches 28.
        offset = position;
        /* every member is preceded by a member header */
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        // Nested sizes are requested from position 0 and without encapsulation, so the padding
        // inside each member is computed as if the member began aligned.
        offset += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        // datawriter_protocol_status is member 3 and counts toward the sample size, even though
        // key sizing leaves it out.
        offset += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        /* end of member list */
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        // The end-of-list marker above is given a full 12-byte slot here, while the minimum below
        // allows 4. The result is the body span plus the encapsulation header, if any.
        return offset - initialPosition  + topLevelEncapsulationSize;
    }
        
    @Override
    public long get_serialized_sample_min_size( Object endpointData, 
        boolean includeEncapsulation, short encapsulationId, 
        long position) {
        // Follows the same walk as the maximum, but each nested member reports its smallest
        // encoding. With includeEncapsulation, the header is counted and the positions reset
        // exactly as in the maximum.
        long offset = position;
        long initialPosition = position;
        long topLevelEncapsulationSize = 0;
        if(includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation id
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation options
            topLevelEncapsulationSize = offset - initialPosition;
            position = 0;
            initialPosition = 0;            
        }
        // Member headers keep their 12-byte slot here too, so only the nested minimums and the
        // 4-byte end marker differ from the maximum.
        offset = position;
        /* every member is preceded by a member header */
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_min_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        /* end of member list */
        offset += CdrPrimitiveType.getPadSize(offset,4)+4;
        // Example: with no encapsulation and nested minimums a, b, c and d that are all multiples
        // of 4, no padding is ever needed, and the result is 4*12 + a + b + c + d + 4.
        return offset - initialPosition  + topLevelEncapsulationSize;
    }
            
    @Override
    public long get_serialized_sample_size( Object endpointData, 
        boolean includeEncapsulation, short encapsulationId, 
        long position, Object sample) {
        // Computes the exact size of one given sample, reusing the max-size layout but asking each
        // nested TypeSupport for the size of the actual field value.
        long offset = position;
        long initialPosition = position;
        long topLevelEncapsulationSize = 0;
        // A sample of another class throws ClassCastException here, before the encapsulation id is
        // checked.
        DataWriterEntityMatchedSubscriptionStatistics typedSample =
         (DataWriterEntityMatchedSubscriptionStatistics) sample;
        if(includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation id
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation options
            topLevelEncapsulationSize = offset - initialPosition;
            position = 0;
            initialPosition = 0;            
        }
        offset = position;
        /* every member is preceded by a member header */
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
            endpointData, 
            false, 
            encapsulationId, 
            0, 
            typedSample.datawriter_key);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_size(
            endpointData, 
            false, 
            encapsulationId, 
            0, 
            typedSample.subscription_handle);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
            endpointData, 
            false, 
            encapsulationId, 
            0, 
            typedSample.period);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        // The protocol-status member is sized too, so this result covers the whole sample and not
        // only the key.
        offset += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpointData, 
            false, 
            encapsulationId, 
            0, 
            typedSample.datawriter_protocol_status);
        /* end of member list */
        offset += CdrPrimitiveType.getPadSize(offset,4)+4;
        // The end marker is counted as 4 bytes, as in the minimum.
        return offset - initialPosition + topLevelEncapsulationSize;
    }    

    @Override
    public long get_serialized_key_max_size( Object endpointData, 
        boolean includeEncapsulation, short encapsulationId, 
        long position) {
        // Mirrors serialize_key: only members 0 to 2 are counted, each through the nested type's
        // key maximum.
        long offset = position;
        long initialPosition = position;
        long topLevelEncapsulationSize = 0;
        if(includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation id
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset); // size of encapsulation options
            topLevelEncapsulationSize = offset - initialPosition;
            position = 0;
            initialPosition = 0;            
        }
        // Only the three key members are counted, each with padding and a 12-byte header slot;
        // datawriter_protocol_status is not part of the key.
        offset = position;
        /* every key member is preceded by a member header */
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += RTIInstanceHandleTypeSupport.get_instance().get_serialized_key_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        offset += CdrPrimitiveType.getPadSize(offset,4)+12;
        offset += Duration_tTypeSupport.get_instance().get_serialized_key_max_size(
            endpointData, 
            false, 
            encapsulationId, 
            0);
        /* end of member list */
        offset += CdrPrimitiveType.getPadSize(offset,4)
            + 2*CdrPrimitiveType.SHORT.size + 2*CdrPrimitiveType.INT.size;
        // The end of the list adds padding plus two shorts and two ints, rather than the 12-byte
        // slot used for each member.
        return offset - initialPosition  + topLevelEncapsulationSize;
    }

    @Override
    public void serialize( Object endpointData,
        Object sample, CdrOutputStream cdrStream,
        boolean includeEncapsulation, short encapsulationId, 
        boolean serializeKey, Object endpointPluginQos) {
        // Writes a full sample. alignment holds the value returned by resetAlignment so it can be
        // handed back to restoreAlignment once the encapsulated body is written.
        int alignment = 0;

        // Only a call that finds the stream clean picks the member-id width. Later calls on the
        // same stream see the dirty bit and leave useExtendedMemberId as it is.
        if (!cdrStream.isDirty()) {
            cdrStream.setDirtyBit(true);
            // Extended ids are used when the worst-case body exceeds 0xFFFF bytes. A maximum of
            // 70000 selects them; a maximum of 65535 does not.
            if (get_serialized_sample_max_size(endpointData,
                    false, encapsulationId, 0) > 0xFFFF) {
                cdrStream.useExtendedMemberId = true;
            }
            else {
                cdrStream.useExtendedMemberId = false;
            }
        }

        // The caller's skipListEndId is saved and then cleared, so the nested serializers below
        // see false. The saved value decides whether this type writes its own end marker, and it
        // is put back afterwards.
        boolean skipListEndId = cdrStream.skipListEndId;
        cdrStream.skipListEndId = false;

        if (includeEncapsulation) {
            /* plain encapsulation ids 0 and 1 are written as 2 and 3 */
            if(encapsulationId == 0) {
                encapsulationId = 2;
            } else if(encapsulationId == 1) {
                encapsulationId = 3;
            }
            // The remapped id is written and set on the stream. resetAlignment's return value is
            // kept so the caller's alignment can be restored at the end.
            cdrStream.serializeAndSetCdrEncapsulation(encapsulationId);
            alignment = cdrStream.resetAlignment();                    
        }
        // All member output sits under serializeKey, so a false value writes at most the
        // encapsulation header.
        if(serializeKey) {
            DataWriterEntityMatchedSubscriptionStatistics typedSample = 
               (DataWriterEntityMatchedSubscriptionStatistics)sample;                                
            // memberHeader is what writeMemberId returns for the header just started. It is passed
            // to writeMemberLength after the member's bytes are written, so the header's length
            // can be filled in once it is known.
            int memberHeader;
            if (cdrStream.useExtendedMemberId) {
                // The int overload is used for extended ids and the short overload otherwise,
                // matching the width chosen above.
                memberHeader = cdrStream.writeMemberId(0);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)0);
            }
            // Nested members are written without their own encapsulation header and share this
            // stream's encapsulation id.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpointData,
                typedSample.datawriter_key,
                cdrStream,
                false,
                encapsulationId,
                true,
                endpointPluginQos);
            // The boolean passed to writeMemberLength repeats the width flag, so the length
            // matches the header form that writeMemberId began.
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            if (cdrStream.useExtendedMemberId) {
                // Member ids are written in the fixed order 0, 1, 2, 3, and they match the cases
                // the readers dispatch on.
                memberHeader = cdrStream.writeMemberId(1);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)1);
            }
            RTIInstanceHandleTypeSupport.get_instance().serialize(
                endpointData,
                typedSample.subscription_handle,
                cdrStream,
                false,
                encapsulationId,
                true,
                endpointPluginQos);
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId(2);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)2);
            }
            Duration_tTypeSupport.get_instance().serialize(
                endpointData,
                typedSample.period,
                cdrStream,
                false,
                encapsulationId,
                true,
                endpointPluginQos);
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            // Member 3, datawriter_protocol_status, is the one member written here that
            // serialize_key omits.
            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId(3);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)3);
            }
            DataWriterProtocolStatusStatisticsTypeSupport.get_instance().serialize(
                endpointData,
                typedSample.datawriter_protocol_status,
                cdrStream,
                false,
                encapsulationId,
                true,
                endpointPluginQos);
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            /* end of member list */
            if(!skipListEndId) {
                // The end marker is an empty member with id 0x3f02, which the readers below see as
                // 16130. It is left out when the caller had set skipListEndId.
                cdrStream.writeMemberLength(cdrStream.writeMemberId((short)0x3f02), false);
            }
            // Restoring here is needed because the field was cleared above; a caller that had set
            // it gets it back unchanged.
            cdrStream.skipListEndId = skipListEndId;    
        }
        if(includeEncapsulation) {
            // Hands back the alignment saved when the encapsulation header was written, so the
            // caller's later padding is unaffected.
            cdrStream.restoreAlignment(alignment);
        }
    }

    @Override
    public void serialize_key( Object endpointData,
        Object sample, CdrOutputStream cdrStream,
        boolean includeEncapsulation, short encapsulationId,
        boolean serializeKey, Object endpointPluginQos) {
        // Uses the same framing as serialize, but writes only key members 0 to 2, each through the
        // nested type's serialize_key rather than serialize.
        int alignment = 0;

        if (!cdrStream.isDirty()) {
            cdrStream.setDirtyBit(true);
            if (get_serialized_sample_max_size(endpointData,
                    false, encapsulationId, 0) > 0xFFFF) {
                cdrStream.useExtendedMemberId = true;
            }
            else {
                cdrStream.useExtendedMemberId = false;
            }
        }

        boolean skipListEndId = cdrStream.skipListEndId;
        cdrStream.skipListEndId = false;

        if (includeEncapsulation) {
            /* plain encapsulation ids 0 and 1 are written as 2 and 3 */
            if(encapsulationId == 0) {
                encapsulationId = 2;
            } else if(encapsulationId == 1) {
                encapsulationId = 3;
            }
            cdrStream.serializeAndSetCdrEncapsulation(encapsulationId);
            alignment = cdrStream.resetAlignment();                    
        }
        if(serializeKey) {
            DataWriterEntityMatchedSubscriptionStatistics typedSample = 
               (DataWriterEntityMatchedSubscriptionStatistics)sample;                                
            int memberHeader;
            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId(0);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)0);
            }
            // The width check, skipListEndId handling and encapsulation remap above behave exactly
            // as in serialize.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(
                endpointData, 
                typedSample.datawriter_key,
                cdrStream,
                false, 
                encapsulationId, 
                true, 
                endpointPluginQos);
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId(1);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)1);
            }
            RTIInstanceHandleTypeSupport.get_instance().serialize_key(
                endpointData, 
                typedSample.subscription_handle,
                cdrStream,
                false, 
                encapsulationId, 
                true, 
                endpointPluginQos);
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId(2);
            }
            else {
                memberHeader = cdrStream.writeMemberId((short)2);
            }
            Duration_tTypeSupport.get_instance().serialize_key(
                endpointData, 
                typedSample.period,
                cdrStream,
                false, 
                encapsulationId, 
                true, 
                endpointPluginQos);
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            }
            else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            /* end of member list */
            if(!skipListEndId) {
                // The key encoding ends right after period with the same 0x3f02 marker, unless the
                // caller suppressed it.
                cdrStream.writeMemberLength(cdrStream.writeMemberId((short)0x3f02), false);
            }
            cdrStream.skipListEndId = skipListEndId;    
        }
        if(includeEncapsulation) {
            cdrStream.restoreAlignment(alignment);
        }
    }
 
        
    @Override
    public Object deserialize_sample(
        Object endpoint_data, Object dst,
        CdrInputStream cdrStream, boolean deserializeEncapsulation,
        boolean deserializePlanarData, Object endpoint_plugin_qos) {
        // Reads a full sample into dst and returns dst itself. The encapsulation header and
        // alignment are handled as in serialize, but in reverse.
        int alignment = 0;
        boolean readSentinel = false;
        if(deserializeEncapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
            alignment = cdrStream.resetAlignment();
        }
        // With deserializePlanarData false, only the encapsulation header is consumed (if
        // requested), and dst is returned untouched.
        if(deserializePlanarData) {
            DataWriterEntityMatchedSubscriptionStatistics typedDst =
            (DataWriterEntityMatchedSubscriptionStatistics)dst;
            // Clearing first means any member absent from the stream keeps its cleared value,
            // instead of holding data from an earlier sample.
            typedDst.clear();
            
            // Members may arrive in any order. The loop ends at the end-of-list marker or when the
            // stream has no bytes left, so an empty body leaves dst cleared.
            while(!readSentinel && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                // position is where the member's content starts, and memberLimit is the buffer
                // size before this member. Both are kept so they can be restored after the member
                // is handled.
                int position = cdrStream.getBuffer().currentPosition();
                int memberLimit = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                // Narrowing the readable size to position plus length keeps a nested reader from
                // reading past this member's content.
                cdrStream.getBuffer().setDesBufferSize((int) (position + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0: {
                        
                        // The current field object is passed as the destination and the returned
                        // object is stored, so the nested reader may refill it or replace it. A
                        // repeated member id overwrites the earlier value.
                        typedDst.datawriter_key =
                        (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                            endpoint_data,
                            typedDst.datawriter_key,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 1: {
                        
                        typedDst.subscription_handle =
                        (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().deserialize_sample(
                            endpoint_data,
                            typedDst.subscription_handle,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 2: {
                        
                        typedDst.period =
                        (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(
                            endpoint_data,
                            typedDst.period,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 3: {
                        
                        typedDst.datawriter_protocol_status =
                        (DataWriterProtocolStatusStatistics)DataWriterProtocolStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                            endpoint_data,
                            typedDst.datawriter_protocol_status,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 16130: // end of member list
                        readSentinel = true;
                        break;
                    // Id 16131 is accepted and ignored; the position reset below steps over its
                    // content.
                    case 16131:
                        break;
                    default:
                        // An unknown id fails only when its must-understand flag is set; otherwise
                        // the member is skipped.
                        if(memberInfo.flagMustUnderstand) {
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }
                // The full buffer size is restored and reading jumps to position plus length,
                // whether or not the nested reader consumed every byte. Example: content at 40
                // with length 8 resumes at 48.
                cdrStream.getBuffer().setDesBufferSize(memberLimit);
                cdrStream.getBuffer().setCurrentPosition((int) (position + memberLength));
            }                                                                       
        }
        if(deserializeEncapsulation) {
            cdrStream.restoreAlignment(alignment);
        }                
        // The same object passed in is returned, with fields possibly replaced by the nested
        // readers.
        return dst;
    } 

    @Override
    public Object deserialize_key_sample( Object endpoint_data,
        Object key, CdrInputStream cdrStream,
        boolean deserializeEncapsulation, boolean deserializeKey,
        Object endpoint_plugin_qos) {
        // Reads key members into key and returns key. It does not clear key first, so fields
        // absent from the stream keep their previous values.
        int alignment = 0;
        boolean readSentinel = false;
        if(deserializeEncapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
            alignment = cdrStream.resetAlignment();
        }
        if(deserializeKey) {
            DataWriterEntityMatchedSubscriptionStatistics typedDst =
            (DataWriterEntityMatchedSubscriptionStatistics)key;

            // The loop and bounds work as in deserialize_sample. Member 3 has no case here, so it
            // falls to default and is stepped over unless it is flagged must-understand.
            while(!readSentinel && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int position = cdrStream.getBuffer().currentPosition();
                int memberLimit = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize((int) (position + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0: {
                        
                        // Each key field uses the nested deserialize_key_sample, which pairs with
                        // the nested serialize_key used when the key was written.
                        typedDst.datawriter_key =
                        (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(
                            endpoint_data,
                            typedDst.datawriter_key,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 1: {
                        
                        typedDst.subscription_handle =
                        (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().deserialize_key_sample(
                            endpoint_data,
                            typedDst.subscription_handle,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 2: {
                        
                        typedDst.period =
                        (Duration_t)Duration_tTypeSupport.get_instance().deserialize_key_sample(
                            endpoint_data,
                            typedDst.period,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 16130: // end of member list
                        readSentinel = true;
                        break;
                    case 16131:
                        break;
                    default:
                        if(memberInfo.flagMustUnderstand) {
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }
                cdrStream.getBuffer().setDesBufferSize(memberLimit);
                cdrStream.getBuffer().setCurrentPosition((int) (position + memberLength));
            }                                                                       
        }
        if(deserializeEncapsulation) {
            cdrStream.restoreAlignment(alignment);
        }
        return key;
    } 
        
    /**
     * Advances the stream past one encoded sample without storing anything, using the same member
     * loop and bounds as the readers.
     */
    @Override
    public void skip( Object endpointData, 
        CdrInputStream cdrStream, 
        boolean skipEncapsulation, 
        boolean skipPlanarData, 
        Object endpointPluginQos ) {    
        int alignment = 0;
        boolean readSentinel = false;
        if(skipEncapsulation) {
            // Calls skipEncapsulation where the read paths call deserializeAndSetCdrEncapsulation.
            cdrStream.skipEncapsulation();
            alignment = cdrStream.resetAlignment();
        }
        if(skipPlanarData) {            
            while(!readSentinel && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int position = cdrStream.getBuffer().currentPosition();
                int memberLimit = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize((int) (position + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0: {
                        
                        // Each known member is skipped through its own TypeSupport, although the
                        // position reset below would also step over it.
                        BuiltinTopicKey_tTypeSupport.get_instance().skip(
                            endpointData,
                            cdrStream,
                            false,
                            true,
                            endpointPluginQos);
                        break;
                
                    }
                    case 1: {
                        
                        RTIInstanceHandleTypeSupport.get_instance().skip(
                            endpointData,
                            cdrStream,
                            false,
                            true,
                            endpointPluginQos);
                        break;
                
                    }
                    case 2: {
                        
                        Duration_tTypeSupport.get_instance().skip(
                            endpointData,
                            cdrStream,
                            false,
                            true,
                            endpointPluginQos);
                        break;
                
                    }
                    case 3: {
                        
                        DataWriterProtocolStatusStatisticsTypeSupport.get_instance().skip(
                            endpointData,
                            cdrStream,
                            false,
                            true,
                            endpointPluginQos);
                        break;
                
                    }
                    case 16130: // end of member list
                        readSentinel = true;
                        break;
                    case 16131:
                        break;
                    default:
                        if(memberInfo.flagMustUnderstand) {
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }
                cdrStream.getBuffer().setDesBufferSize(memberLimit);
                cdrStream.getBuffer().setCurrentPosition((int) (position + memberLength));
            }                                         
        }
        if(skipEncapsulation) {
            cdrStream.restoreAlignment(alignment);
        }    
    }
    
    /**
     * Pulls the key fields out of an encoded full sample into dst and returns dst. Unlike
     * deserialize_key_sample, it has a case for member 3 and skips it through that member's
     * TypeSupport.
     */
    @Override
    public Object serialized_sample_to_key(
        Object endpoint_data, Object dst,
        CdrInputStream cdrStream, boolean deserializeEncapsulation,
        boolean deserializePlanarData, Object endpoint_plugin_qos) {
        int alignment = 0;
        boolean readSentinel = false;
        if(deserializeEncapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
            alignment = cdrStream.resetAlignment();
        }
        if(deserializePlanarData) {
            DataWriterEntityMatchedSubscriptionStatistics typedDst =
            (DataWriterEntityMatchedSubscriptionStatistics)dst;            
            while(!readSentinel && cdrStream.available() > 0) {
                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                int position = cdrStream.getBuffer().currentPosition();
                int memberLimit = cdrStream.getBuffer().getSize();
                long memberLength = memberInfo.length;
                cdrStream.getBuffer().setDesBufferSize((int) (position + memberInfo.length));
                switch (memberInfo.memberId) {
                    case 0: {
                        
                        // Each key member uses the nested serialized_sample_to_key, so nested
                        // types extract their own key parts from full encodings.
                        typedDst.datawriter_key =
                        (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                            endpoint_data,
                            typedDst.datawriter_key,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 1: {
                        
                        typedDst.subscription_handle =
                        (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().serialized_sample_to_key(
                            endpoint_data,
                            typedDst.subscription_handle,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 2: {
                        
                        typedDst.period =
                        (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(
                            endpoint_data,
                            typedDst.period,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 3: {
                        
                        // The protocol-status member is skipped, since it is not part of the key.
                        DataWriterProtocolStatusStatisticsTypeSupport.get_instance().skip(
                            endpoint_data,
                            cdrStream,
                            false,
                            true,
                            endpoint_plugin_qos);
                        break;
                
                    }
                    case 16130: // end of member list
                        readSentinel = true;
                        break;
                    case 16131:
                        break;
                    default:
                        if(memberInfo.flagMustUnderstand) {
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                }
                cdrStream.getBuffer().setDesBufferSize(memberLimit);
                cdrStream.getBuffer().setCurrentPosition((int) (position + memberLength));
            }                                          
        }
        if(deserializeEncapsulation) {
            cdrStream.restoreAlignment(alignment);
        }  
        return dst;
    }                          
                                                                                                  

    @Override
    public void key_to_instance(
        Object endpoint_data, Object dst,
        Object key) {
        // Copies the three key fields from key into dst. Each dst field must already be non-null,
        // because copy_from is called on it. datawriter_protocol_status in dst is not touched.
        DataWriterEntityMatchedSubscriptionStatistics typedDst
        = (DataWriterEntityMatchedSubscriptionStatistics) dst;
        DataWriterEntityMatchedSubscriptionStatistics typedKey
        = (DataWriterEntityMatchedSubscriptionStatistics) key;           
        typedDst.datawriter_key = (BuiltinTopicKey_t) typedDst.datawriter_key.copy_from(typedKey.datawriter_key);        
        typedDst.subscription_handle = (RTIInstanceHandle) typedDst.subscription_handle.copy_from(typedKey.subscription_handle);        
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedKey.period);        
    } 

    @Override
    public void instance_to_key(
        Object endpoint_data, Object dst,
        Object src) {
        // Mirror of key_to_instance: the key fields of src are copied into the key holder dst,
        // again requiring non-null fields in dst.
        DataWriterEntityMatchedSubscriptionStatistics typedDst =
        (DataWriterEntityMatchedSubscriptionStatistics) dst;
        DataWriterEntityMatchedSubscriptionStatistics typedSrc =
        (DataWriterEntityMatchedSubscriptionStatistics) src;            
        typedDst.datawriter_key = (BuiltinTopicKey_t) typedDst.datawriter_key.copy_from(typedSrc.datawriter_key);        
        typedDst.subscription_handle = (RTIInstanceHandle) typedDst.subscription_handle.copy_from(typedSrc.subscription_handle);        
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);        
    } 

   @Override
   public void instance_to_keyhash(Object endpointData, KeyHash_t keyhash, Object instance) {
      
      // Endpoint data must be a DefaultEndpointData; its stream is the scratch area for the key
      // encoding.
      DefaultEndpointData typedEndpointData = (DefaultEndpointData) endpointData;
      Object endpoint_plugin_qos = null;

      // The same stream later feeds computeMD5, so the hash cannot be built when it is missing.
      CdrOutputStream cdrStream = typedEndpointData.get_stream();
      if (cdrStream == null) {
         throw new RETCODE_ERROR("Missing MD5 stream");
      }
      /* Reset the buffer in case the stream is reused */
      CdrBuffer buffer = cdrStream.getBuffer();
      buffer.resetBufferToZero();
      // Setting the dirty bit means serialize_key skips its own width check and keeps the stream's
      // current useExtendedMemberId.
      cdrStream.resetAndSetDirtyBit(true);  

      // The key is written without encapsulation and with serializeKey true, so the buffer holds
      // just the key members from offset 0. It also holds their end marker, unless skipListEndId
      // is set on the stream.
      serialize_key(
          endpointData, 
          instance, 
          cdrStream, 
          false, 
          (short)0, 
          true, 
          endpoint_plugin_qos);
      
      /* keys longer than the 16-byte key hash are hashed with MD5, shorter ones are zero-padded */
      if (typedEndpointData.get_serialized_key_max_size() > 16) {
         // The choice uses the endpoint's maximum key size, not the number of bytes actually
         // written. So when that maximum exceeds 16, every key is hashed, even one that encodes
         // shorter.
         cdrStream.computeMD5(keyhash.value);
      }
      else {
         // Example: if 12 key bytes were written, they are copied to keyhash.value positions 0 to
         // 11. Positions 12 to 15 are then taken from KeyHash_t.ZERO_KEYHASH at the same offsets.
         System.arraycopy(
            buffer.getBuffer(), 0, 
            keyhash.value, 0, 
            buffer.currentPosition());
         
         System.arraycopy(
            KeyHash_t.ZERO_KEYHASH.value, buffer.currentPosition(),
            keyhash.value, buffer.currentPosition(), 
            16 - buffer.currentPosition());
         
      }
      // length is 16 in both branches.
      keyhash.length = 16;
   }        

    @Override
    public void serialized_sample_to_keyhash(
        Object endpoint_data,
        CdrInputStream cdrStream, KeyHash_t keyhash,
        boolean deserializeEncapsulation,
        Object endpoint_plugin_qos) {        
        // Builds a key hash directly from an encoded sample: its key fields are decoded into the
        // endpoint's intermediate sample, and that sample is then hashed.
        int alignment = 0;
        boolean readSentinel = false;
        DefaultEndpointData typedEndpointData = (DefaultEndpointData) endpoint_data;
        // The intermediate sample belongs to the endpoint data and its key fields are overwritten
        // here; without it no hash can be computed.
        Object sample = typedEndpointData.get_sample();
        if (sample == null) {
            throw new RETCODE_ERROR("Missing intermediate sample");
        }
        DataWriterEntityMatchedSubscriptionStatistics typedDst =
            (DataWriterEntityMatchedSubscriptionStatistics) sample;
        if (deserializeEncapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
            alignment = cdrStream.resetAlignment();
        }

        // No flag guards this loop. Members 0 to 2 are decoded, and member 3 reaches default,
        // where it is stepped over unless it is flagged must-understand.
        while (!readSentinel && cdrStream.available() > 0) {
            CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
            int position = cdrStream.getBuffer().currentPosition();
            int memberLimit = cdrStream.getBuffer().getSize();
            long memberLength = memberInfo.length;
            cdrStream.getBuffer().setDesBufferSize((int) (position + memberInfo.length));
            switch (memberInfo.memberId) {
                case 0: {
                    
                    typedDst.datawriter_key =
                    (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                        endpoint_data,
                        typedDst.datawriter_key,
                        cdrStream,
                        false,
                        true,
                        endpoint_plugin_qos);
                    break;
            
                }
                case 1: {
                    
                    typedDst.subscription_handle =
                    (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().serialized_sample_to_key(
                        endpoint_data,
                        typedDst.subscription_handle,
                        cdrStream,
                        false,
                        true,
                        endpoint_plugin_qos);
                    break;
            
                }
                case 2: {
                    
                    typedDst.period =
                    (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(
                        endpoint_data,
                        typedDst.period,
                        cdrStream,
                        false,
                        true,
                        endpoint_plugin_qos);
                    break;
            
                }
                case 16130: // end of member list
                    readSentinel = true;
                    break;
                case 16131:
                    break;
                default:
                    if(memberInfo.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                    }
                    break;
            }
            cdrStream.getBuffer().setDesBufferSize(memberLimit);
            cdrStream.getBuffer().setCurrentPosition((int) (position + memberLength));
        }                                          

        if (deserializeEncapsulation) {
            cdrStream.restoreAlignment(alignment);
        }
        // The decoded key fields are encoded and hashed by the same method used for live
        // instances, so both paths give the same hash for the same key field values.
        instance_to_keyhash(endpoint_data, keyhash, sample);
    }                          
                                                                                                  
                                                          
    @Override
    public Object 	on_participant_attached (
        Object endpoint_plugin_qos,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode typeCode) {

        // The participant and endpoint attach and detach hooks add nothing of their own; each
        // passes its arguments straight to TypeSupportImpl.
        return super.on_participant_attached(endpoint_plugin_qos,participant_info,top_level_registration,container_plugin_context,typeCode);    
    }

    @Override
    public void 	on_participant_detached (
        Object registered_participant_data) {

        super.on_participant_detached(registered_participant_data);    
    }
   
    @Override
    public Object on_endpoint_attached (
        Object registered_participant_data, TypeSupportEndpointInfo endpoint_info, boolean top_level_registration, Object container_plugin_context) {

        return super.on_endpoint_attached(registered_participant_data, endpoint_info, top_level_registration, container_plugin_context) ;
    }
    
    @Override
    public void on_endpoint_detached (Object registered_endpoint_data) {
        super.on_endpoint_detached(registered_endpoint_data);   
    }

    @Override
    protected DataWriter create_datawriter(long cookie,
        DataWriterListener listener, int mask ) {

        // Writers created for this type are the typed DataWriter subclass, which is handed this
        // TypeSupport along with the cookie, listener and mask.
        return new DataWriterEntityMatchedSubscriptionStatisticsDataWriter(
            cookie,listener,mask,this);        
    }

    @Override
    protected DataReader create_datareader(long cookie,
        DataReaderListener listener, int mask ) {

        // Readers are created the same way, as the typed DataReader subclass given this
        // TypeSupport.
        return new DataWriterEntityMatchedSubscriptionStatisticsDataReader(
            cookie,listener,mask,this);        
    }
                                                                                                                                              

    /**
     * Passes true for maxSizeSerializedEnabled, together with the type name, type code, sample
     * class, struct kind and PLUGIN_VERSION.
     */
    protected DataWriterEntityMatchedSubscriptionStatisticsTypeSupport() {
        super(TYPE_NAME, true, 
            DataWriterEntityMatchedSubscriptionStatisticsTypeCode.VALUE, 
            DataWriterEntityMatchedSubscriptionStatistics.class, 
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose maxSizeSerializedEnabled; every other argument matches the default
     * constructor.
     */
    protected DataWriterEntityMatchedSubscriptionStatisticsTypeSupport(boolean maxSizeSerializedEnabled) {
        super(TYPE_NAME, maxSizeSerializedEnabled, 
            DataWriterEntityMatchedSubscriptionStatisticsTypeCode.VALUE, 
            DataWriterEntityMatchedSubscriptionStatistics.class, 
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    } 

    /**
     * Highest member id handled in the switches above; a new member would need the next id and
     * matching steps in every sizing, writing and reading method.
     */
    public static final int LAST_MEMBER_ID = 3;
    /**
     * Created during class initialization. It must stay below PLUGIN_VERSION in the source,
     * because static fields initialize in textual order and the constructor reads that array.
     */
    private static final DataWriterEntityMatchedSubscriptionStatisticsTypeSupport _singleton=
    new DataWriterEntityMatchedSubscriptionStatisticsTypeSupport();
}
