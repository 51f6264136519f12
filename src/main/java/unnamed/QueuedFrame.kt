package unnamed

/**
 * An encoded packet waiting in a voice channel's send queue. Audio frames are [counted] in the
 * backlog; [talkId] ties a frame to one talk, and [finalTalkId] marks the frame that ends it.
 */
class QueuedFrame(
    @JvmField val data: ByteArray,
    @JvmField val counted: Boolean,
    @JvmField val talkId: Int?,
    @JvmField val finalTalkId: Int? = null,
    @JvmField val isState: Boolean = false,
)
