package unnamed

suspend fun closeStream(repository: PeerManager, request: DiscoveredPeer, bytes: ByteArray, validator: DeferredValue) {
    val set = PeerManager.knownSet
    // A null session means nothing was opened, so nothing needs closing.
    val session = repository.openSession(request, bytes)
    // A session that cannot be handed over is closed right away
    if (session != null && !validator.complete(session)) {
        session.stream.close()
    }
}
