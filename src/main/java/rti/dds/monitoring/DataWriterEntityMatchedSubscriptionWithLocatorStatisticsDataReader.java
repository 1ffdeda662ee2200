/*
 * Wraps a native reader handle, listener and status mask in the library's DataReader for this
 * sample type. The constructor is package-private, so only classes in rti.dds.monitoring can
 * create one, passing the matching type support.
 */
package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of DataWriterEntityMatchedSubscriptionWithLocatorStatistics samples, as its plug-in makes it.
 */
public class DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader extends DataReader {

    DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader(long native_reader, DataReaderListener listener, int mask,
            DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
