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
