package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of TopicEntityStatistics samples, as its plug-in makes it.
 */
public class TopicEntityStatisticsDataWriter extends DataWriter {

    TopicEntityStatisticsDataWriter(long native_writer, DataWriterListener listener, int mask,
            TopicEntityStatisticsTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
