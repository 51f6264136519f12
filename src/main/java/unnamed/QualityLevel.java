package unnamed;

/** How well a voice channel's link carries audio, from its round trips, gaps and send backlog. */
public enum QualityLevel {
    UNKNOWN,
    GOOD,
    FAIR,
    UNSTABLE
}
