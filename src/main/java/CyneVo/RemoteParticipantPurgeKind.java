package CyneVo;

/**
 * Whether a remote participant is purged once its liveliness is lost, or never.
 */
public enum RemoteParticipantPurgeKind {
    LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE,
    NO_REMOTE_PARTICIPANT_PURGE
}
