package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One way of reaching peers (LAN over NSD, the libp2p node, Tor onions, or all of them merged).
 * The names are the ones MultiTransport gives them: [getPrimaryId] is the transport's kind,
 * [valuesState] its state, [valuesFlow] the peers it currently sees, [combinedFlow] the sessions peers
 * open to us, [dispatch] opens a session to a discovered peer, and [sendAll] stops the transport.
 */
interface Transport {
    fun getPrimaryId(): TransportType

    val valuesState: StateFlow<*>

    val valuesFlow: StateFlow<List<DiscoveredPeer>>

    val combinedFlow: Flow<PeerSession>

    suspend fun start()

    suspend fun sendAll()

    suspend fun dispatch(peer: DiscoveredPeer): PeerSession
}
