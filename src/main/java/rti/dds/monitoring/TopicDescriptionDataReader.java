package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of TopicDescription samples, as its plug-in makes it.
 */
public class TopicDescriptionDataReader extends DataReader {

    TopicDescriptionDataReader(long native_reader, DataReaderListener listener, int mask,
            TopicDescriptionTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
