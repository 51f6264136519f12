/*
 * Maps a byte mode to one repository refresh action, and wraps that call in a suspend lambda class
 * for Java callers.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WalkieRepository.refreshSession(mode: Byte) {
    // Mode 3, any value above 4 and negative bytes refresh the identity.
    when (mode.toInt()) {
        // Modes 1 and 4 force the update check; mode 0 does not.
        0, 1, 4 -> chatSession.checkForUpdate(force = mode.toInt() != 0)
        2 -> startService()
        else -> refreshIdentity()
    }
}

/** The Java side launches refreshSession(mode) as `new RefreshSession(repository, null, mode)`. */
class RefreshSession(
    private val repository: WalkieRepository,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = repository.refreshSession(mode)
}
