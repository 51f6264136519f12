package unnamed

import kotlinx.coroutines.CompletableDeferred

suspend fun closeStream(repository: PeerManager, request: DiscoveredPeer, bytes: ByteArray, validator: CompletableDeferred<Any?>) {
    val set = PeerManager.activeStates
    // A null session means nothing was opened, so nothing needs closing.
    val session = repository.dialAddress(request, bytes)
    // A session that cannot be handed over is closed right away
    if (session != null && !validator.complete(session)) {
        session.peer.close()
    }
}
