/*
 * Tells the RTI DDS runtime how to create, copy, size, write, read and skip Locator_t samples in
 * CDR form. One instance, built during class initialisation, backs every static entry point. It
 * hands the TypeSupportImpl base the type name, Locator_tTypeCode.VALUE and the Locator_t class.
 * On the wire a sample is the int kind, the int port, then the raw address bytes. serialize,
 * deserialize_sample, skip and the size methods all walk that same order, and every key method
 * reuses its sample counterpart, so the whole sample acts as the key.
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
import com.rti.dds.topic.TypeSupportImpl;
import com.rti.dds.topic.TypeSupportType;

public class Locator_tTypeSupport extends
		TypeSupportImpl {

	private static final String TYPE_NAME = "CyneVo::Locator_t";
	/**
	 * Must stay declared above _singleton. Static fields are set in textual order, and the
	 * constructor reads this array, which would still be null if the singleton were built first.
	 */
	private static final char[] PLUGIN_VERSION = {};

	/**
	 * Set to one less than the member count, as in the other type supports here; kind, port and
	 * address give 2.
	 */
	public static final int LAST_MEMBER_ID = 2;
	/**
	 * The static register, unregister and name methods all act on this one instance.
	 */
	private static final Locator_tTypeSupport _singleton = new Locator_tTypeSupport();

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

	public static Locator_tTypeSupport get_instance() {

		return _singleton;
	}

	public static Locator_tTypeSupport getInstance() {

		return get_instance();
	}

	public Object create_data() {

		return Locator_t.create();
	}

	public void destroy_data(Object data) {

	}

	public Object create_key() {

		return new Locator_t();
	}

	public void destroy_key(Object key) {

	}

	public Class get_type() {

		return Locator_t.class;
	}

	/**
	 * Both arguments are cast, so an argument of another type throws ClassCastException; the
	 * result is whatever Locator_t.copy_from returns.
	 */
	public Object copy_data(Object dst, Object src) {

		return ((Locator_t) dst).copy_from((Locator_t) src);
	}

	/**
	 * Counts the bytes a sample can take from offset current_alignment, padding included. CDR ints
	 * are 4 bytes aligned to 4. Without encapsulation, a start of 2 gives origin 2, then 2 + 2 + 4
	 * = 8 and 8 + 4 = 12, then 12 plus the address maximum; subtracting the origin leaves 10 plus
	 * the maximum.
	 */
	public long get_serialized_sample_max_size(Object context,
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
			// The header is two CDR shorts, 4 bytes from offset 0. It is kept in
			// encapsulation_alignment while the body is measured again from 0, because serialize
			// resets alignment after writing the header.
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			current_alignment += CdrPrimitiveType.SHORT
					.getMaxSizeSerialized(current_alignment);
			encapsulation_alignment = current_alignment - encapsulation_alignment;
			origin = 0;
			current_alignment = 0;
		}
		current_alignment += CdrPrimitiveType.INT
				.getMaxSizeSerialized(current_alignment);
		current_alignment += CdrPrimitiveType.INT
				.getMaxSizeSerialized(current_alignment);
		// Address bytes need no padding, and the maximum length is counted whatever the sample's
		// array holds.
		current_alignment += LOCATOR_ADDRESS_LENGTH_MAX.VALUE;

		if (include_encapsulation) {
			current_alignment += encapsulation_alignment;
		}
		current_alignment -= origin;
		return current_alignment;
	}

	/**
	 * Every sample has the same size, so the min, exact and key sizes all reuse the max.
	 */
	public long get_serialized_sample_min_size(Object context,
			boolean include_encapsulation, short encapsulation_kind,
			long current_alignment) {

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
		if (include_encapsulation) {
			stream.serializeAndSetCdrEncapsulation(encapsulation_kind);
			// Body alignment restarts after the header; restoreAlignment at the end puts back the
			// outer alignment for whatever the caller writes next.
			encapsulation_alignment = stream.resetAlignment();
		}

		if (serialize_sample) {

			Locator_t typedSrc = (Locator_t) sample;
			// The order kind, port, address must match deserialize_sample and skip. The whole
			// address array is written, so its length must equal LOCATOR_ADDRESS_LENGTH_MAX.VALUE
			// for skip and the size bound to agree with the wire.
			stream.writeInt(typedSrc.kind);
			stream.writeInt(typedSrc.port);
			stream.writeByteArray(typedSrc.address, 0, typedSrc.address.length);
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}

	}

	public void serialize_key(Object context, Object sample, CdrOutputStream stream,
			boolean include_encapsulation,
			short encapsulation_kind, boolean serialize_key,
			Object endpoint_data) {

		// serialize_key is passed as the body flag, so a key is written exactly like a sample.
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

		if (deserialize_sample) {

			Locator_t typedDst = (Locator_t) sample;
			// Resets the reused sample before reading. The address is read into the existing
			// array, and that array's length decides how many bytes are consumed.
			typedDst.clear();
			try {
				typedDst.kind = stream.readInt();
				typedDst.port = stream.readInt();
				stream.readByteArray(typedDst.address, 0, typedDst.address.length);
			} catch (IllegalCdrStateException e) {
				// With fewer than 4 bytes left, the exception is absorbed and the sample is
				// returned as far as it was read. For example, if kind and port were read and 2
				// bytes remain, the failed address read goes unreported. With 4 or more bytes
				// left, the error is raised with the remainder in its message.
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

		return deserialize_sample(context, sample, stream,
				include_encapsulation, deserialize_key, endpoint_data);
	}

	public void skip(Object context, CdrInputStream stream,
			boolean include_encapsulation, boolean skip_sample,
			Object endpoint_data) {

		int encapsulation_alignment = 0;
		if (include_encapsulation) {
			stream.skipEncapsulation();
			encapsulation_alignment = stream.resetAlignment();
		}

		if (skip_sample) {
			stream.skipInt();
			stream.skipInt();
			// Skips the fixed address maximum rather than a length taken from the stream, matching
			// the size bound.
			stream.skipByteArray(LOCATOR_ADDRESS_LENGTH_MAX.VALUE);
		}

		if (include_encapsulation) {
			stream.restoreAlignment(encapsulation_alignment);
		}
	}

	public Object serialized_sample_to_key(Object context, Object sample,
			CdrInputStream stream, boolean include_encapsulation,
			boolean deserialize_key, Object endpoint_data) {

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

	protected Locator_tTypeSupport() {

		super(TYPE_NAME, false,
				Locator_tTypeCode.VALUE,
				Locator_t.class,
				TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
	}

	protected Locator_tTypeSupport(boolean autoFill) {

		super(TYPE_NAME, autoFill,
				Locator_tTypeCode.VALUE,
				Locator_t.class,
				TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
	}

}
