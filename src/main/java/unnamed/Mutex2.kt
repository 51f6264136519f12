package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** An animation's mutator: one animation block at a time. */
class Mutex2 {
    private val mutex = Mutex()

    suspend fun <R> mutate(block: suspend () -> R): R = mutex.withLock { block() }

    val isLocked: Boolean get() = mutex.isLocked
}
