package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendPayloadOnce(
    repo: WalkieRepository,
    p: ImageEntry
) {
    // Differs from sendPayloadAgain only in the last argument, 1 rather than 0.
    repo.declineContactRequest(p.bytes)
}

suspend fun sendPayloadAgain(
    repo: WalkieRepository,
    p: ImageEntry
) {
    repo.acceptContactRequest(p.bytes)
}

/**
 * The Java side launches the contact request's answers as `new ByteArrayWriteCoroutine(repository, key, null, kind)`:
 * kind 1 is sendPayloadOnce (decline), any other kind sendPayloadAgain (accept).
 */
class ByteArrayWriteCoroutine(
    private val repo: WalkieRepository,
    private val key: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        if (kind.toInt() == 1) sendPayloadOnce(repo, ImageEntry(key, null)) else sendPayloadAgain(repo, ImageEntry(key, null))
}
