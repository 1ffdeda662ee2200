package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of PublisherDescription samples, as its plug-in makes it.
 */
public class PublisherDescriptionDataReader extends DataReader {

    PublisherDescriptionDataReader(long native_reader, DataReaderListener listener, int mask,
            PublisherDescriptionTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
