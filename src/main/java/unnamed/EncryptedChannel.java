/*
 * Sends and receives byte payloads over a secure session, one encrypted frame per payload. Reads
 * check the frame length, decrypt with the session's receive cipher and trim the output to the
 * decrypted length. Writes encrypt under the session's write lock and send the ciphertext as one
 * frame. A length or cipher failure closes the session before throwing FileTransferException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptedChannel implements AutoCloseable {
    public final SecureSession channel;

    public EncryptedChannel(SecureSession session) {
        this.channel = session;
    }

    public final byte[] readPayload() {
        try {
            SecureSession session = this.channel;
            if (session.closed) {
                CoroutineIntrinsics.throwIllegalState("channel closed");
                return null;
            }
            byte[] frame = session.transport.readFrame();
            // Frames under 16 bytes are rejected before any decryption is tried, and the session
            // is closed.
            if (frame.length < 16) {
                session.close();
                throw new FileTransferException("frame too short", null);
            }
            try {
                byte[] out = new byte[frame.length];
                // The output buffer is sized to the whole frame; copyOf trims it to the length the
                // cipher reports.
                return Arrays.copyOf(out, session.receiveCipher.decryptWithAd(null, frame, 0, out, 0, frame.length));
            } catch (GeneralSecurityException e) {
                session.close();
                throw new FileTransferException("decrypt failed", e);
            }
        } catch (Throwable thrown) {
            // Rethrows exactly what was caught, including FileTransferException and checked
            // exceptions, without wrapping.
            throw rethrow(thrown);
        }
    }

    public final void close() {
        this.channel.close();
    }

    public final void writePayload(byte[] payload) {
        try {
            SecureSession session = this.channel;
            // 65519 plus the 16 extra ciphertext bytes is 65535, the largest frame this write
            // produces.
            if (payload.length > 65519) {
                CoroutineIntrinsics.throwIllegalArgument("plaintext too large");
                return;
            }
            if (session.closed) {
                CoroutineIntrinsics.throwIllegalState("channel closed");
                return;
            }
            // Holding writeLock keeps each encryption and its frame write together, so concurrent
            // writers cannot interleave cipher calls or frames.
            synchronized (session.writeLock) {
                try {
                    byte[] ct = new byte[payload.length + 16];
                    int length = session.sendCipher.encryptWithAd(null, payload, 0, ct, 0, payload.length);
                    session.transport.writeFrame(Arrays.copyOf(ct, length));
                } catch (GeneralSecurityException e) {
                    session.close();
                    throw new FileTransferException("encrypt failed", e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
