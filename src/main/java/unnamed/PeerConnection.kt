package unnamed

/** PeerManager names the secured session PeerConnection; it is [SecureSession]. */
typealias PeerConnection = SecureSession
