package unnamed

import java.net.ServerSocket
import java.util.Queue
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

// What BackgroundTaskLambda's kinds call. Only kind 2 is built (SwitchedTask); the receivers of the
// others are known only from their lines, so their types here hold just the members those lines use.

// BackgroundTaskLambda's state machine passes its own continuation, as Java does: these are the JVM
// forms (arguments, continuation) of the suspend members they name.
fun WalkieRepository.setAvatar(avatarBase64: String?, continuation: Continuation<Any?>): Any? =
    suspend { setAvatar(avatarBase64) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Kind 6: the LAN transport's accept loop on server while scope (the transport's own) is active, as
 * Libp2pTransport.acceptLoop(node, scope); LanTransport's loop reads that scope from its field.
 */
internal fun LanTransport.acceptLoop(server: ServerSocket, scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
    suspend { acceptLoop(server) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kinds 0 and 1 poll their supplier's current list. */
typealias ListSupplier = Supplier<*>
typealias ByteArraysSupplier = Supplier<*>

/** Kinds 0 and 1: a channel fed by polling. */
interface DataChannel {
    /** Kind 1 waits this long between two polls. */
    val pollIntervalMs: Long

    /** Kind 0 hands it each polled list. */
    fun applyList(list: List<Any?>)

    /** Kind 1 hands it each polled array. */
    fun receive(bytes: ByteArray)

    /** Kind 0 waits for this, its refresh signal (at most 500 ms), before it polls again. */
    suspend fun awaitChange()
}

/** Kind 0's wait, handed to withTimeoutOrNull: suspends until the channel changes. */
class ChannelPollLambda(@JvmField val channel: DataChannel, completion: Continuation<*>?, @JvmField val kind: Byte) : fw0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { channel.awaitChange() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Kind 3 drains pendingEvents while it holds mutex. */
interface EventDispatcher {
    val mutex: Mutex
    val pendingEvents: Queue<*>
}

typealias PendingEvent = Any

/** Kind 4: pending is set while a write waits for the link. */
interface SendGate {
    var pending: Boolean
}

/** Kind 4: what the repository's engine dials (a peer's key) once the wait is over. */
interface QueuedWrite {
    val controller: WalkieRepository
    val payload: ByteArray
}

/** Kind 5: a message of a peer, known by its id. */
interface PeerMessage {
    val id: Any?
}

/**
 * Kind 5: a suspend lambda of (peer, id); kind 5 calls it as the compiler does (a copy gets the
 * arguments in peer and id, t runs it). Its body is argA, a suspend function of (peer, id).
 */
class PacketTaskLambda(@JvmField val argA: Any?, @JvmField val argB: Any?, @JvmField val argC: Any?, private val completion: Continuation<Any?>) {
    @JvmField var peer: Any? = null
    @JvmField var id: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun t(result: Any?): Any? = (argA as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(peer, id, completion)
}

/** Kind 7: commits currentState's value under mutex and completes the commit waiting for it. */
interface StateStore {
    val listener: Listener?
    val key: Any?
    val mutex: Mutex
    val currentState: StateFlow<Any?>
    var committedValue: Any?
    var pendingCommit: CompletableDeferred<Any?>?

    fun interface Listener {
        fun onStoreEvent(store: StateStore, event: StoreEvent, key: Any?)
    }
}

enum class StoreEvent { COMMIT }
