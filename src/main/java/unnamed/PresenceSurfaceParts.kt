package unnamed

import android.view.Surface
import com.valleto.golib.wtbridge.Node
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeout

// The values PresenceSurfaceTask's kinds work on: chunk sends (0), the recomposer run (1),
// priorities (2), the talk screen state (3) and camera surfaces (other kinds).

// ---- kind 0: chunks sent in parallel ----

fun interface ChunkEncoder {
    fun encode(chunk: ByteArray): ByteArray
}

/** Where encoded chunks go, through the libp2p node. */
fun interface PeerChannel {
    suspend fun send(node: Node, data: ByteArray): Any?
}

/**
 * Sends one chunk; counter counts the chunks handed to the channel. It is the block handed to
 * CoroutineBuilders.async, so it is a plain Function2 (scope, continuation) that runs the send as
 * a suspend call on that continuation.
 */
class ChunkSendTask(
    private val chunk: ByteArray,
    private val encoder: ChunkEncoder,
    private val channel: PeerChannel,
    private val counter: AtomicInteger,
    private val node: Node,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { send() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun send(): Any? {
        val result = channel.send(node, encoder.encode(chunk))
        counter.incrementAndGet()
        return result
    }
}

// ---- kind 2: lowest priority of pending entries ----

class PriorityHolder(@Volatile var minPriority: Int = Int.MAX_VALUE)

/** A pending entry ranked by its key (kind 2's entries). */
interface PriorityEntry {
    val key: Any?
}

/** A key's priority: keys that are numbers are their own priority, anything else ranks last. */
object PriorityResolver {
    @JvmStatic
    fun priorityOf(key: Any?): Int = (key as? Number)?.toInt() ?: Int.MAX_VALUE
}

// ---- kind 3: the talk screen ----

/** The talk button's state; reset releases it. */
class TalkUiState {
    val pressed = MutableStateFlow(false)

    fun reset() {
        pressed.value = false
    }
}

// ---- kind 1: the recomposer ----

/** Recomposer.State, in order: a phase compares below ShuttingDown once shutdown began. */
enum class RecomposerPhase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Marks of the recomposer list. */
object ChainEnd {
    @JvmField
    val MARKER: Any = ChainEnd

    /** An element's neighbours in a LinkedPersistentSet. */
    class Links(val previous: Any?, val next: Any?)
}

/** An insertion-ordered persistent set: links maps each element to its neighbours. */
class LinkedPersistentSet(
    val firstElement: Any?,
    val lastElement: Any?,
    val links: PersistentLinks,
) {
    fun isEmpty(): Boolean = links.size == 0

    fun remove(element: Any?): LinkedPersistentSet {
        val link = links.get(element) as ChainEnd.Links? ?: return this
        var map = links.remove(element)
        if (link.previous !== ChainEnd.MARKER) {
            val prev = map.get(link.previous) as ChainEnd.Links
            map = map.put(link.previous, ChainEnd.Links(prev.previous, link.next))
        }
        if (link.next !== ChainEnd.MARKER) {
            val next = map.get(link.next) as ChainEnd.Links
            map = map.put(link.next, ChainEnd.Links(link.previous, next.next))
        }
        val first = if (link.previous === ChainEnd.MARKER) link.next else firstElement
        val last = if (link.next === ChainEnd.MARKER) link.previous else lastElement
        return if (map.size == 0) EMPTY else LinkedPersistentSet(first, last, map)
    }

    /** A copy-on-write map: put and remove return a new map. */
    class PersistentLinks(private val map: Map<Any?, Any?> = emptyMap()) {
        val size: Int get() = map.size
        fun containsKey(key: Any?) = map.containsKey(key)
        fun get(key: Any?): Any? = map[key]
        fun put(key: Any?, value: Any?) = PersistentLinks(LinkedHashMap(map).apply { put(key, value) })
        fun remove(key: Any?) = PersistentLinks(LinkedHashMap(map).apply { remove(key) })
    }

    companion object {
        @JvmField
        val EMPTY = LinkedPersistentSet(ChainEnd.MARKER, ChainEnd.MARKER, PersistentLinks())
    }
}

/** A composition: its slot table holds, among other slots, its recompose scopes. */
class CompositionImpl {
    val slotTable = SlotTable()
    val invalidations = LinkedHashMap<RecomposeScopeImpl, Any?>()

    class SlotTable {
        val slots: MutableList<Any?> = ArrayList()
    }

    /** Records scope for the next recomposition. */
    fun invalidate(scope: RecomposeScopeImpl, instance: Any?): Any? {
        synchronized(invalidations) { invalidations[scope] = instance }
        return Unit
    }
}

class RecomposeScopeImpl(var owner: CompositionImpl?)

/**
 * The Recomposer's state the run loop claims: the lock, the close cause, the phase, the running
 * job and the compositions it knows. runningRecomposers lists the running recomposers.
 */
class RecompositionHost {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val phaseFlow = MutableStateFlow(RecomposerPhase.Inactive)
    var runnerJob: Job? = null
    val runningInfo: Any = Any()
    val compositions = ArrayList<Any?>()
    var changedSinceApply = false

    fun knownCompositions(): List<Any?> = ArrayList(compositions)

    /** Derives the phase under stateLock; returns work waiting to be resumed (none here). */
    fun pendingWork(): Any? {
        if (phaseFlow.value > RecomposerPhase.ShuttingDown) {
            phaseFlow.value = when {
                runnerJob == null -> RecomposerPhase.Inactive
                changedSinceApply -> RecomposerPhase.PendingWork
                else -> RecomposerPhase.Idle
            }
        }
        return null
    }

    companion object {
        @JvmField
        val runningRecomposers = MutableStateFlow(LinkedPersistentSet.EMPTY)
    }
}

/** The snapshot apply observer of a running recomposer: changes mark pending work. */
class ApplyObserver(private val host: RecompositionHost, @Suppress("unused") private val kind: Byte) :
    (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        synchronized(host.stateLock) {
            host.changedSinceApply = true
            host.pendingWork()
        }
    }
}

