/*
 * Serialization plug-in for the member-less process statistics struct. A single instance is
 * created at class load; static methods forward naming, registration and unregistration to it.
 * With no members, sizes reduce to the encapsulation header (zero when there is none). Serialize,
 * deserialize and skip handle only that header, each between a resetAlignment call and a
 * restoreAlignment call guarded by the same flag. Key methods reuse the sample methods, so key and
 * sample encodings are identical.
 */
package rti.dds.monitoring;

import com.rti.dds.cdr.CdrEncapsulation;
import com.rti.dds.cdr.CdrInputStream;
import com.rti.dds.cdr.CdrOutputStream;
import com.rti.dds.cdr.CdrPrimitiveType;
import com.rti.dds.domain.DomainParticipant;
import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;
import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportType;

public class ProcessStatisticsTypeSupport extends
		TypeSupportImpl {

	private static final String TYPE_NAME = "rti::dds::monitoring::ProcessStatistics";
	private static final char[] PLUGIN_VERSION = {};

	/**
	 * Set to -1, consistent with the type code declaring no members.
	 */
	public static final int LAST_MEMBER_ID = -1;
	/**
	 * Must stay below PLUGIN_VERSION. Static fields initialise in textual order, so the
	 * constructor would otherwise pass a null version array to the superclass.
	 */
	private static final ProcessStatisticsTypeSupport _singleton = new ProcessStatisticsTypeSupport();

	public static String get_type_name() {

		return _singleton.get_type_nameI();
	}

	public static void register_type(
			DomainParticipant participant, String type_name) {

		// Delegates registration with the given participant and name to the shared instance.
		_singleton.register_typeI(participant, type_name);
	}

	public static void unregister_type(
			DomainParticipant participant, String type_name) {

		_singleton.unregister_typeI(participant, type_name);
	}

	public static ProcessStatisticsTypeSupport get_instance() {

		return _singleton;
	}

	public static ProcessStatisticsTypeSupport getInstance() {

		return get_instance();
	}

	/**
	 * Returns a cleared instance via create(). create_key skips clear and uses the constructor
	 * directly.
	 */
	public Object create_data() {

		return ProcessStatistics.create();
	}

	public void destroy_data(Object data) {

	}

	public Object create_key() {

		return new ProcessStatistics();
	}

	public void destroy_key(Object key) {

	}

	public Class get_type() {

		return ProcessStatistics.class;
	}

	public Object copy_data(Object dst, Object src) {

		// Copies src into the caller's dst object and returns the result of copy_from, which is
		// dst. Either argument of the wrong class throws at its cast.
		return ((ProcessStatistics) dst).copy_from((ProcessStatistics) src);
	}

	public long get_serialized_sample_max_size(Object context,
			boolean include_encapsulation,
			short encapsulation_kind, long current_alignment) {

		// Trace without encapsulation: origin equals current_alignment, so the result is always 0
		// whatever alignment is passed in. Trace with encapsulation: two shorts are sized from the
		// starting alignment, their total is kept in encapsulation_alignment, and both origin and
		// current_alignment reset to 0, so the header total is returned. If each short sizes to 2
		// bytes, the result is 4.
		long origin = current_alignment;
		long encapsulation_alignment = current_alignment;
		if (include_encapsulation) {
			if (!CdrEncapsulation
					.isValidEncapsulationKind(encapsulation_kind)) {
				// Unsupported encapsulation kinds raise RETCODE_ERROR before any size is computed.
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

		if (include_encapsulation) {
			current_alignment += encapsulation_alignment;
		}
		current_alignment -= origin;
		return current_alignment;
	}

	public long get_serialized_sample_min_size(Object context,
			boolean include_encapsulation, short encapsulation_kind,
			long current_alignment) {

		// Minimum, per-sample and key sizes all equal the maximum, because the encoding never
		// varies.
		return get_serialized_sample_max_size(context, include_encapsulation,
				encapsulation_kind, current_alignment);
	}

	public long get_serialized_sample_size(Object context,
			boolean include_encapsulation,
			short encapsulation_kind, long current_alignment, Object sample) {

		return get_serialized_sample_max_size(context, include_encapsulation,
				encapsulation_kind, current_alignment);
	}

	public long get_serialized_key_max_size(Object context,
			boolean include_encapsulation,
			short encapsulation_kind, long current_alignment) {

		return get_serialized_sample_max_size(context, include_encapsulation,
				encapsulation_kind, current_alignment);
	}

	public void serialize(Object context, Object sample, CdrOutputStream stream,
			boolean include_encapsulation, short encapsulation_kind,
			boolean serialize_sample, Object endpoint_data) {

		int encapsulation_alignment = 0;
		// Writes the header, then records the value resetAlignment returns. The later
		// restoreAlignment call consumes it, and both run only when include_encapsulation is true.
		if (include_encapsulation) {
			stream.serializeAndSetCdrEncapsulation(encapsulation_kind);
			encapsulation_alignment = stream.resetAlignment();
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}

	}

	public void serialize_key(Object context, Object sample, CdrOutputStream stream,
			boolean include_encapsulation,
			short encapsulation_kind, boolean serialize_key,
			Object endpoint_data) {

		// Passes serialize_key where serialize expects serialize_sample. serialize ignores that
		// flag, so the output is the same either way.
		serialize(context, sample, stream, include_encapsulation,
				encapsulation_kind, serialize_key, endpoint_data);
	}

	public Object deserialize_sample(Object context, Object sample,
			CdrInputStream stream, boolean include_encapsulation,
			boolean deserialize_sample, Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			stream.deserializeAndSetCdrEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		// Resets the sample in place when requested; the sample must then be a non-null instance
		// of the struct. The passed-in object is the return value.
		if (deserialize_sample) {

			((ProcessStatistics) sample).clear();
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

		return deserialize_sample(context, sample, stream,
				include_encapsulation, deserialize_key, endpoint_data);
	}

	public void skip(Object context, CdrInputStream stream,
			boolean include_encapsulation, boolean skip_sample,
			Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			// Moves past the header without applying it to the stream, then pairs resetAlignment
			// with restoreAlignment like the other readers. skip_sample has no effect.
			stream.skipEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
	}

	public Object serialized_sample_to_key(Object context, Object sample,
			CdrInputStream stream, boolean include_encapsulation,
			boolean deserialize_key, Object endpoint_data) {

		// Derives the key by deserializing the whole sample, with deserialize_key standing in for
		// deserialize_sample.
		return deserialize_sample(context, sample, stream,
				include_encapsulation, deserialize_key, endpoint_data);
	}

	protected DataWriter create_datawriter(
		long native_writer, DataWriterListener listener, int mask) {

		return null;
	}

	protected DataReader create_datareader(
		long native_reader, DataReaderListener listener, int mask) {

		return null;
	}

	protected ProcessStatisticsTypeSupport() {

		// Passes autoFill false along with the type name, type code, data class, struct kind and
		// version. The protected overload lets a subclass set autoFill.
		super(TYPE_NAME, false,
				ProcessStatisticsTypeCode.VALUE,
				ProcessStatistics.class,
				TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
	}

	protected ProcessStatisticsTypeSupport(boolean autoFill) {

		super(TYPE_NAME, autoFill,
				ProcessStatisticsTypeCode.VALUE,
				ProcessStatistics.class,
				TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
	}

}
