package unnamed;

/** One estimate of a voice channel's link: the level and the figures it was read from. */
public final class QualityReading {
    public final QualityLevel level;
    public final long roundTripMs;
    public final long jitterMs;

    public QualityReading(QualityLevel level, long roundTripMs, long jitterMs) {
        this.level = level;
        this.roundTripMs = roundTripMs;
        this.jitterMs = jitterMs;
    }

    @Override
    public String toString() {
        return "QualityReading(level=" + level + ", rtt=" + roundTripMs + ", jitter=" + jitterMs + ")";
    }
}
