package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The engine's avatar exchange (the Java side calls it Announcer): a peer whose channel becomes ready
 * gets our avatar, and an avatar a peer sends is stored in the avatar cache under its key (an empty
 * one removes it). [ownAvatar] is the engine's ValueSupplier2 (kind 1); the own avatar is its
 * engine's localSecret. [connections] gives the active VoiceChannels.
 */
typealias AvatarSync = Announcer

class Announcer(
    @JvmField val avatarCache: AvatarCache,
    @JvmField val ownAvatar: () -> Any?,
    @JvmField val connections: () -> Any?,
    @JvmField val scope: CoroutineScope,
) : VoiceListener {
    @JvmField val context: CoroutineContext = EmptyCoroutineContext

    override fun onReady(channel: VoiceChannel) {
        channel.sendMessage(packetOf((ownAvatar as ValueSupplier2).source.localSecret))
    }

    override fun onMessage(channel: VoiceChannel, packet: MessagePacket) {
        if (packet.type != AVATAR_MESSAGE) return
        val text = packet.payload.toString(Charsets.UTF_8)
        avatarCache.updateAvatar(text.ifEmpty { null }, channel.keyCopy)
    }

    /** Sends this avatar (null: none) to every active connection. */
    fun announce(avatarBase64: String?) {
        val packet = packetOf(avatarBase64)
        for (channel in connections() as Iterable<*>) {
            (channel as VoiceChannel).sendMessage(packet)
        }
    }

    companion object {
        /** MessagePacket type of an avatar (the group sync messages use 1 to 10). */
        const val AVATAR_MESSAGE = 40

        fun packetOf(avatarBase64: String?): MessagePacket =
            MessagePacket(AVATAR_MESSAGE, (avatarBase64 ?: "").toByteArray(Charsets.UTF_8))
    }
}

/**
 * Merged suspend block launched on an AvatarSync's scope (`new AnnounceBlock(avatar, announcer, null,
 * kind)`); kind 19 announces the avatar to the connected peers.
 */
class AnnounceBlock(
    private val avatarBase64: String?,
    private val announcer: AvatarSync,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        announcer.announce(avatarBase64)
    }
}
