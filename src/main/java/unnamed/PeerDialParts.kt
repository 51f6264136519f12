package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The dial of PeerLookupCoroutine (kind 1) under the names it gives the peer manager's parts, and
// the blocks it launches. Each block is a Function2 (scope, continuation) as CoroutineBuilders.launch
// and sl0.Z take it.

/** The peer manager: it ranks transports and opens the sessions. */
typealias TransportManager = PeerManager

/** A dial in progress for one key; its priority is the best transport rank among the candidates. */
typealias DialProgress = DialAttempt

/** Runs [body] as the suspend block of a launch or withContext (the receiver is its scope). */
fun startBlock(scope: Any?, continuation: Any?, body: suspend (CoroutineScope) -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val block: suspend () -> Any? = { body(scope as CoroutineScope) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Kind 0: waits until [deferred] completes (the caller bounds the wait). */
class DeferredWaitCoroutine(
    private val deferred: CompletableDeferred<Any?>,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : fw0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(scope, continuation) { deferred.await() }
}

/**
 * Kind 0: dials [peer] for [key]; the first session completes [winner], a later one is closed
 * (closeStream).
 */
class PeerDialCoroutine(
    private val manager: TransportManager,
    private val peer: DiscoveredPeer,
    private val key: ByteArray,
    private val winner: CompletableDeferred<Any?>,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : fw0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(scope, continuation) {
        closeStream(manager, peer, key, winner)
        Unit
    }
}

/**
 * Kind 2: once every dial of the known peers ([jobs]) has ended, [done] completes, which lets the
 * dials of the stored peers go.
 */
class DialCompletionCoroutine(
    private val jobs: List<*>,
    private val done: CompletableDeferred<Any?>,
    private val stored: List<*>,
    private val progress: DialProgress,
    private val manager: TransportManager,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : fw0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(scope, continuation) {
        for (job in jobs) (job as Job).join()
        done.complete(Unit)
        Unit
    }
}

/**
 * A stored peer (the [index]th address cached for the key) is dialed once the known peers' dials
 * have ended ([knownDone]) and only while no session has won yet.
 */
class StoredPeerDialCoroutine(
    private val known: List<*>,
    private val index: Int,
    private val winner: CompletableDeferred<Any?>,
    private val manager: TransportManager,
    private val peer: DiscoveredPeer,
    private val key: ByteArray,
    private val knownDone: CompletableDeferred<Any?>,
    continuation: Continuation<*>?,
) : fw0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(scope, continuation) {
        knownDone.await()
        if (!winner.isCompleted) closeStream(manager, peer, key, winner)
        Unit
    }
}
