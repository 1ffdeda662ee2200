package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of DataReaderEntityMatchedPublicationStatistics samples, as its plug-in makes it.
 */
public class DataReaderEntityMatchedPublicationStatisticsDataReader extends DataReader {

    DataReaderEntityMatchedPublicationStatisticsDataReader(long native_reader, DataReaderListener listener, int mask,
            DataReaderEntityMatchedPublicationStatisticsTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
