/*
 * Sizes, serializes, deserializes and derives keys for
 * DataReaderEntityMatchedPublicationStatistics samples in CDR, writing each field behind its own
 * member header, and plugs the type into the DDS type-support framework through one static
 * instance. Every operation walks the same members in ID order: datareader_key (0),
 * publication_handle (1), period (2) and datareader_protocol_status (3). The key operations cover
 * only members 0 to 2. Each member's bytes are handled by that member's own type-support
 * singleton, while this class adds the header, the list terminator and any encapsulation around
 * them. The readers loop over member headers until the terminator ID or the end of data, and bound
 * each nested read to the member's declared length. instance_to_keyhash and
 * serialized_sample_to_keyhash build a 16-byte key hash from the endpoint's stream and
 * intermediate sample by going through serialize_key.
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
import com.rti.dds.infrastructure.RETCODE_ERROR;
import com.rti.dds.topic.DefaultEndpointData;
import com.rti.dds.topic.KeyHash_t;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.typecode.TypeCode;

/**
 * Declares no instance fields of its own; each method works only on the objects and streams passed
 * to it and on the member types' singletons, which lets one shared instance serve every caller.
 */
public class DataReaderEntityMatchedPublicationStatisticsTypeSupport
extends
    com.rti.dds.topic.TypeSupportImpl {

    /**
     * Delegates to the shared instance, which was constructed with TYPE_NAME.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Static entry point that acts on _singleton, so the object registered with the participant is
     * the same one get_instance returns.
     */
    public static void register_type(
        com.rti.dds.domain.DomainParticipant participant,
        String type_name) {

        _singleton.register_typeI(
            participant,
            type_name);
    }

    /**
     * Acts on the same _singleton as register_type, so a registration and its removal refer to one
     * object.
     */
    public static void unregister_type(
        com.rti.dds.domain.DomainParticipant participant,
        String type_name) {

        _singleton.unregister_typeI(
            participant,
            type_name);
    }

    public static DataReaderEntityMatchedPublicationStatisticsTypeSupport get_instance() {
        return _singleton;        
    }
    
    /**
     * Alias of get_instance; both return the one instance created during class initialization.
     */
    public static DataReaderEntityMatchedPublicationStatisticsTypeSupport getInstance() {
        return get_instance();        
    }

    /**
     * New samples come from the data class's static create method, whereas create_key below uses
     * the plain constructor.
     */
    public Object create_data() {
        return DataReaderEntityMatchedPublicationStatistics.create(); 
    }

    /**
     * Left empty because samples are ordinary Java objects that the garbage collector reclaims
     * once nothing refers to them.
     */
    public void destroy_data(Object a_data) {
        // do nothing            
    }
    /**
     * A key is held in a full sample object; only members 0 to 2 (datareader_key,
     * publication_handle, period) are filled by the key paths.
     */
    public Object create_key() {
        return new DataReaderEntityMatchedPublicationStatistics(); 
    }

    /**
     * Left empty for the same reason as destroy_data.
     */
    public void destroy_key(Object a_key) {
        // do nothing            
    }

    public Class get_type() {
        return DataReaderEntityMatchedPublicationStatistics.class;        
    }

    /**
     * Both arguments must be DataReaderEntityMatchedPublicationStatistics instances, or the casts
     * throw ClassCastException; the result is whatever copy_from returns, not necessarily dst
     * itself.
     */
    public Object copy_data(Object dst, Object src) {
        DataReaderEntityMatchedPublicationStatistics typedDst = (DataReaderEntityMatchedPublicationStatistics) dst;
        DataReaderEntityMatchedPublicationStatistics typedSrc = (DataReaderEntityMatchedPublicationStatistics) src;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound in bytes for one serialized sample starting at currentAlignment. It adds, for
     * each of the four members, padding to a 4-byte boundary plus a 12-byte header allowance and
     * the member type's own maximum, then adds a terminator allowance and, when asked, the
     * encapsulation header. serialize uses this bound to choose the member-ID width.
     */
    public long get_serialized_sample_max_size(Object data, boolean includeEncapsulation, short encapsulationKind, long currentAlignment) {
        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        // An unsupported encapsulationKind throws RETCODE_ERROR before any size is computed, so
        // callers never get a size for an encoding that cannot be written.
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationKind)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
    
            // The two short fields of the encapsulation header are measured from the caller's
            // offset, with any padding that offset needs, and the starting offset is then
            // subtracted so that only the header's own bytes remain in encapsulationSize.
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            // Members are laid out relative to the end of the encapsulation header, so counting
            // restarts at zero. Zeroing origAlignment too means the final subtraction returns the
            // full size, header included.
            currentAlignment = 0L;
            origAlignment = 0L;
        }

        // memberId = 0
        long memberHeaderAlignment_0 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_0;
        // Nested sizes are requested at alignment 0 and without encapsulation, since each member's
        // contents start on the 4-byte boundary reached by the header step above.
        currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(data, false, encapsulationKind, 0L);

        // memberId = 1
        long memberHeaderAlignment_1 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_1;
        currentAlignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_max_size(data, false, encapsulationKind, 0L);

        // memberId = 2
        long memberHeaderAlignment_2 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_2;
        currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(data, false, encapsulationKind, 0L);

        // memberId = 3
        long memberHeaderAlignment_3 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_3;
        currentAlignment += DataReaderProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(data, false, encapsulationKind, 0L);

        // sentinel
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4);
    
        // The encapsulation bytes are added after the members, so the header size never shifts the
        // member alignment computed above.
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;        
        }
    
        return currentAlignment - origAlignment;        
    }

    /**
     * Same walk as get_serialized_sample_max_size, but it uses each member type's minimum size and
     * only a 4-byte terminator allowance (1 * 4 instead of 3 * 4), so it gives the smallest
     * encoding rather than the largest.
     */
    public long get_serialized_sample_min_size(Object data, boolean includeEncapsulation, short encapsulationKind, long currentAlignment) {
        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationKind)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
    
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0L;
            origAlignment = 0L;
        }

        // memberId = 0
        long memberHeaderAlignment_0 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_0;
        currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(data, false, encapsulationKind, 0L);

        // memberId = 1
        long memberHeaderAlignment_1 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_1;
        currentAlignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_min_size(data, false, encapsulationKind, 0L);

        // memberId = 2
        long memberHeaderAlignment_2 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_2;
        currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(data, false, encapsulationKind, 0L);

        // memberId = 3
        long memberHeaderAlignment_3 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_3;
        currentAlignment += DataReaderProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(data, false, encapsulationKind, 0L);

        // sentinel
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 1 * 4);

        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;        
        }
    
        return currentAlignment - origAlignment;
    }

    /**
     * Exact size of one given sample: the same header and padding steps as the max and min
     * versions, but each member type measures the matching field of sample. The cast requires
     * sample to be of this data type.
     */
    public long get_serialized_sample_size(
        Object data,
        boolean includeEncapsulation, 
        short encapsulationKind, 
        long currentAlignment,
        Object sample) {

        DataReaderEntityMatchedPublicationStatistics typedSample = 
        (DataReaderEntityMatchedPublicationStatistics) sample;
        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationKind)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
    
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0L;
            origAlignment = 0L;
        }
        // memberId = 0
        long memberHeaderAlignment_0 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_0;
        // data is still passed through unchanged, while the actual field value decides the size,
        // for example the current contents of datareader_key.
        currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(data, false, encapsulationKind, 0L, typedSample.datareader_key);

        // memberId = 1
        long memberHeaderAlignment_1 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_1;
        currentAlignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_size(data, false, encapsulationKind, 0L, typedSample.publication_handle);

        // memberId = 2
        long memberHeaderAlignment_2 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_2;
        currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(data, false, encapsulationKind, 0L, typedSample.period);

        // memberId = 3
        long memberHeaderAlignment_3 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_3;
        currentAlignment += DataReaderProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(data, false, encapsulationKind, 0L, typedSample.datareader_protocol_status);

        // sentinel
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 1 * 4);
    
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;        
        }
    
        return currentAlignment - origAlignment;
    }
    
    /**
     * Upper bound for the serialized key, which covers only members 0 to 2. This matches
     * serialize_key, which never writes datareader_protocol_status.
     */
    public long get_serialized_key_max_size(Object data, boolean includeEncapsulation, short encapsulationKind, long currentAlignment) {
        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationKind)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
    
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize += CdrPrimitiveType.SHORT.getMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0L;
            origAlignment = 0L;
        }

        // memberId = 0
        long memberHeaderAlignment_0 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_0;
        currentAlignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_key_max_size(data, false, encapsulationKind, 0L);

        // memberId = 1
        long memberHeaderAlignment_1 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_1;
        currentAlignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_key_max_size(data, false, encapsulationKind, 0L);

        // memberId = 2
        long memberHeaderAlignment_2 = CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 3 * 4;

        currentAlignment += memberHeaderAlignment_2;
        currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_key_max_size(data, false, encapsulationKind, 0L);

        // sentinel
        currentAlignment += (CdrPrimitiveType.getPadSize(currentAlignment, 4L) + 2 * CdrPrimitiveType.SHORT.size + 2 * CdrPrimitiveType.INT.size);
    
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;        
        }
    
        return currentAlignment - origAlignment;        
    }
    
    /**
     * Writes sample into cdrStream. It can write an optional encapsulation header; then, only when
     * writeMemberId is true, it writes each of the four members behind a header, in ID order,
     * followed by a terminator. When writeMemberId is false, nothing but the encapsulation header
     * is written.
     */
    public void serialize(
        Object data,
        Object sample, 
        CdrOutputStream cdrStream,
        boolean includeEncapsulation,
        short encapsulationKind, 
        boolean writeMemberId, Object plugin_data) {

        int position = 0;
        long currMemberId = 0;
        int memberHeader = 0;

        // Only the first serializer to touch a clean stream picks the member-ID width. The nested
        // calls below receive the same stream, find it dirty and keep that choice, so one sample
        // never mixes header widths.
        if(!cdrStream.isDirty()) {
            cdrStream.setDirtyBit(true);
            // If the largest possible sample exceeds 65535, the largest 16-bit unsigned value, the
            // wide int form is used; otherwise the short form is used.
            if(this.get_serialized_sample_max_size(data,false,encapsulationKind, 0) > 65535L){
                cdrStream.useExtendedMemberId = true; 
            } else {
                cdrStream.useExtendedMemberId = false; 
            }
        }
        // The caller's flag is saved and cleared so that this level writes its own terminator, and
        // it is restored once the members are written.
        boolean oldWriteListFlag = cdrStream.skipListEndId;
        cdrStream.skipListEndId = false;

        if (includeEncapsulation) {
            // Before the header is written, kind 0 is rewritten to 2 and kind 1 to 3, so the kind
            // actually recorded on the stream can differ from the one passed in.
            if (encapsulationKind == 0) {
                encapsulationKind = 2;
            } else if (encapsulationKind == 1) {
                encapsulationKind = 3;
            }    
            cdrStream.serializeAndSetCdrEncapsulation(encapsulationKind);
            // Alignment is reset right after the encapsulation header so that member padding is
            // measured from there; the returned position is given back to restoreAlignment at the
            // end.
            position = cdrStream.resetAlignment();
        }

        if (writeMemberId) {

            // The cast is done only inside this branch, so sample is never touched when
            // writeMemberId is false.
            DataReaderEntityMatchedPublicationStatistics typedSample = 
            (DataReaderEntityMatchedPublicationStatistics) sample;

            currMemberId = 0;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                // The value returned by writeMemberId is handed back to writeMemberLength once the
                // member has been written, so the stream can record the length of the bytes just
                // written behind this header.
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            // Nested types are called without encapsulation and with writeMemberId true, so each
            // member writes its own member headers inside this one.
            BuiltinTopicKey_tTypeSupport.get_instance().serialize(data,typedSample.datareader_key, cdrStream, false,encapsulationKind ,true, plugin_data);


            // The width passed here must match the writeMemberId call above; both follow
            // useExtendedMemberId.
            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            currMemberId = 1;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            RTIInstanceHandleTypeSupport.get_instance().serialize(data,typedSample.publication_handle, cdrStream, false,encapsulationKind ,true, plugin_data);


            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            currMemberId = 2;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            Duration_tTypeSupport.get_instance().serialize(data,typedSample.period, cdrStream, false,encapsulationKind ,true, plugin_data);


            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            // Member 3 is written by full serialize but left out of serialize_key.
            currMemberId = 3;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            DataReaderProtocolStatusStatisticsTypeSupport.get_instance().serialize(data,typedSample.datareader_protocol_status, cdrStream, false,encapsulationKind ,true, plugin_data);


            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            // 0x3F02 equals 16130, the ID that the readers in this class treat as the end of the
            // member list. It is written in the short form even when extended IDs are in use, and
            // it is skipped when the caller had asked for no terminator.
            if (!oldWriteListFlag) {
                memberHeader = cdrStream.writeMemberId((short)0x3F02);
                cdrStream.writeMemberLength(memberHeader, false);
            }
            // The restore happens only inside the writeMemberId branch; when writeMemberId is
            // false, skipListEndId stays false after the call.
            cdrStream.skipListEndId = oldWriteListFlag;
        }
        if (includeEncapsulation) {
            // Puts back the alignment base saved after the encapsulation header, so that the
            // caller's later writes line up as before.
            cdrStream.restoreAlignment(position);
        }
    }

    /**
     * Same steps as serialize but writes only the key members 0 to 2, through each member type's
     * serialize_key. The width check still uses the full sample max size, so the key and the
     * sample choose the same header width on a clean stream.
     */
    public void serialize_key(
        Object data,
        Object sample, 
        CdrOutputStream cdrStream,
        boolean includeEncapsulation,
        short encapsulationKind, 
        boolean writeMemberId,Object plugin_data) {

        int position = 0;
        long currMemberId = 0;
        int memberHeader = 0;

        if(!cdrStream.isDirty()) {
            cdrStream.setDirtyBit(true);
            if(this.get_serialized_sample_max_size(data,false,encapsulationKind, 0) > 65535L){
                cdrStream.useExtendedMemberId = true; 
            } else {
                cdrStream.useExtendedMemberId = false; 
            }
        }
        boolean oldWriteListFlag = cdrStream.skipListEndId;
        cdrStream.skipListEndId = false;

        if (includeEncapsulation) {
            if (encapsulationKind == 0) {
                encapsulationKind = 2;
            } else if (encapsulationKind == 1) {
                encapsulationKind = 3;
            }    
            cdrStream.serializeAndSetCdrEncapsulation(encapsulationKind);
            position = cdrStream.resetAlignment();
        }

        if (writeMemberId) {

            DataReaderEntityMatchedPublicationStatistics typedSample = 
            (DataReaderEntityMatchedPublicationStatistics) sample;

            currMemberId = 0;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            BuiltinTopicKey_tTypeSupport.get_instance().serialize_key(data,typedSample.datareader_key, cdrStream, false,encapsulationKind ,true, plugin_data);


            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            currMemberId = 1;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            RTIInstanceHandleTypeSupport.get_instance().serialize_key(data,typedSample.publication_handle, cdrStream, false,encapsulationKind ,true, plugin_data);


            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            currMemberId = 2;
            memberHeader = 0;

            if (cdrStream.useExtendedMemberId) {
                memberHeader = cdrStream.writeMemberId((int)currMemberId);

            } else {
                memberHeader = cdrStream.writeMemberId((short)currMemberId);
            }

            Duration_tTypeSupport.get_instance().serialize_key(data,typedSample.period, cdrStream, false,encapsulationKind ,true, plugin_data);


            if (cdrStream.useExtendedMemberId) {
                cdrStream.writeMemberLength(memberHeader, true);
            } else {
                cdrStream.writeMemberLength(memberHeader, false);
            }

            // Same terminator rule as in serialize: written in the short form unless the caller's
            // skipListEndId was set.
            if (!oldWriteListFlag) {
                memberHeader = cdrStream.writeMemberId((short)0x3F02);
                cdrStream.writeMemberLength(memberHeader, false);
            }
            cdrStream.skipListEndId = oldWriteListFlag;
        }
        if (includeEncapsulation) {
            cdrStream.restoreAlignment(position);
        }
    }

    /**
     * Fills sample from cdrStream by reading member headers in any order until the terminator ID
     * 16130 or the end of available data. Members 0 to 3 go to their types' deserializers, and
     * other IDs are skipped unless marked must-understand. Returns the same sample object it was
     * given.
     */
    public Object deserialize_sample(Object data,
        Object sample, 
        CdrInputStream cdrStream,
        
        boolean includeEncapsulation,
        boolean deserializeMemberId, Object plugin_data) {
        int position = 0;
        int currMemberId = 0;
        long currMemberLen = 0;

        boolean memberIdIsLast = false;
        if (includeEncapsulation) {
            // Reads the encapsulation header and sets the stream to it, then resets alignment so
            // members align from the end of that header, mirroring serialize.
            cdrStream.deserializeAndSetCdrEncapsulation();
	        position = cdrStream.resetAlignment();
        } 

        if (deserializeMemberId) {
            DataReaderEntityMatchedPublicationStatistics typedSample = 
            (DataReaderEntityMatchedPublicationStatistics) sample;
            // The sample is cleared first, so any member missing from the stream keeps the value
            // clear() sets rather than data from an earlier sample.
            typedSample.clear();

            // Ends on the terminator or when no bytes remain, so input written without a
            // terminator still stops at the end of the buffer.
            while (!memberIdIsLast && cdrStream.available() > 0) {
                currMemberId = 0;
                currMemberLen = 0;

                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                currMemberId = memberInfo.memberId;
                currMemberLen = memberInfo.length;

                // End offset of this member, taken from the length in its header; the reader jumps
                // there after the switch whatever the nested reader consumed.
                long endMemberPosition = cdrStream.getBuffer().currentPosition() + currMemberLen;
                int oldSize = cdrStream.getBuffer().getSize();
                // Temporarily shrinks the readable size to the member's end, so a nested reader
                // cannot run into the next member's bytes. For example, at position 40 with length
                // 8 the limit becomes 48.
                cdrStream.getBuffer().setDesBufferSize((int)(cdrStream.getBuffer().currentPosition()+memberInfo.length));

                switch(currMemberId) {

                    // 16130 equals the 0x3F02 terminator that serialize writes; it ends the loop
                    // after the seek below.
                    case 16130:
                    memberIdIsLast = true;
                    break;

                    // ID 16131 is accepted and ignored; the seek to endMemberPosition passes over
                    // its bytes.
                    case 16131:
                    break;

                    case 0:
                    // The existing field object is passed in to be filled, and the return value is
                    // stored back, so the field holds whatever object the nested deserializer
                    // returns.
                    typedSample.datareader_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(data,typedSample.datareader_key, cdrStream,false,true, plugin_data);
                    break;

                    case 1:
                    typedSample.publication_handle = (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().deserialize_sample(data,typedSample.publication_handle, cdrStream,false,true, plugin_data);
                    break;

                    case 2:
                    typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_sample(data,typedSample.period, cdrStream,false,true, plugin_data);
                    break;

                    case 3:
                    typedSample.datareader_protocol_status = (DataReaderProtocolStatusStatistics)DataReaderProtocolStatusStatisticsTypeSupport.get_instance().deserialize_sample(data,typedSample.datareader_protocol_status, cdrStream,false,true, plugin_data);
                    break;

                    default:
                    // An unknown ID throws only when its header has the must-understand flag;
                    // otherwise the member is dropped and reading continues, so input from a
                    // larger version of the type can still be read.
                    if (memberInfo.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                    }
                    break;
                }

                // The size limit is restored and the position forced to the member's end, so every
                // pass starts exactly at the next header even if a member was skipped or only
                // partly read.
                cdrStream.getBuffer().setDesBufferSize(oldSize);
                cdrStream.getBuffer().setCurrentPosition((int)(endMemberPosition));
            }

        }

        if (includeEncapsulation) {
            cdrStream.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Reads a serialized key into sample using the same header loop as deserialize_sample, but
     * without clearing the sample first. It handles members 0 to 2 through their key
     * deserializers, and any member 3 falls to the default branch.
     */
    public Object deserialize_key_sample(Object data,
        Object sample, 
        CdrInputStream cdrStream,
        
        boolean includeEncapsulation,
        boolean deserializeMemberId, Object plugin_data) {
        int position = 0;
        int currMemberId = 0;
        long currMemberLen = 0;

        boolean memberIdIsLast = false;
        if (includeEncapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
	        position = cdrStream.resetAlignment();
        } 

        if (deserializeMemberId) {
            DataReaderEntityMatchedPublicationStatistics typedSample = 
            (DataReaderEntityMatchedPublicationStatistics) sample;

            while (!memberIdIsLast && cdrStream.available() > 0) {
                currMemberId = 0;
                currMemberLen = 0;

                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                currMemberId = memberInfo.memberId;
                currMemberLen = memberInfo.length;

                long endMemberPosition = cdrStream.getBuffer().currentPosition() + currMemberLen;
                int oldSize = cdrStream.getBuffer().getSize();
                cdrStream.getBuffer().setDesBufferSize((int)(cdrStream.getBuffer().currentPosition()+memberInfo.length));

                switch(currMemberId) {

                    case 16130:
                    memberIdIsLast = true;
                    break;

                    case 16131:
                    break;

                    case 0:
                    typedSample.datareader_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().deserialize_key_sample(data,typedSample.datareader_key, cdrStream,false,true, plugin_data);
                    break;

                    case 1:
                    typedSample.publication_handle = (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().deserialize_key_sample(data,typedSample.publication_handle, cdrStream,false,true, plugin_data);
                    break;

                    case 2:
                    typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().deserialize_key_sample(data,typedSample.period, cdrStream,false,true, plugin_data);
                    break;

                    // Member 3 is not part of the key, so here it is dropped unless its header is
                    // marked must-understand, in which case the read throws.
                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                    }
                    break;
                }

                cdrStream.getBuffer().setDesBufferSize(oldSize);
                cdrStream.getBuffer().setCurrentPosition((int)(endMemberPosition));
            }

        }

        if (includeEncapsulation) {
            cdrStream.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Moves the stream past one serialized sample without building any object. It uses the same
     * member loop, calls each known member type's skip, and also ends at the seek to each member's
     * end.
     */
    public void skip(
        Object data,
        CdrInputStream cdrStream,
        
        boolean includeEncapsulation,
        boolean deserializeMemberId, Object plugin_data) {
        int position = 0;
        int currMemberId = 0;
        long currMemberLen = 0;

        boolean memberIdIsLast = false;
        if (includeEncapsulation) {
            // Skips the encapsulation header instead of reading and applying it as the
            // deserializing methods do.
            cdrStream.skipEncapsulation();
	        position = cdrStream.resetAlignment();
        } 

        if (deserializeMemberId) {

            while (!memberIdIsLast && cdrStream.available() > 0) {
                currMemberId = 0;
                currMemberLen = 0;

                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                currMemberId = memberInfo.memberId;
                currMemberLen = memberInfo.length;

                long endMemberPosition = cdrStream.getBuffer().currentPosition() + currMemberLen;
                int oldSize = cdrStream.getBuffer().getSize();
                cdrStream.getBuffer().setDesBufferSize((int)(cdrStream.getBuffer().currentPosition()+memberInfo.length));

                switch(currMemberId) {

                    case 16130:
                    memberIdIsLast = true;
                    break;

                    case 16131:
                    break;

                    case 0:
                    BuiltinTopicKey_tTypeSupport.get_instance().skip(data,cdrStream,false,true, plugin_data);
                    break;

                    case 1:
                    RTIInstanceHandleTypeSupport.get_instance().skip(data,cdrStream,false,true, plugin_data);
                    break;

                    case 2:
                    Duration_tTypeSupport.get_instance().skip(data,cdrStream,false,true, plugin_data);
                    break;

                    case 3:
                    DataReaderProtocolStatusStatisticsTypeSupport.get_instance().skip(data,cdrStream,false,true, plugin_data);
                    break;

                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                    }
                    break;
                }

                cdrStream.getBuffer().setDesBufferSize(oldSize);
                cdrStream.getBuffer().setCurrentPosition((int)(endMemberPosition));
            }

        }

        if (includeEncapsulation) {
            cdrStream.restoreAlignment(position);
        }
    }

    /**
     * Reads a full serialized sample but keeps only the key fields. Members 0 to 2 go through
     * their types' serialized_sample_to_key, and member 3 is skipped, so
     * datareader_protocol_status in sample is left as it was.
     */
    public Object serialized_sample_to_key(Object data,
        Object sample, 
        CdrInputStream cdrStream,
        
        boolean includeEncapsulation,
        boolean deserializeMemberId, Object plugin_data) {
        int position = 0;
        int currMemberId = 0;
        long currMemberLen = 0;

        boolean memberIdIsLast = false;
        if (includeEncapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
	        position = cdrStream.resetAlignment();
        } 

        if (deserializeMemberId) {
            DataReaderEntityMatchedPublicationStatistics typedSample = 
            (DataReaderEntityMatchedPublicationStatistics) sample;

            while (!memberIdIsLast && cdrStream.available() > 0) {
                currMemberId = 0;
                currMemberLen = 0;

                CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
                currMemberId = memberInfo.memberId;
                currMemberLen = memberInfo.length;

                long endMemberPosition = cdrStream.getBuffer().currentPosition() + currMemberLen;
                int oldSize = cdrStream.getBuffer().getSize();
                cdrStream.getBuffer().setDesBufferSize((int)(cdrStream.getBuffer().currentPosition()+memberInfo.length));

                switch(currMemberId) {

                    case 16130:
                    memberIdIsLast = true;
                    break;

                    case 16131:
                    break;

                    case 0:
                    typedSample.datareader_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(data,typedSample.datareader_key, cdrStream,false,true, plugin_data);
                    break;

                    case 1:
                    typedSample.publication_handle = (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().serialized_sample_to_key(data,typedSample.publication_handle, cdrStream,false,true, plugin_data);
                    break;

                    case 2:
                    typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(data,typedSample.period, cdrStream,false,true, plugin_data);
                    break;

                    // Member 3 is skipped through its type rather than by the seek alone, so a
                    // must-understand flag on it does not raise the unknown-ID error.
                    case 3:
                    DataReaderProtocolStatusStatisticsTypeSupport.get_instance().skip(data,cdrStream,false,true, plugin_data);
                    break;

                    default:
                    if (memberInfo.flagMustUnderstand) {
                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                    }
                    break;
                }

                cdrStream.getBuffer().setDesBufferSize(oldSize);
                cdrStream.getBuffer().setCurrentPosition((int)(endMemberPosition));
            }

        }

        if (includeEncapsulation) {
            cdrStream.restoreAlignment(position);
        }

        return sample;
    }


    /**
     * Copies the three key fields from key into dst. dst's fields must already be non-null, since
     * copy_from is called on them, and each field is replaced by copy_from's return value. Member
     * 3 of dst is left untouched.
     */
    public void key_to_instance(Object data, 
      Object dst, Object key) {

        DataReaderEntityMatchedPublicationStatistics typedKey =
          (DataReaderEntityMatchedPublicationStatistics) key;
        DataReaderEntityMatchedPublicationStatistics typedInstance =
          (DataReaderEntityMatchedPublicationStatistics) dst;

        typedInstance.datareader_key = (BuiltinTopicKey_t) typedInstance.datareader_key.copy_from(typedKey.datareader_key);
        typedInstance.publication_handle = (RTIInstanceHandle) typedInstance.publication_handle.copy_from(typedKey.publication_handle);
        typedInstance.period = (Duration_t) typedInstance.period.copy_from(typedKey.period);
    }


    /**
     * Mirror of key_to_instance: copies key fields 0 to 2 from instance into key, and key's fields
     * must already be non-null.
     */
    public void instance_to_key(Object data, Object key, Object instance){

        DataReaderEntityMatchedPublicationStatistics typedKey =
          (DataReaderEntityMatchedPublicationStatistics) key;
        DataReaderEntityMatchedPublicationStatistics typedInstance =
          (DataReaderEntityMatchedPublicationStatistics) instance;

        typedKey.datareader_key = (BuiltinTopicKey_t) typedKey.datareader_key.copy_from(typedInstance.datareader_key);
        typedKey.publication_handle = (RTIInstanceHandle) typedKey.publication_handle.copy_from(typedInstance.publication_handle);
        typedKey.period = (Duration_t) typedKey.period.copy_from(typedInstance.period);
    }

    /**
     * Builds a 16-byte key hash for instance. It serializes the key members into the endpoint's
     * own stream, without encapsulation and with member headers, then either takes the MD5 digest
     * or copies the raw bytes directly.
     */
    public void instance_to_keyhash(Object endpointData, KeyHash_t keyhash,
                                    Object instance) {
        com.rti.dds.topic.DefaultEndpointData epData
        = (com.rti.dds.topic.DefaultEndpointData) endpointData;
        CdrOutputStream stream = epData.get_stream();
        boolean dirtyBit = true;
        Object plugin_data = null;

        // Without the endpoint's stream no hash can be formed, so the method fails with
        // RETCODE_ERROR rather than allocating a new stream.
        if(stream == null) {
            throw(new RETCODE_ERROR("Missing MD5 stream"));
        }
        CdrBuffer cdrBuffer = stream.getBuffer();
        // The buffer is reset and the dirty bit set before serialize_key. The stream therefore
        // counts as already dirty, and serialize_key does not make the header-width choice again
        // on this stream.
        cdrBuffer.resetBufferToZero();
        stream.resetAndSetDirtyBit(dirtyBit);

        serialize_key(
            endpointData,
            instance,
            stream, 
            false,
            (short) 0, /** encapsulation kind **/
            true,plugin_data);


        // The choice depends on the endpoint's maximum key size, not on this key's actual length:
        // over 16 bytes, the stream's MD5 digest fills keyhash.value.
        if (epData.get_serialized_key_max_size() > 16) {
            stream.computeMD5(keyhash.value);

        } else {
            // Keys whose maximum size is 16 bytes or less are used as is: the bytes written so far
            // are copied to the front of keyhash.value.
            java.lang.System.arraycopy(
              cdrBuffer.getBuffer(), 0, keyhash.value, 0,
              cdrBuffer.currentPosition()
            );
            // The rest of the 16 bytes comes from the same offsets of KeyHash_t.ZERO_KEYHASH. For
            // example, a 12-byte key copies 12 bytes from the buffer, then 4 bytes starting at
            // offset 12.
            java.lang.System.arraycopy(
              KeyHash_t.ZERO_KEYHASH.value, cdrBuffer.currentPosition(),
              keyhash.value,
              cdrBuffer.currentPosition(), 16-cdrBuffer.currentPosition()
            );
        }

        // The length is always set to 16, whichever branch filled the value.
        keyhash.length = 16;
    }

    /**
     * Extracts the key from a serialized sample into the endpoint's intermediate sample, then
     * hashes it through instance_to_keyhash. The endpoint data must carry both the sample and the
     * stream that instance_to_keyhash needs.
     */
    public void serialized_sample_to_keyhash(Object endpointData, 
      CdrInputStream cdrStream, KeyHash_t keyHash,
      boolean deserialize_encapsulation,Object plugin_data) {
        int position = 0;
        int currMemberId = 0;
        long currMemberLen = 0;

        boolean memberIdIsLast = false;

        DefaultEndpointData epData
        = (DefaultEndpointData) endpointData;
        // The intermediate sample belongs to the endpoint and is overwritten on each call; only
        // its key fields are refreshed here.
        Object sample = epData.get_sample();
        if(sample == null) {
            throw(new RETCODE_ERROR("Missing intermediate sample"));
        }

        DataReaderEntityMatchedPublicationStatistics typedSample = 
        (DataReaderEntityMatchedPublicationStatistics) sample;

        if (deserialize_encapsulation) {
            cdrStream.deserializeAndSetCdrEncapsulation();
	        position = cdrStream.resetAlignment();
        }

        // Same bounded member loop as the deserializers, using members 0 to 2 through
        // serialized_sample_to_key. Member 3 falls to the default branch, so it is skipped unless
        // marked must-understand.
        while (!memberIdIsLast && cdrStream.available() > 0) {
            currMemberId = 0;
            currMemberLen = 0;

            CdrMemberInfo memberInfo = cdrStream.readMemberInfo();
            currMemberId = memberInfo.memberId;
            currMemberLen = memberInfo.length;

            long endMemberPosition = cdrStream.getBuffer().currentPosition() + currMemberLen;
            int oldSize = cdrStream.getBuffer().getSize();
            cdrStream.getBuffer().setDesBufferSize((int)(cdrStream.getBuffer().currentPosition()+memberInfo.length));

            switch(currMemberId) {

                case 16130:
                memberIdIsLast = true;
                break;

                case 16131:
                break;

                case 0:
                // endpointData takes the place of the data argument here, so the nested key
                // readers receive the endpoint context.
                typedSample.datareader_key = (BuiltinTopicKey_t)BuiltinTopicKey_tTypeSupport.get_instance().serialized_sample_to_key(
                endpointData,typedSample.datareader_key, cdrStream,false,true, plugin_data);
                break;

                case 1:
                typedSample.publication_handle = (RTIInstanceHandle)RTIInstanceHandleTypeSupport.get_instance().serialized_sample_to_key(
                endpointData,typedSample.publication_handle, cdrStream,false,true, plugin_data);
                break;

                case 2:
                typedSample.period = (Duration_t)Duration_tTypeSupport.get_instance().serialized_sample_to_key(
                endpointData,typedSample.period, cdrStream,false,true, plugin_data);
                break;

                default:
                if (memberInfo.flagMustUnderstand) {
                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                }
                break;
            }

            cdrStream.getBuffer().setDesBufferSize(oldSize);
            cdrStream.getBuffer().setCurrentPosition((int)(endMemberPosition));
        }

        if (deserialize_encapsulation) {
            cdrStream.restoreAlignment(position);
        }

        // Runs after the alignment is restored, so hashing re-serializes the key into the
        // endpoint's own stream and leaves cdrStream where the loop stopped.
        instance_to_keyhash(endpointData,keyHash,sample);
    }

    /**
     * Adds no behavior: each lifecycle hook here returns or runs the superclass result unchanged.
     */
    @Override
    public Object on_participant_attached(Object            registration_data,
                                          TypeSupportParticipantInfo
                                                            participant_info,
                                          boolean           top_level_registration,
                                          Object            container_plugin_context,
                                          TypeCode          type_code)  {
        return super.on_participant_attached(
                    registration_data,
                    participant_info,
                    top_level_registration,
                    container_plugin_context,
                    type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object          endpoint_data,
                                       TypeSupportEndpointInfo
                                                       endpoint_info,
                                       boolean         top_level_registration,
                                       Object          container_plugin_context) {
        return super.on_endpoint_attached(endpoint_data,
                                          endpoint_info,
                                          top_level_registration,
                                          container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(
        Object                              endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }


    /**
     * Wraps the native writer handle in the typed writer and passes this type support, which that
     * writer can then use for serialization.
     */
    protected com.rti.dds.publication.DataWriter create_datawriter(
      long native_writer, 
      com.rti.dds.publication.DataWriterListener listener,
      int mask) {
        return new DataReaderEntityMatchedPublicationStatisticsDataWriter(native_writer, listener, mask,this);
    }

    /**
     * Same pattern as create_datawriter, but for the typed reader.
     */
    protected com.rti.dds.subscription.DataReader create_datareader(
      long native_reader,
      com.rti.dds.subscription.DataReaderListener listener,
      int mask) {
        return new DataReaderEntityMatchedPublicationStatisticsDataReader(native_reader,listener, mask,this);
    }

    /**
     * The no-argument constructor always passes true for the auto-register flag; the boolean
     * constructor lets a caller choose.
     */
    protected DataReaderEntityMatchedPublicationStatisticsTypeSupport() {
        super(
            TYPE_NAME, 
            true,
            DataReaderEntityMatchedPublicationStatisticsTypeCode.VALUE, 
            DataReaderEntityMatchedPublicationStatistics.class,
            com.rti.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    protected DataReaderEntityMatchedPublicationStatisticsTypeSupport(boolean autoRegister) {
        super(
            TYPE_NAME, 
            autoRegister,
            DataReaderEntityMatchedPublicationStatisticsTypeCode.VALUE, 
            DataReaderEntityMatchedPublicationStatistics.class,
            com.rti.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    /**
     * Fully scoped type name, given to the superclass and returned by get_type_name.
     */
    private static final String TYPE_NAME =
        "rti::dds::monitoring::DataReaderEntityMatchedPublicationStatistics";


    private static final char[] PLUGIN_VERSION = {

    };

    /**
     * Matches the highest member ID that serialize writes and deserialize_sample reads
     * (datareader_protocol_status).
     */
    public static final int LAST_MEMBER_ID = 3;
        

    /**
     * Declared after TYPE_NAME and PLUGIN_VERSION because static fields are initialized in textual
     * order. PLUGIN_VERSION is an array and not a compile-time constant, so if this line moved
     * above it the constructor would receive null.
     */
    private static final DataReaderEntityMatchedPublicationStatisticsTypeSupport _singleton = new DataReaderEntityMatchedPublicationStatisticsTypeSupport();
}
