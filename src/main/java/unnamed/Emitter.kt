package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The queue of a group sync session: emit never suspends (the channel is unbounded); the
 * session's coroutine drains [channel] in order. close ends the drain.
 */
class Emitter {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun emit(value: Any?) {
        channel.trySend(value)
    }

    companion object {
        @JvmStatic
        fun close(emitter: Emitter) {
            emitter.channel.close()
        }
    }
}
