/*
 * Wraps a native writer handle, listener and status mask in the library's DataWriter for this
 * sample type. The constructor is package-private, so only classes in rti.dds.monitoring can
 * create one, passing the matching type support.
 */
package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of DataWriterEntityMatchedSubscriptionWithLocatorStatistics samples, as its plug-in makes it.
 */
public class DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataWriter extends DataWriter {

    DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataWriter(long native_writer, DataWriterListener listener, int mask,
            DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
