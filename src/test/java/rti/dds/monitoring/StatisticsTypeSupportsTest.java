/*
 * Checks the serialization plug-ins of five entity-statistics types, each keyed on several fields
 * rather than one. Every key has an entity key and period, and the matched writer and reader types
 * add a handle or locator of the matched endpoint. Each test registers its plug-in, fills a new
 * sample and runs one shared sequence of checks.
 */
package rti.dds.monitoring;

import static CyneVo.PluginAssert.assertKeyComesBack;
import static CyneVo.PluginAssert.assertKeyHashFollowsKey;
import static CyneVo.PluginAssert.assertRoundTrip;
import static CyneVo.PluginAssert.fill;
import static CyneVo.PluginAssert.registered;

import com.rti.dds.topic.TypeSupportImpl;

import org.junit.Test;

public class StatisticsTypeSupportsTest {

    /**
     * Runs the round trip and then the key-hash and key-recovery checks. Both key checks get the
     * same varargs list, so one list per type states its whole key.
     */
    private static void assertRoundTripAndKey(TypeSupportImpl plugin, Object sample, String... key)
            throws ReflectiveOperationException {
        assertRoundTrip(plugin, sample, false);
        assertKeyHashFollowsKey(plugin, sample, key);
        assertKeyComesBack(plugin, sample, key);
    }

    @Test
    public void domainParticipantEntityStatistics() throws ReflectiveOperationException {
        assertRoundTripAndKey(registered(DomainParticipantEntityStatisticsTypeSupport.get_type_name(),
            DomainParticipantEntityStatisticsTypeSupport::register_type),
            fill(new DomainParticipantEntityStatistics(), 0), "participant_key", "period");
    }

    @Test
    public void topicEntityStatistics() throws ReflectiveOperationException {
        assertRoundTripAndKey(registered(TopicEntityStatisticsTypeSupport.get_type_name(),
            TopicEntityStatisticsTypeSupport::register_type),
            fill(new TopicEntityStatistics(), 0), "topic_key", "period");
    }

    @Test
    public void dataWriterEntityMatchedSubscriptionStatistics() throws ReflectiveOperationException {
        // Writer-side matched statistics are keyed on the writer's key, the matched subscription's
        // handle and the period.
        assertRoundTripAndKey(registered(DataWriterEntityMatchedSubscriptionStatisticsTypeSupport.get_type_name(),
            DataWriterEntityMatchedSubscriptionStatisticsTypeSupport::register_type),
            fill(new DataWriterEntityMatchedSubscriptionStatistics(), 0),
            "datawriter_key", "subscription_handle", "period");
    }

    @Test
    public void dataWriterEntityMatchedSubscriptionWithLocatorStatistics() throws ReflectiveOperationException {
        // This variant is keyed on subscription_locator where the type above uses
        // subscription_handle.
        assertRoundTripAndKey(registered(DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport.get_type_name(),
            DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport::register_type),
            fill(new DataWriterEntityMatchedSubscriptionWithLocatorStatistics(), 0),
            "datawriter_key", "subscription_locator", "period");
    }

    @Test
    public void dataReaderEntityMatchedPublicationStatistics() throws ReflectiveOperationException {
        // The reader side mirrors the writer side, keyed on datareader_key and publication_handle.
        assertRoundTripAndKey(registered(DataReaderEntityMatchedPublicationStatisticsTypeSupport.get_type_name(),
            DataReaderEntityMatchedPublicationStatisticsTypeSupport::register_type),
            fill(new DataReaderEntityMatchedPublicationStatistics(), 0),
            "datareader_key", "publication_handle", "period");
    }
}
