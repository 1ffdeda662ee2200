package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of SubscriberDescription samples, as its plug-in makes it.
 */
public class SubscriberDescriptionDataReader extends DataReader {

    SubscriberDescriptionDataReader(long native_reader, DataReaderListener listener, int mask,
            SubscriberDescriptionTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
