package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of PublisherDescription samples, as its plug-in makes it.
 */
public class PublisherDescriptionDataWriter extends DataWriter {

    PublisherDescriptionDataWriter(long native_writer, DataWriterListener listener, int mask,
            PublisherDescriptionTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
