package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of TopicEntityStatistics samples, as its plug-in makes it.
 */
public class TopicEntityStatisticsDataReader extends DataReader {

    TopicEntityStatisticsDataReader(long native_reader, DataReaderListener listener, int mask,
            TopicEntityStatisticsTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
