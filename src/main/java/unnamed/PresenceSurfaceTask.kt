/*
 * Runs one of five suspendable jobs, chosen by a kind byte, with the inputs held in positional
 * fields that each branch casts back. Kind 0 sends byte chunks concurrently and combines their
 * results. Kind 1 registers and runs a recomposer, then unregisters it. Kind 2 joins jobs, signals
 * completion and records the lowest pending priority. Kind 3 stops a talk when presence states
 * forbid it. Any other kind obtains Surfaces from a provider, maps them to the requested deferred
 * surfaces and registers each stream's output.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.Surface
import android.widget.Toast
import com.valleto.golib.wtbridge.Node
import com.valleto.p2p.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * The meaning of target and first–fifth depends on kind, so each constructor's argument order must
 * match the casts in the matching branch of invoke. Only kind 3 sets target and flag.
 */
class PresenceSurfaceTask private constructor(
    val kind: Byte,
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val flag: Boolean,
) {

    /**
     * Kind 3: first is uiState, second remoteState, third context, fourth localState, fifth
     * remoteName and flag communicationStarted.
     */
    constructor(
        talkViewModel: TalkViewModel,
        uiState: TalkUiState,
        communicationStarted: Boolean,
        remoteState: ConnectionState,
        context: Context,
        localState: ValueHolder,
        remoteName: ValueHolder,
    ) : this(3, talkViewModel, uiState, remoteState, context, localState, remoteName, communicationStarted)

    /**
     * Kind 1: host is stored in third, block in fourth and clock in fifth, which is where
     * runRecomposer reads them.
     */
    constructor(
        host: RecompositionHost,
        block: RecompositionBlock,
        clock: FrameClock,
    ) : this(1, null, null, null, host, block, clock, false)

    /**
     * Used for kinds 0 and 2 and for surface setup, with the caller passing the kind last.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Byte,
    ) : this(kind, null, first, second, third, fourth, fifth, false)

    /**
     * Returns the combined send result, Unit, or a Boolean for surface setup. It returns null
     * after the Failures calls on the check paths.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Sends every chunk in its own task and waits for all of them
                val chunks = first as ArrayList<*>
                val encoder = second as ChunkEncoder
                val channel = third as PeerChannel
                val counter = fourth as AtomicInteger
                val node = fifth as Node
                val pending = ArrayList<Any?>(SharedUtils.sizeOrDefault(chunks, 10))
                val size = chunks.size
                var i = 0
                while (i < size) {
                    val chunk = chunks[i] as ByteArray
                    i++
                    pending.add(CoroutineBuilders.async(scope, null, ChunkSendTask(chunk, encoder, channel, counter, node, null), 3))
                }
                val results = (pending as List<Deferred<Any?>>).awaitAll()
                SharedUtils.combineResults(results as Iterable<*>)
            }
            1 -> runRecomposer(scope)
            2 -> {
                // Every job is joined in list order before the deferred completes, so anyone
                // awaiting it resumes only after all of them have finished.
                for (job in first as ArrayList<*>) {
                    (job as Job).join()
                }
                (second as CompletableDeferred<Unit>).complete(Unit)
                val entries = third as ArrayList<*>
                if (!entries.isEmpty()) {
                    val holder = fourth as PriorityHolder
                    val iterator = entries.iterator()
                    if (!iterator.hasNext()) {
                        Failures.noSuchElement()
                        return null
                    }
                    // Keep the lowest priority of all pending entries
                    var lowest = PriorityResolver.priorityOf((iterator.next() as PriorityEntry).key)
                    while (iterator.hasNext()) {
                        val next = PriorityResolver.priorityOf((iterator.next() as PriorityEntry).key)
                        if (lowest > next) {
                            lowest = next
                        }
                    }
                    // Ties keep the first value. For example, priorities 5, 2 and 7 leave
                    // minPriority at 2.
                    holder.minPriority = lowest
                }
                Unit
            }
            3 -> {
                val context = third as Context
                val remoteState = second as ConnectionState
                val uiState = first as TalkUiState
                val talkViewModel = target as TalkViewModel
                // The local state is read from its holder when the task runs, not when it is
                // constructed, so the latest value decides.
                val localState = (fourth as ValueHolder).value as ConnectionState
                val online = ConnectionState.ONLINE
                // When the local side is not online, the talk stops whatever the flag says. When
                // it is online, action is taken only if communication started and the remote side
                // is not online.
                if (localState != online) {
                    talkViewModel.stopTalking()
                    uiState.reset()
                } else if (flag && remoteState != online) {
                    // The remote side is not reachable for talking: stop and tell the user why
                    talkViewModel.stopTalking()
                    var remoteName = (fifth as ValueHolder).value as String
                    // A blank remote name is formatted into the message as an empty string.
                    if (TextUtil.isBlank(remoteName)) {
                        remoteName = ""
                    }
                    // AWAY selects the away message, and every other non-online remote state gets
                    // the busy message.
                    val message = if (remoteState == ConnectionState.AWAY) {
                        context.getString(R.string.presence_remote_away_blocked, remoteName)
                    } else {
                        context.getString(R.string.presence_remote_busy_blocked, remoteName)
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    uiState.reset()
                }
                Unit
            }
            else -> {
                // Surface setup requires a ready session. Otherwise it reports an illegal state
                // and returns null.
                val session = first as SurfaceSession
                if (!(session.state.value as SessionStatus).isReady()) {
                    Failures.illegalState("Check failed.")
                    return null
                }
                val surfaces: List<Any?>
                try {
                    val provider = second as SurfaceProvider
                    val requested = third as List<*>
                    // Waits at most 5000 ms. A closed surface is marked invalid on the session and
                    // a timeout only logs, and both return false.
                    surfaces = provider.awaitSurfaces(requested, 5000L) as List<Any?>
                } catch (closed: SurfaceClosedException) {
                    if (TouchUtils.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", closed)
                    }
                    session.markInvalid(closed.surface)
                    return false
                } catch (timeout: TimeoutCancellationException) {
                    if (TouchUtils.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                    }
                    return false
                }
                // Setup goes ahead only while the scope is still active and at least one Surface
                // came back. Any null entry makes it fail.
                if (ScopeOps.isActive(scope) && !surfaces.isEmpty()) {
                    if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                        val provider = second as SurfaceProvider
                        val requested = third as List<*>
                        synchronized(provider.lock) {
                            // The map capacity is never below 16.
                            val capacity = MapSizing.capacityFor(SharedUtils.sizeOrDefault(requested, 10))
                            val surfaceMap = LinkedHashMap<Surface, Any?>(if (capacity < 16) 16 else capacity)
                            val iterator = requested.iterator()
                            while (iterator.hasNext()) {
                                val deferred = iterator.next()
                                // Each deferred surface takes the Surface at its own index. For
                                // example, requested [a, b] with surfaces [s1, s2] gives {s1: a,
                                // s2: b}. indexOf picks the first match, so a duplicated deferred
                                // reuses the first one's Surface.
                                val surface = checkNotNull(surfaces[requested.indexOf(deferred as DeferredSurface)])
                                surfaceMap[surface as Surface] = deferred
                            }
                            // The map is replaced and the change is announced while still holding
                            // provider.lock, so the two happen together.
                            provider.surfaceMap = surfaceMap
                            provider.notifyChanged()
                        }
                        val outputs = fourth as Map<*, *>
                        val requestedSurfaces = third as List<*>
                        val config = fifth as OutputConfig
                        val surfaceProvider = second as SurfaceProvider
                        // Each output key is looked up by its position in the requested list. The
                        // stream's surface is set in the config before the stream is registered.
                        for (entry in outputs.entries) {
                            val streamId = (entry.value as StreamId).value
                            val surface = surfaces[requestedSurfaces.indexOf(entry.key)] as Surface
                            if (TouchUtils.isLoggable(3, "CXCP")) {
                                val streamName = StreamId.describe(streamId)
                                Log.d("CXCP", "Configured $surface for $streamName")
                            }
                            config.setSurface(streamId, surface)
                            surfaceProvider.outputRegistry.register(streamId, entry.key as DeferredSurface, config)
                        }
                        if (TouchUtils.isLoggable(4, "CXCP")) {
                            Log.i("CXCP", "Surface setup complete")
                        }
                        return true
                    }
                    if (TouchUtils.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                    }
                    // The first null position names the failed request. For example, surfaces [s1,
                    // null] marks requested[1] invalid.
                    session.markInvalid((third as List<*>)[surfaces.indexOf(null)] as DeferredSurface)
                    return false
                }
                // Reached when the scope is inactive or no Surfaces came back. It logs both values
                // and reports failure.
                if (TouchUtils.isLoggable(4, "CXCP")) {
                    Log.i("CXCP", "Failed to get Surfaces: isActive=" + ScopeOps.isActive(scope) + ", surfaces=" + surfaces)
                }
                false
            }
        }
    }

    /**
     * Claims the host under its lock, adds an apply observer, joins the shared running set,
     * invalidates every known scope and then runs the block. The finally section undoes the
     * observer, the claim and the membership.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext.job
        val host = third as RecompositionHost
        synchronized(host.stateLock) {
            val cause = host.closeCause
            if (cause != null) {
                throw cause
            }
            // Any phase at or below ShuttingDown refuses to start, as does an existing closeCause
            // or a runner already in place.
            if ((host.phaseFlow.value as RecomposerPhase) <= RecomposerPhase.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (host.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // Claims the runner slot for this coroutine's job. The finally section clears it only
            // if it still holds that job.
            host.runnerJob = job
            if (host.pendingWork() != null) {
                RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
            }
        }
        val observer = ApplyObserver(host, 27.toByte())
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.emptyAction)
        synchronized(SnapshotRegistry.lock) {
            // The observer list is replaced with a new list under the registry lock instead of
            // being modified in place.
            SnapshotRegistry.applyObservers = ListOps.plus(SnapshotRegistry.applyObservers, observer)
        }
        val handle = ObserverHandle(observer, 11.toByte())
        // Append this recomposer to the shared set of running recomposers
        val info = host.runningInfo
        // Compare-and-set loop: it rebuilds the set from the latest value and retries if another
        // thread swapped it, and it stops at once if info is already present. An empty set makes
        // info both first and last with MARKER links. Otherwise the old last element links forward
        // to info, and info links back to it.
        do {
            val current = RecompositionHost.runningRecomposers.value as LinkedPersistentSet
            val links = current.links
            val updated: LinkedPersistentSet
            if (links.containsKey(info)) {
                updated = current
            } else if (current.isEmpty()) {
                val end = ChainEnd.MARKER
                updated = LinkedPersistentSet(info, info, links.put(info, ChainEnd.Links(end, end)))
            } else {
                val last = current.lastElement
                val lastLink = links.get(last) as ChainEnd.Links
                updated = LinkedPersistentSet(
                    current.firstElement,
                    info,
                    links.put(last, ChainEnd.Links(lastLink.previous, info)).put(info, ChainEnd.Links(last, ChainEnd.MARKER)),
                )
            }
        } while (current !== updated && !RecompositionHost.runningRecomposers.compareAndSet(current, updated))
        try {
            // The composition list is copied under the lock, but the scopes are invalidated
            // outside it, so every RecomposeScopeImpl is marked for recomposition before the block
            // runs.
            val compositions = synchronized(host.stateLock) {
                host.knownCompositions()
            }
            val size = compositions.size
            for (i in 0 until size) {
                for (slot in (compositions[i] as CompositionImpl).slotTable.slots) {
                    val recomposeScope = if (slot is RecomposeScopeImpl) slot else null
                    if (recomposeScope != null) {
                        val owner = recomposeScope.owner
                        owner?.invalidate(recomposeScope, null)
                    }
                }
            }
            // coroutineScope returns only when the block and all its children finish, and the
            // finally section runs on completion, failure or cancellation alike.
            coroutineScope(RecomposeBlock(fourth as RecompositionBlock, fifth as FrameClock, null, 23.toByte()) as suspend CoroutineScope.() -> Any?)
        } finally {
            handle.dispose()
            synchronized(host.stateLock) {
                if (host.runnerJob === job) {
                    host.runnerJob = null
                }
                if (host.pendingWork() != null) {
                    RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
                }
            }
            // Removes info with the same compare-and-set retry used when it was added.
            do {
                val current = RecompositionHost.runningRecomposers.value as LinkedPersistentSet
                val updated = current.remove(info)
            } while (current !== updated && !RecompositionHost.runningRecomposers.compareAndSet(current, updated))
        }
        return Unit
    }
}
