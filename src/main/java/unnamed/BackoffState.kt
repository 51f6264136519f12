package unnamed

/** Reconnect backoff of one wanted key: when the next attempt may run and the next delay. */
class BackoffState(@JvmField val key: String) {
    @JvmField var nextAttemptAt = 0L
    @JvmField var backoffMs = 1000L
}
