package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Handles one incoming session for the peer manager: handshake, then a voice channel. */
class ConnectionTask(
    private val manager: PeerManager,
    private val session: PeerSession,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.openConnection(session)
    }
}
