/*
 * Plugs LatencyBudgetQosPolicy into the DDS type system through one shared instance, registered
 * with the struct type name and type code, that creates and copies samples, computes CDR sizes and
 * reads and writes the stream by delegating the lone duration member to Duration_tTypeSupport.
 * Every size and stream method follows one pattern: when include_encapsulation is set, it first
 * counts or handles a header, restarts alignment at zero for the body, and afterwards adds the
 * header back or restores the saved alignment. Key-oriented methods route to the sample methods
 * with the key flag forced true, and the sample methods touch the stream only when that flag is
 * true.
 */
package CyneVo;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.cdr.IllegalCdrStateException;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;
import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;
import com.rti.dds.topic.TypeSupportEndpointInfo;
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportParticipantInfo;
import com.rti.dds.topic.TypeSupportType;
import com.rti.dds.typecode.TypeCode;

@SuppressWarnings("unused")
public class LatencyBudgetQosPolicyTypeSupport extends
		TypeSupportImpl {

	private static final String TYPE_NAME = "CyneVo::LatencyBudgetQosPolicy";
	private static final char[] PLUGIN_VERSION = {};

	/**
	 * Zero, with duration being the struct's only member.
	 */
	public static final int LAST_MEMBER_ID = 0;
	/**
	 * Created eagerly at class load; the static entry points and get_instance all use it, and the
	 * constructors are protected, so other code outside the package or subclasses cannot build
	 * more instances.
	 */
	private static final LatencyBudgetQosPolicyTypeSupport _singleton = new LatencyBudgetQosPolicyTypeSupport();

	public static String get_type_name() {

		return _singleton.get_type_nameI();
	}

	public static void register_type(
			DomainParticipant participant, String type_name) {

		_singleton.register_typeI(participant, type_name);
	}

	public static void unregister_type(
			DomainParticipant participant, String type_name) {

		_singleton.unregister_typeI(participant, type_name);
	}

	public static LatencyBudgetQosPolicyTypeSupport get_instance() {

		return _singleton;
	}

	public static LatencyBudgetQosPolicyTypeSupport getInstance() {

		return get_instance();
	}

	public Object create_data() {

		// Returns an instance whose duration has been cleared by create().
		return LatencyBudgetQosPolicy.create();
	}

	/**
	 * Nothing to release; samples are plain Java objects left to garbage collection.
	 */
	public void destroy_data(Object data) {

	}

	public Object create_key() {

		// Unlike create_data, skips clear(), leaving the duration as Duration_t.create() produced
		// it.
		return new LatencyBudgetQosPolicy();
	}

	public void destroy_key(Object key) {

	}

	public Class get_type() {

		return LatencyBudgetQosPolicy.class;
	}

	public Object copy_data(Object dst, Object src) {

		// Copies into dst in place and returns what copy_from returns, which is dst itself; either
		// cast throws ClassCastException for another type.
		return ((LatencyBudgetQosPolicy) dst)
				.copy_from((LatencyBudgetQosPolicy) src);
	}

	public long get_serialized_sample_max_size(Object context,
			boolean include_encapsulation,
			short encapsulation_kind, long current_alignment) {

		// origin records the starting offset so the method returns a size rather than an end
		// position.
		long origin = current_alignment;
		long encapsulation_alignment = current_alignment;
		if (include_encapsulation) {
			if (!CdrEncapsulation
					.isValidEncapsulationKind(encapsulation_kind)) {
				throw new com.rti.dds.infrastructure.RETCODE_ERROR(
						"Unsupported encapsulation");
			}
			// Reserves room for the two encapsulation shorts at the current alignment, so
			// encapsulation_alignment, which began equal to current_alignment, becomes the
			// header's byte count.
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			encapsulation_alignment = current_alignment - encapsulation_alignment;
			// The body is measured from alignment zero, as serialize resets alignment after
			// writing the header; origin is zeroed so the final subtraction does not remove the
			// caller's offset a second time.
			origin = 0;
			current_alignment = 0;
		}
		// The body is exactly one Duration_t, so its bound comes from that type's support, asked
		// without a header of its own.
		current_alignment += Duration_tTypeSupport
				.get_instance()
				.get_serialized_sample_max_size(context, false,
						encapsulation_kind, current_alignment);

		// Adds the header bytes back; for example, a 4-byte header and a 12-byte body give 16 once
		// origin 0 is subtracted.
		if (include_encapsulation) {
			current_alignment += encapsulation_alignment;
		}
		// Turns the end position into a size; without encapsulation, starting at 8 and ending at
		// 16 yields 8.
		current_alignment -= origin;
		return current_alignment;
	}

	/**
	 * Same steps as the maximum-size method, but asks Duration_tTypeSupport for its minimum, while
	 * the header is still counted with getMaxSizeSerialized.
	 */
	public long get_serialized_sample_min_size(Object context,
			boolean include_encapsulation, short encapsulation_kind,
			long current_alignment) {

		long origin = current_alignment;
		long encapsulation_alignment = current_alignment;
		if (include_encapsulation) {
			if (!CdrEncapsulation
					.isValidEncapsulationKind(encapsulation_kind)) {
				throw new com.rti.dds.infrastructure.RETCODE_ERROR(
						"Unsupported encapsulation");
			}
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			encapsulation_alignment = current_alignment - encapsulation_alignment;
			origin = 0;
			current_alignment = 0;
		}
		current_alignment += Duration_tTypeSupport
				.get_instance()
				.get_serialized_sample_min_size(context, false,
						encapsulation_kind, current_alignment);

		if (include_encapsulation) {
			current_alignment += encapsulation_alignment;
		}
		current_alignment -= origin;
		return current_alignment;
	}

	public long get_serialized_sample_size(Object context,
			boolean include_encapsulation,
			short encapsulation_kind, long current_alignment, Object sample) {

		long origin = current_alignment;
		long encapsulation_alignment = current_alignment;
		// Cast happens before the encapsulation check, so a sample of another type fails with
		// ClassCastException first.
		LatencyBudgetQosPolicy typedSample = (LatencyBudgetQosPolicy) sample;
		if (include_encapsulation) {
			if (!CdrEncapsulation
					.isValidEncapsulationKind(encapsulation_kind)) {
				throw new com.rti.dds.infrastructure.RETCODE_ERROR(
						"Unsupported encapsulation");
			}
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			encapsulation_alignment = current_alignment - encapsulation_alignment;
			origin = 0;
			current_alignment = 0;
		}
		// Unlike the max and min bounds, this size depends on the actual duration passed in.
		current_alignment += Duration_tTypeSupport.get_instance()
				.get_serialized_sample_size(context, false,
						encapsulation_kind, current_alignment,
						typedSample.duration);
		if (include_encapsulation) {
			current_alignment += encapsulation_alignment;
		}
		current_alignment -= origin;
		return current_alignment;
	}

	public long get_serialized_key_max_size(Object context,
			boolean include_encapsulation,
			short encapsulation_kind, long current_alignment) {

		long origin = current_alignment;
		long encapsulation_alignment = current_alignment;
		if (include_encapsulation) {
			if (!CdrEncapsulation
					.isValidEncapsulationKind(encapsulation_kind)) {
				throw new com.rti.dds.infrastructure.RETCODE_ERROR(
						"Unsupported encapsulation");
			}
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			encapsulation_alignment = current_alignment - encapsulation_alignment;
			origin = 0;
			current_alignment = 0;
		}
		// The key is bounded by the whole sample's maximum, asked without encapsulation because
		// the header was already counted here.
		current_alignment += get_serialized_sample_max_size(context, false,
				encapsulation_kind, current_alignment);
		if (include_encapsulation) {
			current_alignment += encapsulation_alignment;
		}
		current_alignment -= origin;
		return current_alignment;
	}

	public void serialize(Object context, Object sample, CdrOutputStream stream,
			boolean include_encapsulation, short encapsulation_kind,
			boolean serialize_key, Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			// Writes the header and sets the stream's encapsulation kind; resetAlignment then
			// saves the previous alignment for restoreAlignment at the end, so body padding is
			// relative to the body start.
			stream.serializeAndSetCdrEncapsulation(encapsulation_kind);
			encapsulation_alignment = stream.resetAlignment();
		}

		// Nothing is written unless serialize_key is true; the duration is then written with that
		// flag set and without its own header.
		if (serialize_key) {

			LatencyBudgetQosPolicy typedSrc = (LatencyBudgetQosPolicy) sample;
			Duration_tTypeSupport.get_instance().serialize(context, typedSrc.duration, 
					stream, false, encapsulation_kind, true, endpoint_data);

		}

		if (include_encapsulation) {
			// Restoring lets the caller continue writing with its own alignment after this sample.
			stream.restoreAlignment(encapsulation_alignment);
		}

	}

	public void serialize_key(Object context, Object sample, CdrOutputStream stream,
			boolean include_encapsulation,
			short encapsulation_kind, boolean serialize_key,
			Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			stream.serializeAndSetCdrEncapsulation(encapsulation_kind);
			encapsulation_alignment = stream.resetAlignment();
		}

		if (serialize_key) {
			// Reuses serialize for the body with encapsulation off and kind 0, because any header
			// was already written above; the key is the whole struct.
			serialize(context, sample, stream, false, (short) 0, true,
					endpoint_data);

		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
	}

	public Object deserialize_sample(Object context, Object sample,
			CdrInputStream stream, boolean include_encapsulation,
			boolean deserialize_key, Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			stream.deserializeAndSetCdrEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		// When deserialize_key is false, nothing past any header is read and the sample is
		// returned unchanged.
		if (deserialize_key) {

			LatencyBudgetQosPolicy typedDst = (LatencyBudgetQosPolicy) sample;
			// Clears first so the duration starts from its reset state before the stream fills it.
			typedDst.clear();
			try {
				// Stores the object Duration_tTypeSupport returns, which may differ from the one
				// passed in.
				typedDst.duration = (Duration_t) Duration_tTypeSupport
						.get_instance().deserialize_sample(context, typedDst.duration,
								stream, false, true, endpoint_data);
			} catch (IllegalCdrStateException e) {
				// A CDR state error with fewer than four bytes left is swallowed and the sample
				// returned as it stands; with six bytes left, for example, it becomes a
				// RETCODE_ERROR naming the remainder, while with three it does not.
				int remainder = stream.available();
				if (remainder >= 4) {
					throw new com.rti.dds.infrastructure.RETCODE_ERROR(
							"Error deserializing sample!" + " Remainder: "
									+ remainder + "\n" + "Exception caused by: "
									+ e.getMessage());
				}
			} catch (Exception e) {
				// Any other exception is rethrown as RETCODE_ERROR carrying only its message.
				throw new com.rti.dds.infrastructure.RETCODE_ERROR(
						e.getMessage());
			}
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
		return sample;
	}

	public Object deserialize_key_sample(Object context, Object sample,
			CdrInputStream stream,
			boolean include_encapsulation,
			boolean deserialize_key, Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			stream.deserializeAndSetCdrEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		if (deserialize_key) {

			// Delegates with the key flag forced true and no nested header, since any header was
			// handled above.
			deserialize_sample(context, sample, stream, false, true,
					endpoint_data);
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
		return sample;
	}

	public void skip(Object context, CdrInputStream stream,
			boolean include_encapsulation, boolean skip_key,
			Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			// Moves past the header instead of applying it, since nothing is built from this data.
			stream.skipEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		if (skip_key) {
			// Advances past the duration without creating an object, and only when skip_key is
			// set.
			Duration_tTypeSupport.get_instance().skip(context, stream, false,
					true, endpoint_data);

		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
	}

	public Object serialized_sample_to_key(Object context, Object sample,
			CdrInputStream stream, boolean include_encapsulation,
			boolean deserialize_key, Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			stream.deserializeAndSetCdrEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		if (deserialize_key) {
			// Reads the serialized sample straight into the given key object, since sample and key
			// share the same layout here.
			deserialize_sample(context, sample, stream, false, true,
					endpoint_data);
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
		return sample;
	}

	@Override
	public Object on_participant_attached(Object registration_data,
            TypeSupportParticipantInfo participant_info,
            boolean top_level_registration, Object container_plugin_context,
            TypeCode type_code) {
        // The four lifecycle hooks only forward to TypeSupportImpl with unchanged arguments.
        return super.on_participant_attached(registration_data,  participant_info,
              top_level_registration, container_plugin_context, type_code);
    }
	
    @Override
    public void on_participant_detached(Object registration_data) {
        super.on_participant_detached(registration_data);
    }

    @Override
    public Object on_endpoint_attached(Object participant_data,
              TypeSupportEndpointInfo endpoint_info,
              boolean top_level_registration,
              Object container_plugin_context) {
        return super.on_endpoint_attached(participant_data, endpoint_info,
            top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }
    
    protected DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask) {
  
        return null;
    }    
    
    protected DataReader create_datareader(
        long native_reader, DataReaderListener listener, int mask) { 
 
        return null;
    }
  
    protected LatencyBudgetQosPolicyTypeSupport() {

		// Hands the type name, type code, data class, struct kind and version array to the base,
		// with autoFill fixed to false.
		super(TYPE_NAME, false,
				LatencyBudgetQosPolicyTypeCode.VALUE,
				LatencyBudgetQosPolicy.class,
				TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
	}

	protected LatencyBudgetQosPolicyTypeSupport(boolean autoFill) {

		// Same registration as the default constructor, but passes the caller's autoFill flag
		// through.
		super(TYPE_NAME, autoFill,
				LatencyBudgetQosPolicyTypeCode.VALUE,
				LatencyBudgetQosPolicy.class,
				TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
	}
	
}
