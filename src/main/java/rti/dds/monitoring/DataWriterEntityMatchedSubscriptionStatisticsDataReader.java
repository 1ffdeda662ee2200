package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of DataWriterEntityMatchedSubscriptionStatistics samples, as its plug-in makes it.
 */
public class DataWriterEntityMatchedSubscriptionStatisticsDataReader extends DataReader {

    DataWriterEntityMatchedSubscriptionStatisticsDataReader(long native_reader, DataReaderListener listener, int mask,
            DataWriterEntityMatchedSubscriptionStatisticsTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
