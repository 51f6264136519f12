/*
 * Sends a cache task chosen by kind. Kinds 0 and 1 queue a reset on the primary or secondary
 * service, and any other kind submits a flush for the current session.
 */
package unnamed

class PrefetchCoroutine(
    private val owner: CacheOwner,
    private val kind: Byte,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> owner.services.primary.queue.schedule(ResetTask(owner, 0))
            1 -> owner.services.secondary.queue.schedule(ResetTask(owner, 1))
            else -> {
                val nextId = CacheOwner.nextId
                val id = ValueHolder()
                
                var outerStateHolder: StateHolder3? = null
                var outerSession: Session? = null
                // Holder and session are read together under the lock; the flush is submitted
                // after the lock is released.
                synchronized(owner.lock) {
                    outerStateHolder = owner.stateHolder
                    id.value = owner.session
                    outerSession = id.value as Session?
                }
                // Nothing is flushed unless both a holder and a session were present.
                if (outerStateHolder != null && outerSession != null) {
                    outerStateHolder.flusher.submit(FlushTask(id, owner, 1))
                }
            }
        }
    }
}
