/*
 * Runs a Noise XX handshake over a framed peer transport and keeps what it produces: one cipher
 * state for sending, one for receiving, and the peer's static public key. Handshake messages are
 * written and read as whole frames until the handshake state asks for a split. Closing takes
 * effect only once and also closes the transport.
 */
package unnamed

import com.southernstorm.noise.protocol.CipherState
import com.southernstorm.noise.protocol.HandshakeState
import java.io.IOException

/**
 * A peer session after the Noise handshake (Noise_XX_25519_ChaChaPoly_SHA256): the two cipher
 * states and the remote static key. [EncryptedChannel] encrypts and frames over it.
 */
class SecureSession(
    @JvmField val transport: PeerSession,
    @JvmField val sendCipher: CipherState,
    @JvmField val receiveCipher: CipherState,
    @JvmField val key: ByteArray,
) : AutoCloseable {
    /**
     * Guards the closed flag. Other code that writes under the same lock can see a close without
     * racing with it.
     */
    @JvmField val writeLock = Any()
    @JvmField @Volatile var closed = false

    override fun close() {
        // The check and the set happen together under the lock, so of two concurrent calls only
        // the first goes on to close the transport.
        synchronized(writeLock) {
            if (closed) return
            closed = true
        }
        // Errors while closing the transport are ignored, so close never throws.
        try { transport.close() } catch (_: Exception) {}
    }

    companion object {
        const val PROTOCOL = "Noise_XX_25519_ChaChaPoly_SHA256"

        /**
         * Runs the XX handshake over [session]: [privateKey] is our static X25519 key, [publicKey]
         * its public half. The remote static key ends up in [key].
         */
        @JvmStatic
        fun handshake(session: PeerSession, initiator: Boolean, privateKey: ByteArray, publicKey: ByteArray, version: Int): SecureSession {
            val state = HandshakeState(PROTOCOL, if (initiator) HandshakeState.INITIATOR else HandshakeState.RESPONDER)
            try {
                state.localKeyPair.setPrivateKey(privateKey, 0)
                state.start()
                // 65535 bytes is the largest Noise message, so every handshake message fits in
                // this buffer.
                val buffer = ByteArray(65535)
                while (true) {
                    when (state.action) {
                        HandshakeState.WRITE_MESSAGE -> {
                            // Handshake messages carry an empty payload. The copy sends only the
                            // bytes that were written.
                            val length = state.writeMessage(buffer, 0, ByteArray(0), 0, 0)
                            session.writeFrame(buffer.copyOf(length))
                        }
                        HandshakeState.READ_MESSAGE -> {
                            val message = session.readFrame()
                            state.readMessage(message, 0, message.size, buffer, 0)
                        }
                        HandshakeState.SPLIT -> {
                            // An X25519 public key is 32 bytes long.
                            val remote = ByteArray(32)
                            state.remotePublicKey.getPublicKey(remote, 0)
                            // Split gives the transport ciphers. Each side's sender matches the
                            // other side's receiver.
                            val pair = state.split()
                            return SecureSession(session, pair.sender, pair.receiver, remote)
                        }
                        else -> throw IOException("handshake failed")
                    }
                }
            } finally {
                // Runs on success and on every failure, so the handshake state is always
                // destroyed.
                state.destroy()
            }
        }
    }
}
