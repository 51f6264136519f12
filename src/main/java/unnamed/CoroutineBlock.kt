package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Merged suspend lambdas of the scroll code; kind 9 is ScrollableState.scroll's body: the block
 * runs in the state's scroll scope under its mutex, with scrollInProgress true meanwhile.
 */
class CoroutineBlock(
    val state: ScrollableState,
    val priority: ScrollPriority,
    val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val body = block as suspend (ScrollSession) -> Unit
        state.mutex.mutateWith(state.nestedHandler as ScrollSession, priority) { session ->
            state.scrollInProgress.setValue(true)
            try {
                body(session)
            } finally {
                state.scrollInProgress.setValue(false)
            }
        }
    }
}
