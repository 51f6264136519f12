package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * A message on a voice channel. [type] is the wire tag, except for [MessagePacket], which carries
 * its own message type there.
 */
abstract class Packet(@JvmField val type: Int)

class HandshakePacket(@JvmField val version: Int, @JvmField val capabilities: Int, @JvmField val sessionId: String) : Packet(1)

class StatePacket(@JvmField val state: ConnectionState) : Packet(2)

object PingPacket : Packet(3)

object PongPacket : Packet(4)

/** The peer stops listening to us (busy, or refused the talk). */
object ReleasePacket : Packet(5)

/** Access granted to a requesting peer. */
object GrantPacket : Packet(6)

/** Access denied to a requesting peer. */
object DenyPacket : Packet(7)

/** Talk start without a target. */
object IdlePacket : Packet(8)

object EndTalkPacket : Packet(9)

class AudioPacket(@JvmField val payload: ByteArray, @JvmField val sequence: Int) : Packet(10)

/** Talk start towards a 32-byte target (a group or a key). */
class AudioFrame(@JvmField val data: ByteArray) : Packet(11)

class OffsetAudioFrame(@JvmField val data: ByteArray, @JvmField val offset: Int) : Packet(12)

class ErrorPacket(@JvmField val code: Int) : Packet(13)

/** An application message (group sync, pairing...) of the given message type. */
class MessagePacket(type: Int, @JvmField val payload: ByteArray) : Packet(type)

private const val TAG_MESSAGE = 14

/** Wire form: one tag byte, then the packet's fields. */
fun encodeMessage(packet: Packet): ByteArray {
    val bytes = ByteArrayOutputStream()
    val out = DataOutputStream(bytes)
    when (packet) {
        is MessagePacket -> {
            out.writeByte(TAG_MESSAGE)
            out.writeInt(packet.type)
            out.write(packet.payload)
        }
        is HandshakePacket -> {
            out.writeByte(packet.type)
            out.writeByte(packet.version)
            out.writeInt(packet.capabilities)
            out.write(packet.sessionId.toByteArray(Charsets.UTF_8))
        }
        is StatePacket -> {
            out.writeByte(packet.type)
            out.writeByte(packet.state.ordinal)
        }
        is AudioPacket -> {
            require(packet.payload.size <= 1500) { "audio frame too large" }
            out.writeByte(packet.type)
            out.writeShort(packet.sequence)
            out.write(packet.payload)
        }
        is AudioFrame -> {
            out.writeByte(packet.type)
            out.write(packet.data)
        }
        is OffsetAudioFrame -> {
            out.writeByte(packet.type)
            out.writeInt(packet.offset)
            out.write(packet.data)
        }
        is ErrorPacket -> {
            out.writeByte(packet.type)
            out.writeInt(packet.code)
        }
        else -> out.writeByte(packet.type)
    }
    out.flush()
    return bytes.toByteArray()
}

fun decodeMessage(bytes: ByteArray): Packet {
    require(bytes.isNotEmpty()) { "empty packet" }
    val input = DataInputStream(bytes.inputStream(1, bytes.size - 1))
    fun rest(): ByteArray = input.readAllBytes()
    return when (bytes[0].toInt() and 0xff) {
        1 -> {
            val version = input.readUnsignedByte()
            val capabilities = input.readInt()
            HandshakePacket(version, capabilities, String(rest(), Charsets.UTF_8))
        }
        2 -> StatePacket(ConnectionState.values()[input.readUnsignedByte()])
        3 -> PingPacket
        4 -> PongPacket
        5 -> ReleasePacket
        6 -> GrantPacket
        7 -> DenyPacket
        8 -> IdlePacket
        9 -> EndTalkPacket
        10 -> {
            val sequence = input.readUnsignedShort()
            AudioPacket(rest(), sequence)
        }
        11 -> AudioFrame(rest())
        12 -> {
            val offset = input.readInt()
            OffsetAudioFrame(rest(), offset)
        }
        13 -> ErrorPacket(input.readInt())
        TAG_MESSAGE -> {
            val type = input.readInt()
            MessagePacket(type, rest())
        }
        else -> throw IllegalArgumentException("unknown packet ${bytes[0]}")
    }
}

fun closeQuietly(closeable: AutoCloseable?) {
    try {
        closeable?.close()
    } catch (_: Exception) {
    }
}
