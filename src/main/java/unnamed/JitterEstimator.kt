package unnamed

/**
 * Link quality of one voice channel, guarded by [lock]: ping round trips ([samples], [smoothed]
 * jitter), audio gaps ([lastSeen]) and send congestion ([lastCongestion]). A gap or congestion in the
 * last 5 s rates the link UNSTABLE; otherwise the round trip and jitter decide, with looser limits
 * on Tor.
 */
class JitterEstimator(
    private val profile: TransportType?,
    private val clock: () -> Long,
    private val jitterClock: () -> Long,
) {
    @JvmField val lock = Any()
    @JvmField var lastSeq = -1
    @JvmField var lastTime = Long.MIN_VALUE / 2
    @JvmField var pendingPing: Long? = null
    @JvmField val samples = ArrayDeque<Long>()
    @JvmField var smoothed = 0L
    @JvmField var lastSeen = Long.MIN_VALUE / 2
    @JvmField var lastCongestion = Long.MIN_VALUE / 2

    fun estimate(now: Long): QualityReading {
        val roundTrip = if (samples.isEmpty()) 0L else samples.sum() / samples.size
        if (now - lastSeen < 5000L || now - lastCongestion < 5000L) {
            return QualityReading(QualityLevel.UNSTABLE, roundTrip, smoothed)
        }
        if (samples.isEmpty()) return QualityReading(QualityLevel.UNKNOWN, 0L, 0L)
        val scale = if (profile == TransportType.TOR) 4L else 1L
        val level = when {
            roundTrip <= 250L * scale && smoothed <= 60L * scale -> QualityLevel.GOOD
            roundTrip <= 700L * scale && smoothed <= 200L * scale -> QualityLevel.FAIR
            else -> QualityLevel.UNSTABLE
        }
        return QualityReading(level, roundTrip, smoothed)
    }
}
