package unnamed

/** Reconnect backoff limits handed to each voice channel by the peer manager. */
class TimingConfig(
    @JvmField val initialBackoffMs: Long = 1000L,
    @JvmField val maxBackoffMs: Long = 8000L,
)
