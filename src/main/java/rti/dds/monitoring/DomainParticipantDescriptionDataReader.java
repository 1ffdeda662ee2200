package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of DomainParticipantDescription samples, as its plug-in makes it.
 */
public class DomainParticipantDescriptionDataReader extends DataReader {

    DomainParticipantDescriptionDataReader(long native_reader, DataReaderListener listener, int mask,
            DomainParticipantDescriptionTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
