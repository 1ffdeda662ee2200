package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of DomainParticipantEntityStatistics samples, as its plug-in makes it.
 */
public class DomainParticipantEntityStatisticsDataWriter extends DataWriter {

    DomainParticipantEntityStatisticsDataWriter(long native_writer, DataWriterListener listener, int mask,
            DomainParticipantEntityStatisticsTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
