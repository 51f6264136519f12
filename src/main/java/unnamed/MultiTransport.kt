/*
 * Presents a non-empty list of transports as one Transport, taking the first child's primary id as
 * its own. Event flows from all children are merged concurrently. valuesState keeps a map of each
 * child's latest state keyed by that child's id, and valuesFlow keeps one flat list of all
 * children's values; both are held hot in a private scope from construction on. dispatch hands a
 * peer to the child whose id matches the peer's kind. sendAll runs every child and then cancels
 * that scope, so both combined values stop updating after it.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MultiTransport(val transports: List<Transport>) : Transport {

    /**
     * An empty list fails here with IllegalArgumentException, before first() or a combine over
     * zero flows is reached.
     */
    init { require(transports.isNotEmpty()) { "at least one transport" } }

    private val primaryId = transports.first().getPrimaryId()
    /**
     * SupervisorJob keeps one failing collector from cancelling the other; only sendAll cancels
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + DispatcherHolder.context)

    // Merges the flows of all transports, one collector per transport.
    override val combinedFlow = flowOf(*transports.map { transport -> transport.combinedFlow }.toTypedArray())
        .flattenMerge(transports.size)

    override fun getPrimaryId(): TransportType = primaryId

    /**
     * Two children with the same id collapse into one entry, the later one winning; children A and
     * B holding x and y give {A: x, B: y}.
     */
    override val valuesState = combine(transports.map { transport -> transport.valuesState }) { values ->
        transports.zip(values).associate { (transport, value) -> transport.getPrimaryId() to value }
    }.stateIn(
        scope, SharingStarted.Eagerly, transports.associate { transport -> transport.getPrimaryId() to transport.valuesState.value },
    )
    /**
     * Lists are joined in child order, so [p] and [q, r] give [p, q, r].
     */
    override val valuesFlow = combine(transports.map { transport -> transport.valuesFlow }) { lists -> lists.flatMap { list -> list } }
        .stateIn(scope, SharingStarted.Eagerly, transports.flatMap { transport -> transport.valuesFlow.value })

    override suspend fun dispatch(peer: DiscoveredPeer): PeerSession {
        // The first matching child wins; with no match an IOException naming the kind is thrown.
        val transport = transports.find { transport -> transport.getPrimaryId() == peer.kind }
            ?: throw IOException("no transport for ${peer.kind}")
        return transport.dispatch(peer)
    }

    override suspend fun start() {
        // The first child finishes starting before any other begins; the rest start concurrently,
        // and a failure in one cancels its siblings.
        transports.first().start()
        if (transports.size > 1) coroutineScope { transports.drop(1).forEach { transport -> launch { transport.start() } } }
    }

    override suspend fun sendAll() {
        var error: Throwable? = null
        try {
            // Children run one after another, and a failure does not skip the remaining ones.
            transports.forEach { transport ->
                try {
                    transport.sendAll()
                } catch (cancel: CancellationException) {
                    // Cancellation stops the loop at once instead of being recorded, though the
                    // finally block still runs.
                    throw cancel
                } catch (e: Exception) {
                    // The first exception is kept and later ones are attached to it as suppressed,
                    // so the single throw below reports all of them.
                    error?.let { first -> first.addSuppressed(e) } ?: run { error = e }
                }
            }
        } finally {
            scope.cancel()
        }
        error?.let { throw it }
    }
}
