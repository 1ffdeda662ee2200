package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of TopicDescription samples, as its plug-in makes it.
 */
public class TopicDescriptionDataWriter extends DataWriter {

    TopicDescriptionDataWriter(long native_writer, DataWriterListener listener, int mask,
            TopicDescriptionTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
