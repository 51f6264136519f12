package unnamed

/** A dialled peer after a successful handshake, with the kind of link it came over. */
class HandshakeResult(
    @JvmField val peer: PeerConnection,
    @JvmField val kind: TransportType,
    @JvmField val flag: Boolean,
    @JvmField val name: String?,
)
