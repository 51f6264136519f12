package unnamed

import kotlinx.coroutines.channels.Channel

// The parts of a running WalkieEngine that KeyImportCoroutine tells about contact changes
// (engine.peerKeys, engine.peerView, engine.keyTracker; each may be null).

/** The engine's contact keys: addKey hands a new contact's key on; changes is posted when the pending ids change. */
class PeerKeys(private val onAdd: (ByteArray) -> Unit) {
    @JvmField val changes: ChangeSignal = ChangeSignal()

    fun addKey(key: ByteArray) = onAdd(key)
}

/** A conflated wake-up: post marks a change, await suspends until one is marked. */
class ChangeSignal {
    private val channel = Channel<Unit>(Channel.CONFLATED)

    fun post(value: Any?) {
        channel.trySend(Unit)
    }

    suspend fun await() {
        channel.receive()
    }
}

/** Shows the engine's peers again (the contact list changed). */
fun interface PeerView {
    fun refresh()
}

/** Starts following a contact's key (finding and dialing the peer). */
fun interface KeyTracker {
    fun track(key: ByteArray)
}
