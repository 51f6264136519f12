package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendPayloadOnce(
    repo: WalkieRepository,
    p: ImageEntry
) {
    // Differs from sendPayloadAgain only in the last argument, 1 rather than 0.
    withContext(Dispatchers.IO, PayloadTask(repo, p.bytes, null, 1))
}

suspend fun sendPayloadAgain(
    repo: WalkieRepository,
    p: ImageEntry
) {
    withContext(Dispatchers.IO, PayloadTask(repo, p.bytes, null, 0))
}
