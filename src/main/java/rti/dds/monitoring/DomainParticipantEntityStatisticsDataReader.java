package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of DomainParticipantEntityStatistics samples, as its plug-in makes it.
 */
public class DomainParticipantEntityStatisticsDataReader extends DataReader {

    DomainParticipantEntityStatisticsDataReader(long native_reader, DataReaderListener listener, int mask,
            DomainParticipantEntityStatisticsTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
