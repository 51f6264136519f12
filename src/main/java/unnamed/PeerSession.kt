package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * One transport connection to a peer (a LAN or Tor socket, a libp2p stream). It carries frames of
 * at most 65535 bytes, each behind a 2-byte big-endian length, as Noise messages are framed.
 * [onHeartbeatTimeout] sets the read timeout in milliseconds (0 for none), [onClose] releases the
 * socket or stream.
 */
class PeerSession(
    input: InputStream,
    output: OutputStream,
    private val onClose: () -> Any?,
    private val onHeartbeatTimeout: (Int) -> Any?,
    type: TransportType,
    @JvmField val isSlow: Boolean = false,
    @JvmField val isEncrypted: Boolean = false,
    @JvmField val name: String? = null,
) : AutoCloseable {
    @JvmField val kind: TransportType = type
    private val input = DataInputStream(input)
    private val output = DataOutputStream(output)
    private val readLock = Any()
    private val writeLock = Any()
    @Volatile private var closed = false

    fun readFrame(): ByteArray = synchronized(readLock) {
        val length = input.readUnsignedShort()
        val frame = ByteArray(length)
        input.readFully(frame)
        frame
    }

    fun writeFrame(frame: ByteArray) {
        if (frame.size > 65535) throw IOException("frame too large")
        synchronized(writeLock) {
            output.writeShort(frame.size)
            output.write(frame)
            output.flush()
        }
    }

    fun setTimeout(millis: Int) {
        onHeartbeatTimeout(millis)
    }

    override fun close() {
        if (closed) return
        closed = true
        onClose()
    }
}
