package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of DataWriterDescription samples, as its plug-in makes it.
 */
public class DataWriterDescriptionDataWriter extends DataWriter {

    DataWriterDescriptionDataWriter(long native_writer, DataWriterListener listener, int mask,
            DataWriterDescriptionTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
