package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the job under the coordinator's mutex: a new context menu replaces the one shown. */
class CoordinatedRun(
    val coordinator: Queue,
    val job: suspend (CoroutineScope) -> Unit,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.mutex.mutate(ScrollPriority.Default) { job(scope) }
    }
}
