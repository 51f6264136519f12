package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WalkieRepository.refreshSession(mode: Byte) {
    when (mode.toInt()) {
        // Only mode 0 checks without forcing. Modes 1 and 4 force the check.
        0, 1, 4 -> chatSession.checkForUpdate(force = mode.toInt() != 0)
        2 -> startService()
        else -> withContext(Dispatchers.IO) { IdentityCoroutine(this@refreshSession) }
    }
}
