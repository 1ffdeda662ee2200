package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of DataWriterEntityMatchedSubscriptionStatistics samples, as its plug-in makes it.
 */
public class DataWriterEntityMatchedSubscriptionStatisticsDataWriter extends DataWriter {

    DataWriterEntityMatchedSubscriptionStatisticsDataWriter(long native_writer, DataWriterListener listener, int mask,
            DataWriterEntityMatchedSubscriptionStatisticsTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
