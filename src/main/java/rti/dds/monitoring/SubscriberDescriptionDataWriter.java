package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of SubscriberDescription samples, as its plug-in makes it.
 */
public class SubscriberDescriptionDataWriter extends DataWriter {

    SubscriberDescriptionDataWriter(long native_writer, DataWriterListener listener, int mask,
            SubscriberDescriptionTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
