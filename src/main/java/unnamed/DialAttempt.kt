package unnamed

import kotlinx.coroutines.Job

/**
 * An outgoing dial in progress for one key: the best transport rank among its candidates
 * ([priority]), the key's short hash and the key. [flag] marks it superseded; [job] is the dial.
 */
class DialAttempt(
    @JvmField var priority: Int,
    @JvmField val keyHash: String,
    @JvmField val keyBytes: ByteArray,
) {
    @JvmField @Volatile var flag = false
    @JvmField var job: Job? = null
    @JvmField var deferred: DeferredValue? = null
}
