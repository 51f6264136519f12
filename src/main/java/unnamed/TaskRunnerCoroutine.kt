/*
 * Collects the flow at index into a RunnerCallback tagged with that index; however collection
 * ends, the finally block decrements the shared counter, and only the runner that takes it to zero
 * closes the shared channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

class TaskRunnerCoroutine(
    private val channel: Array<Flow<*>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val started: Channel<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            channel[index].collect(RunnerCallback(started, index))
        } finally {
            // The last runner to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                started.close()
            }
        }
    }
}
