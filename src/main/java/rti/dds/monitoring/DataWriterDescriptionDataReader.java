package rti.dds.monitoring;

import com.rti.dds.subscription.DataReader;
import com.rti.dds.subscription.DataReaderListener;

/**
 * The typed reader of DataWriterDescription samples, as its plug-in makes it.
 */
public class DataWriterDescriptionDataReader extends DataReader {

    DataWriterDescriptionDataReader(long native_reader, DataReaderListener listener, int mask,
            DataWriterDescriptionTypeSupport type) {
        super(native_reader, listener, mask, type);
    }
}
