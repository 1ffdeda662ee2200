package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of DataReaderEntityMatchedPublicationStatistics samples, as its plug-in makes it.
 */
public class DataReaderEntityMatchedPublicationStatisticsDataWriter extends DataWriter {

    DataReaderEntityMatchedPublicationStatisticsDataWriter(long native_writer, DataWriterListener listener, int mask,
            DataReaderEntityMatchedPublicationStatisticsTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
