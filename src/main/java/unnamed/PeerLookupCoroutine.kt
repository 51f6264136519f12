/*
 * Suspend state machine whose body is chosen by kind, which each constructor sets. Kind 0 derives
 * a fingerprint and a hashed lookup key from keyBytes and takes the peers cached for that
 * fingerprint. Under a mutex it runs a node lookup and parses the comma-separated reply into
 * peers. It merges them into the shared discovered list and returns the found and cached peers,
 * keeping one per host. Kind 1 may first wait on a deferred, sets the dial priority, and launches
 * one dial job per known peer and per stored peer. It then joins every job in turn. The mutable
 * fields double as slots that carry locals across suspensions, so their meaning differs by kind
 * and label.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import android.util.Log
import com.valleto.golib.wtbridge.Node
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Suspend lambda with two bodies selected by [kind]:
 * kind 0 resolves the peers for [keyBytes] through the libp2p node,
 * kind 1 dials the known and stored peers and then joins every launched job.
 */
@Suppress("UNCHECKED_CAST")
class PeerLookupCoroutine : pz2, fw0 {
    /**
     * Resume point: kind 0 uses 1 after waiting for the lock and 2 after the lookup; kind 1 uses 1
     * after the initial wait and 2 inside the join loop.
     */
    var label: Byte = 0

    /**
     * Kind 0 keeps the fingerprint here while waiting for the lock; kind 1 keeps the job iterator
     * here between joins.
     */
    var pending: Any? = null

    /**
     * Kind 0 keeps the lookup key here; kind 1 keeps the CoroutineScope receiver from create,
     * which becomes the scope for every launched job.
     */
    var tag: Any? = null

    /**
     * 0 or 1, fixed by the constructor used; create and invokeSuspend branch on it.
     */
    val kind: Byte
    /**
     * Kind 1 checks this list only for emptiness at label 0; kind 0 reuses it for the cached peers
     * across suspensions.
     */
    var peers: ArrayList<DiscoveredPeer>? = null
    /**
     * Kind 1: the deferred that every dial job receives, whose completion skips ranking and
     * dialing; kind 0: the mutex across suspensions.
     */
    var owner: Any? = null
    /**
     * Mutex for kind 0, DialProgress for kind 1.
     */
    val transport: Any?
    var knownPeers: Any? = null
    /**
     * Libp2pTransport for kind 0, the list of stored peers for kind 1.
     */
    val store: Any?
    var target: Any? = null
    /**
     * Node for kind 0, the deferred waited on before ranking for kind 1.
     */
    val node: Any?
    val counter: Any?
    val keyBytes: ByteArray

    constructor(
        peers: ArrayList<DiscoveredPeer>?,
        owner: CompletableDeferred<Any?>,
        transport: DialProgress,
        knownPeers: List<DiscoveredPeer>,
        store: ArrayList<DiscoveredPeer>,
        target: CompletableDeferred<Any?>,
        node: CompletableDeferred<Any?>,
        counter: TransportManager,
        keyBytes: ByteArray,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Kind 1 constructor; every field is supplied, and tag is filled in by create.
        kind = 1
        this.peers = peers
        this.owner = owner
        this.transport = transport
        this.knownPeers = knownPeers
        this.store = store
        this.target = target
        this.node = node
        this.counter = counter
        this.keyBytes = keyBytes
    }

