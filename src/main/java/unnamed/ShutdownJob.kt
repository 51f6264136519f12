package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on the repository scope when WalkieService is destroyed (`new ShutdownJob(container,
 * null, 0)`): the repository stops its engine and releases audio.
 */
class ShutdownJob(
    private val repository: WalkieRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.shutdown()
    }
}
