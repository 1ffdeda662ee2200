package CyneVo;

/**
 * Whether discovery reports only the remote entities that match local ones, or all of them.
 */
public enum DiscoveryPluginPromiscuityKind {
    DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY,
    DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY
}