    constructor(
        keyBytes: ByteArray,
        store: Libp2pTransport,
        transport: Mutex,
        counter: AtomicInteger,
        node: Node,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Kind 0 constructor; peers, owner, knownPeers, target, pending and tag stay null until
        // used as spill slots.
        kind = 0
        this.keyBytes = keyBytes
        this.store = store
        this.transport = transport
        this.counter = counter
        this.node = node
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<*>) as PeerLookupCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Builds a new instance with the same captured values for the given continuation; only kind 1
     * keeps the receiver, in tag, since kind 0 never needs a scope.
     */
    override fun create(receiver: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val counter = this.counter
        val node = this.node
        val store = this.store
        val transport = this.transport
        return when (kind.toInt()) {
            0 -> PeerLookupCoroutine(
                keyBytes,
                store as Libp2pTransport,
                transport as Mutex,
                counter as AtomicInteger,
                node as Node,
                continuation
            )
            else -> {
                val invoke = PeerLookupCoroutine(
                    peers,
                    owner as CompletableDeferred<Any?>,
                    transport as DialProgress,
                    knownPeers as List<DiscoveredPeer>,
                    store as ArrayList<DiscoveredPeer>,
                    target as CompletableDeferred<Any?>,
                    node as CompletableDeferred<Any?>,
                    counter as TransportManager,
                    keyBytes,
                    continuation
                )
                invoke.tag = receiver
                invoke
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // At kind 0 label 2 the result is not unwrapped here, so a failed lookup surfaces inside
        // the try below, where it is logged and the mutex is released; on every other path a
        // failure is thrown at once.
        val o = if (kind.toInt() == 0 && label.toInt() == 2) null else result.getOrThrow()
        when (kind.toInt()) {
            0 -> {
                val profile = ConnectionProfile.LIBP2P
                val keyBytes = this.keyBytes
                // found keeps this initial value unless the lookup returns non-empty text.
                var found: Collection<DiscoveredPeer> = en0.U as Collection<DiscoveredPeer>
                val service = this.store as Libp2pTransport
                val suspended = ob0.COROUTINE_SUSPENDED
                val mutex: Mutex
                val dialed: ArrayList<DiscoveredPeer>?
                val lookupKey: String
                val resumedAfterLookup: Boolean
                lateinit var fingerprint: String
                lateinit var holder: Libp2pTransport
                lateinit var libp2pNode: Node
                when (label.toInt()) {
                    0 -> {
                        on0.g0(o)
                        fingerprint = ByteArrays.toKey(keyBytes, ByteFormatter(5.toByte()))
                        // The lookup key is the first 8 digest bytes as two-digit lowercase hex,
                        // 16 characters in all; masking with 255 makes a byte of -1 print as "ff"
                        // instead of a sign-extended value.
                        val digest_ps = MessageDigest.getInstance("SHA-256").digest(keyBytes)
                        val digest_sb = StringBuilder(16)
                        for (idx_prefix in 0..7) {
                            digest_sb.append(String.format("%02x", Integer.valueOf(digest_ps[idx_prefix].toInt() and 255)))
                        }
                        lookupKey = digest_sb.toString()

                        // Addresses already cached for this key are dialed as well, whatever the lookup returns
                        val newPeers = service.peerIdsByKey.get(fingerprint) as List<String>? ?: en0.U as Iterable<String>
                        val cached = ArrayList<DiscoveredPeer>(l20.p(newPeers, 10))
                        for (peerId in newPeers) {
                            // Each cached peer uses its peer id as both the first and fourth
                            // argument, with the lookup key and 0.
                            cached.add(DiscoveredPeer(peerId, profile, lookupKey, peerId, 0))
                        }
                        dialed = cached
                        mutex = this.transport as Mutex
                        libp2pNode = this.node as Node
                        // Locals are copied into fields before the lock call so that branch 1 can
                        // restore them if acquire suspends.
                        this.pending = fingerprint
                        this.tag = lookupKey
                        this.peers = dialed
                        this.owner = mutex
                        this.knownPeers = service
                        this.target = libp2pNode
                        label = 1
                        if (LockAwait.acquire(mutex, this) === suspended) {
                            return suspended
                        }
                        holder = service
                        resumedAfterLookup = false
                    }
                    // Resumed after the lock was acquired; the locals are restored from the slots
                    // filled before label 1.
                    1 -> {
                        libp2pNode = this.target as Node
                        holder = this.knownPeers as Libp2pTransport
                        mutex = this.owner as Mutex
                        dialed = this.peers
                        lookupKey = this.tag as String
                        fingerprint = this.pending as String
                        on0.g0(o)
                        resumedAfterLookup = false
                    }
                    // Resumed with the lookup result, read inside the try below; fingerprint,
                    // holder and node are no longer read on this path.
                    2 -> {
                        // Only mutex, dialed and lookupKey are restored, matching the slots that
                        // stay set before the lookup suspends.
                        mutex = this.owner as Mutex
                        dialed = this.peers
                        lookupKey = this.tag as String
                        resumedAfterLookup = true
                    }
                    else -> {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // The mutex stays locked while suspended and is released once the lookup ends or fails
                try {
                    try {
                        val lookupResult: Any?
                        if (!resumedAfterLookup) {
                            val c = holder.dispatcher
                            val lookup = NodeLookupCoroutine(libp2pNode, fingerprint, null, 1.toByte())
                            // fingerprint, holder and node are not needed after the lookup, so
                            // their slots are cleared before suspending.
                            this.pending = null
                            this.tag = lookupKey
                            this.peers = dialed
                            this.owner = mutex
                            this.knownPeers = null
                            this.target = null
                            label = 2
                            // Runs the node lookup with holder.dispatcher; if this suspends, the
                            // result arrives at label 2.
                            lookupResult = io1.X(c, lookup, this)
                            if (lookupResult === suspended) {
                                return suspended
                            }
                        } else {
                            on0.g0(o)
                            lookupResult = result.getOrThrow()
                        }
                        // A null or empty reply leaves found unchanged; otherwise the reply is
                        // split on commas and parts for which ax2.A0 returns false become peers.
                        val text = lookupResult as String?
                        if (text != null && text.length != 0) {
                            val parts = ax2.I0(text, charArrayOf(','))
                            val nonBlank = ArrayList<Any?>()
                            for (part in parts) {
                                if (!ax2.A0(part as String)) {
                                    nonBlank.add(part)
                                }
                            }
                            val parsed = ArrayList<DiscoveredPeer>(l20.p(nonBlank, 10))
                            for (part in nonBlank) {
                                val peerId = part as String
                                parsed.add(DiscoveredPeer(peerId, profile, lookupKey, peerId, 0))
                            }
                            found = parsed
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown ahead of the generic handler so that it still
                        // cancels the coroutine instead of being logged as a lookup failure.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure is only logged, and found keeps its earlier value.
                        Log.d("Libp2pTransport", "lookup failed: " + e.message)
                    }
                } catch (e: Throwable) {
                    // Releases the mutex on any throwable, including a rethrown cancellation,
                    // before propagating it.
                    Locks.release(mutex)
                    throw e
                }
                // Normal path: the lock is released after parsing, before the shared state is
                // touched.
                Locks.release(mutex)

                if (!found.isEmpty()) {
                    (this.counter as AtomicInteger).incrementAndGet()
                    val state = service.discoveredPeers
                    var current: Any?
                    var merged: ArrayList<Any?>
                    // Compare-and-set retry: the merged list is rebuilt from the latest value
                    // until no other writer changes the state in between, so concurrent lookups do
                    // not overwrite each other.
                    do {
                        current = state.value
                        val combined = k20.E0(current as List<*>, found)
                        val seen = HashSet<Any?>()
                        merged = ArrayList()
                        for (item in combined) {
                            // The first item for each host is kept and later items with the same
                            // host are dropped.
                            if (seen.add((item as DiscoveredPeer).host)) {
                                merged.add(item)
                            }
                        }
                    } while (!state.compareAndSet(current, merged))
                }

                // Result: items of k20.E0(found, dialed), keeping the first per host, returned
                // whether or not the lookup succeeded.
                val combined = k20.E0(found, dialed)
                val seen = HashSet<Any?>()
                val peerKey = ArrayList<Any?>()
                for (item in combined) {
                    if (seen.add((item as DiscoveredPeer).host)) {
                        peerKey.add(item)
                    }
                }
                return peerKey
            }
            else -> {
                val scope = this.tag as CoroutineScope?
                val suspended = ob0.COROUTINE_SUSPENDED
                on0.g0(o)
                val jobs: Iterator<*>
                // Label 2 means a join resumed, so setup is skipped and the loop continues with
                // the saved iterator.
                if (label.toInt() == 2) {
                    jobs = this.pending as Iterator<*>
                } else {
                    if (label.toInt() != 0 && label.toInt() != 1) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    var rankTransports = true
                    // At label 0 an empty peers list skips both the wait and the ranking; resuming
                    // at label 1 keeps ranking enabled.
                    if (label.toInt() == 0) {
                        if (this.peers!!.isEmpty()) {
                            rankTransports = false
                        } else {
                            val wait = DeferredWaitCoroutine(this.node as CompletableDeferred<Any?>, null, 0.toByte())
                            this.tag = scope
                            label = 1
                            // Passes 600L and a wait on the node deferred to sl0.Z; if this
                            // suspends, execution resumes at label 1.
                            if (sl0.Z(600L, wait, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    if (rankTransports) {
                        // If owner is already completed, nothing is launched or joined.
                        if ((this.owner as CompletableDeferred<Any?>).isCompleted) {
                            return Unit
                        }
                        val transport = this.transport as DialProgress
                        val all = k20.E0(this.knownPeers as List<*>, this.store as ArrayList<*>)
                        val iterator = all.iterator()
                        if (!iterator.hasNext()) {
                            li.t()
                            return null
                        }
                        // The priority becomes the smallest typeRank over known and stored peers:
                        // ranks 3, 1 and 2 give 1.
                        var best = TransportManager.typeRank((iterator.next() as DiscoveredPeer).kind)
                        while (iterator.hasNext()) {
                            val next = TransportManager.typeRank((iterator.next() as DiscoveredPeer).kind)
                            if (best > next) {
                                best = next
                            }
                        }
                        transport.priority = best
                    }

                    val launched = ArrayList<Any?>()
                    val dialing = ArrayList<Any?>()
                    // One PeerDialCoroutine per known peer, each receiving the same owner
                    // deferred.
                    for (peer in this.knownPeers as List<DiscoveredPeer>) {
                        launched.add(
                            CoroutineBuilders.launch(
                                scope, null, null,
                                PeerDialCoroutine(this.counter as TransportManager, peer, this.keyBytes, this.owner as CompletableDeferred<Any?>, null, 0.toByte()),
                                3
                            )
                        )
                    }
                    val done = this.target as CompletableDeferred<Any?>
                    // The completion job only exists when at least one known-peer job was
                    // launched; otherwise target is completed here directly.
                    if (!launched.isEmpty()) {
                        CoroutineBuilders.launch(
                            scope, null, null,
                            DialCompletionCoroutine(
                                launched,
                                done,
                                this.store as ArrayList<*>,
                                this.transport as DialProgress,
                                this.counter as TransportManager,
                                null,
                                2.toByte()
                            ),
                            3
                        )
                    } else {
                        done.complete(Unit)
                    }
                    if (!(this.store as ArrayList<*>).isEmpty()) {
                        val stored = this.store as ArrayList<*>
                        val known = this.knownPeers as List<*>
                        val owner = this.owner as CompletableDeferred<Any?>
                        val counter = this.counter as TransportManager
                        val keyBytes = this.keyBytes
                        val target = this.target as CompletableDeferred<Any?>
                        // Each stored peer is dialed with its index in the stored list, the known
                        // list and the target deferred.
                        stored.forEachIndexed { index, item ->
                            dialing.add(
                                CoroutineBuilders.launch(
                                    scope, null, null,
                                    StoredPeerDialCoroutine(known, index, owner, counter, item as DiscoveredPeer, keyBytes, target, null),
                                    3
                                )
                            )
                        }
                    }
                    // Known-peer jobs are joined before stored-peer jobs.
                    jobs = k20.E0(launched, dialing).iterator()
                }

                while (true) {
                    if (!jobs.hasNext()) {
                        return Unit
                    }
                    val job = jobs.next() as Job
                    // The scope is no longer needed, and the iterator plus label 2 let a suspended
                    // join resume with the next job.
                    this.tag = null
                    this.pending = jobs
                    label = 2
                    if (JobLookup.join(job, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
