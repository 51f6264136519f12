/*
 * Serializes suspend blocks through a Mutex while recording the latest caller's job and priority
 * under a plain lock; a new call throws at once or cancels the recorded job.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * androidx.compose.foundation.MutatorMutex: one mutation at a time; a new one cancels the running
 * one unless that one has a higher priority.
 */
class ScrollMutex {
    private val mutex = Mutex()
    private val lock = Any()
    private var currentPriority: ScrollPriority? = null
    private var currentJob: Job? = null

    suspend fun <T, R> mutateWith(receiver: T, priority: ScrollPriority, block: suspend (T) -> R): R = coroutineScope {
        // coroutineScope gives each call its own job, so cancelling it ends just this mutation.
        val job = coroutineContext[Job]!!
        synchronized(lock) {
            val running = currentPriority
            // Enum order decides: with UserInput running, a Default call throws; equal or higher
            // passes.
            if (running != null && running > priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Cancelled before waiting on mutex, so the earlier block stops and lets this one in.
            currentJob?.cancel(CancellationException("Mutation interrupted"))
            currentPriority = priority
            currentJob = job
        }
        mutex.withLock {
            try {
                block(receiver)
            } finally {
                synchronized(lock) {
                    // Only the call still recorded clears it, so an interrupted call keeps the
                    // newer record.
                    if (currentJob === job) {
                        currentJob = null
                        currentPriority = null
                    }
                }
            }
        }
    }

    suspend fun <R> mutate(priority: ScrollPriority, block: suspend () -> R): R =
        mutateWith(Unit, priority) { block() }
}
