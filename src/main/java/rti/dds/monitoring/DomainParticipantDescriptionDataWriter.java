package rti.dds.monitoring;

import com.rti.dds.publication.DataWriter;
import com.rti.dds.publication.DataWriterListener;

/**
 * The typed writer of DomainParticipantDescription samples, as its plug-in makes it.
 */
public class DomainParticipantDescriptionDataWriter extends DataWriter {

    DomainParticipantDescriptionDataWriter(long native_writer, DataWriterListener listener, int mask,
            DomainParticipantDescriptionTypeSupport type) {
        super(native_writer, listener, mask, type);
    }
}
