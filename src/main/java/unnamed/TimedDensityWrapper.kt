/*
 * Delegates MetricsSource to the wrapped density and adds finished and cancelled flags with a
 * Mutex used as a signal. awaitFinished holds the lock and resets both flags. The mark methods set
 * a flag and release the lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class TimedDensityWrapper(val density: MetricsSource) : MetricsSource by density {
    var cancelled = false
    var finished = false
    val signal = Mutex()

    fun markFinished() {
        finished = true
        if (signal.isLocked) {
            signal.unlock(null)
        }
    }

    fun markCancelled() {
        cancelled = true
        if (signal.isLocked) {
            signal.unlock(null)
        }
    }

    suspend fun awaitFinished() {
        signal.lock()
        cancelled = false
        finished = false
    }

    suspend fun awaitCancelled(): Boolean {
        // When neither flag is set, this waits until a mark call releases the held mutex, then
        // reports cancellation.
        if (!cancelled && !finished) {
            signal.lock()
            signal.unlock(null)
        }
        return cancelled
    }
}