/** Removes observer from the snapshot apply observers on dispose. */
class ObserverHandle(private val observer: Any?, @Suppress("unused") private val kind: Byte) {
    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers.filter { it !== observer }
        }
    }
}

/** The recompose loop the run hands the frame clock to. */
fun interface RecompositionBlock {
    suspend fun run(scope: CoroutineScope, clock: FrameClock)
}

class RecomposeBlock(
    private val block: RecompositionBlock,
    private val clock: FrameClock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        block.run(scope, clock)
        return Unit
    }
}

// ---- other kinds: camera surfaces ----

/** A surface made later (DeferrableSurface); closed ones cannot be handed out. */
open class DeferredSurface {
    @Volatile
    var surface: Surface? = null

    @Volatile
    var closed = false
}

class SurfaceClosedException(message: String, val surface: DeferredSurface) : Exception(message)

class SessionStatus(private val ready: Boolean) {
    fun isReady() = ready
}

/** A capture session whose surfaces are being set up. */
class SurfaceSession(initial: SessionStatus) {
    val state: StateFlow<SessionStatus> = MutableStateFlow(initial)
    val invalid = ArrayList<DeferredSurface>()

    fun markInvalid(surface: DeferredSurface) {
        synchronized(invalid) { invalid.add(surface) }
    }
}

/** A camera stream, by its id. */
class StreamId(val value: Int) {
    companion object {
        @JvmStatic
        fun describe(id: Int) = "StreamId-$id"
    }
}

/** The streams' output configuration: the surface each stream writes to. */
class OutputConfig {
    val surfaces = LinkedHashMap<Int, Surface>()

    fun setSurface(streamId: Int, surface: Surface) {
        synchronized(surfaces) { surfaces[streamId] = surface }
    }
}

/**
 * Hands out the surfaces of deferred surfaces (null where one is not ready) and keeps the map of
 * configured surfaces; listeners hear of changes through notifyChanged.
 */
class SurfaceProvider {
    val lock = Any()
    var surfaceMap: Map<Surface, Any?> = emptyMap()
    val outputRegistry = OutputRegistry()
    val listeners = ArrayList<() -> Unit>()

    suspend fun awaitSurfaces(requested: List<*>, timeoutMillis: Long): List<Surface?> =
        withTimeout(timeoutMillis) {
            requested.map { item ->
                val deferred = item as DeferredSurface
                if (deferred.closed) throw SurfaceClosedException("Surface closed", deferred)
                deferred.surface
            }
        }

    fun notifyChanged() {
        listeners.toList().forEach { it() }
    }

    class OutputRegistry {
        val outputs = LinkedHashMap<Int, Pair<DeferredSurface, OutputConfig>>()

        fun register(streamId: Int, surface: DeferredSurface, config: OutputConfig) {
            synchronized(outputs) { outputs[streamId] = surface to config }
        }
    }
}

