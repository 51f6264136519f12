package unnamed

import android.content.Context
import android.util.Base64
import android.util.Log
import com.valleto.golib.wtbridge.Node
import com.valleto.golib.wtbridge.Stream
import com.valleto.golib.wtbridge.Wtbridge
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Properties
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Transport over the Go libp2p node (wtbridge). The node advertises "wtalk/<key hash>" for our
 * identity key and looks up the same namespace for every trusted key; a provider found becomes a
 * LIBP2P peer whose host is its peer ID. Streams carry the same framed Noise sessions as sockets.
 * The node key, the peer IDs last seen per key and their addresses are kept in the files dir.
 */
class Libp2pTransport @JvmOverloads constructor(
    context: Context,
    private val identityKey: ByteArray,
    private val keySource: KeySource,
    /** The groups this device announces (owner or admin of an open group), plain short ids. */
    private val groupIds: () -> Any? = { emptyList<String>() },
    /** The ids of groups waiting to be joined and of contacts added by ID, looked up each round. */
    private val joinIds: () -> Any? = { emptyList<String>() },
    private val userIds: () -> Any? = { emptyList<String>() },
) : Transport {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val lock = Any()
    @JvmField @Volatile var node: Node? = null
    /** Peer ID to its comma-separated multiaddrs. */
    @JvmField val peerAddresses = HashMap<String, String>()
    /** Key (hex) to the peer IDs last seen for it, newest first. */
    @JvmField val peerIdsByKey = HashMap<String, List<String>>()

    private val filesDir: File = context.applicationContext.filesDir
    private val stateFlow = MutableStateFlow(ConnectionState2.DISABLED)
    override val valuesState: StateFlow<ConnectionState2> = stateFlow
    /** The peers found, a List<DiscoveredPeer> (PeerLookupCoroutine merges its lookups into it). */
    @JvmField val discoveredPeers = MutableStateFlow<Any?>(emptyList<DiscoveredPeer>())
    @Suppress("UNCHECKED_CAST")
    override val valuesFlow: StateFlow<List<DiscoveredPeer>> = discoveredPeers as StateFlow<List<DiscoveredPeer>>
    private val channel = Channel<PeerSession>(32)
    override val combinedFlow: Flow<PeerSession> = channel.receiveAsFlow()
    private val refreshSignal = Channel<Unit>(Channel.CONFLATED)
    private val mutex = Mutex()
    /** Serializes the group and user lookups of peerLookup. */
    @JvmField val lookupMutex = Mutex()
    /** Lookups that found peers. */
    @JvmField val lookupCount = AtomicInteger()
    private val restartScope = CoroutineScope(SupervisorJob() + dispatcher + CoroutineDefaults.exceptionHandler)
    private var scope: CoroutineScope? = null

    override fun getPrimaryId(): TransportType = TransportType.LIBP2P

    override suspend fun start() {
        mutex.withLock {
            if (scope != null) return
            stateFlow.value = ConnectionState2.STARTING
            try {
                val started = withContext(dispatcher) {
                    loadCaches()
                    val created = Wtbridge.newNode(loadNodeKey(), "")
                    created.start()
                    node = created
                    created.advertise(namespace(identityKey))
                    created.advertise(userNamespace(Base32.encode(identityKey).replace("-", "")))
                    created.setGroupAdvertisements(ids(groupIds).joinToString(","))
                    synchronized(lock) {
                        for ((peerId, addrs) in peerAddresses) created.addPeerAddrs(peerId, addrs)
                    }
                    created
                }
                node = started
                val running = CoroutineScope(SupervisorJob() + dispatcher + CoroutineDefaults.exceptionHandler)
                scope = running
                running.launch { acceptLoop(started, running) }
                running.launch { lookupLoop(started, running) }
                stateFlow.value = ConnectionState2.READY
            } catch (e: CancellationException) {
                teardown()
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "libp2p node unavailable", e)
                teardown()
                stateFlow.value = ConnectionState2.ERROR
            }
        }
    }

    override suspend fun sendAll() {
        mutex.withLock { teardown() }
    }

    override suspend fun dispatch(peer: DiscoveredPeer): PeerSession {
        require(peer.kind == TransportType.LIBP2P) { "not a libp2p peer" }
        val current = node ?: throw IOException("libp2p node not running")
        val stream = try {
            runInterruptible(dispatcher) { current.connect(peer.host, 10_000L) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw IOException("libp2p dial failed: ${e.message}", e)
        } ?: throw IOException("libp2p dial failed")
        return createSession(stream, peer.host)
    }

    /** Looks the trusted keys up again now instead of at the next round. */
    fun refresh() {
        refreshSignal.trySend(Unit)
    }

    /** Advertises our namespace again (after the network changed). */
    fun announce() {
        val current = node ?: return
        restartScope.launch {
            try {
                current.advertise(namespace(identityKey))
                current.setGroupAdvertisements(ids(groupIds).joinToString(","))
            } catch (e: Exception) { Log.w(TAG, "announce failed: ${e.message}") }
        }
    }

    /** Stops the node and starts a new one. */
    fun requestRestart() {
        restartScope.launch {
            sendAll()
            start()
        }
    }

    /** Writes [peerIdsByKey]; callers hold [lock]. */
    fun saveIdCache() {
        val properties = Properties()
        for ((key, ids) in peerIdsByKey) properties.setProperty(key, ids.joinToString(","))
        store(properties, ID_CACHE)
    }

    /** Writes [peerAddresses]; callers hold [lock]. */
    fun saveAddressCache() {
        val properties = Properties()
        for ((peerId, addrs) in peerAddresses) properties.setProperty(peerId, addrs)
        store(properties, ADDRESS_CACHE)
    }

    private fun store(properties: Properties, name: String) {
        try {
            File(filesDir, name).outputStream().use { properties.store(it, null) }
        } catch (e: IOException) {
            Log.w(TAG, "cannot save $name: ${e.message}")
        }
    }

    private fun load(name: String): Properties {
        val properties = Properties()
        val file = File(filesDir, name)
        if (file.exists()) {
            try { file.inputStream().use { properties.load(it) } } catch (e: IOException) {}
        }
        return properties
    }

    private fun loadCaches() {
        val ids = load(ID_CACHE)
        val addrs = load(ADDRESS_CACHE)
        synchronized(lock) {
            for (key in ids.stringPropertyNames()) {
                peerIdsByKey[key] = ids.getProperty(key).split(',').filter { it.isNotBlank() }
            }
            for (peerId in addrs.stringPropertyNames()) peerAddresses[peerId] = addrs.getProperty(peerId)
        }
    }

    /** The node's own key: a random Ed25519 seed made once and kept in the files dir. */
    private fun loadNodeKey(): String {
        val file = File(filesDir, NODE_KEY)
        if (file.exists()) {
            val stored = file.readText().trim()
            if (stored.isNotEmpty()) return stored
        }
        val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val encoded = Base64.encodeToString(seed, Base64.NO_WRAP)
        file.writeText(encoded)
        return encoded
    }

    private suspend fun acceptLoop(current: Node, running: CoroutineScope) {
        while (running.isActive) {
            val stream = try {
                runInterruptible { current.accept(1000L) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                break
            } ?: continue
            try {
                val session = createSession(stream, stream.remotePeerID())
                if (channel.trySend(session).isFailure) session.close()
            } catch (e: Exception) {
                try { stream.close() } catch (_: Exception) {}
            }
        }
    }

    private suspend fun lookupLoop(current: Node, running: CoroutineScope) {
        while (running.isActive) {
            try {
                lookupPeers(current)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "libp2p lookup failed: ${e.message}")
            }
            withTimeoutOrNull(15_000L) { refreshSignal.receive() }
        }
    }

    /**
     * One round: for every trusted key the providers of its namespace and the IDs cached for it
     * (PeerLookupCoroutine kind 0, at most three per key), then the pending groups and contacts.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun lookupPeers(current: Node) {
        val keys = try { keySource.getAllKeys().filterIsInstance<ByteArray>() } catch (e: Exception) { emptyList() }
        val found = ArrayList<DiscoveredPeer>()
        for (key in keys) {
            if (key.size != 32 || MessageDigest.isEqual(key, identityKey)) continue
            val lookup = PeerLookupCoroutine(key, this, lookupMutex, lookupCount, current, null)
            found.addAll((coroutineScope(lookup as suspend CoroutineScope.() -> Any?) as List<DiscoveredPeer>).take(3))
        }
        // Groups waiting to be joined (gid:<id>) and contacts added by ID (uid:<id>).
        for (id in ids(joinIds)) found.addAll(peerLookup(0, lookupMutex, this, current, id))
        for (id in ids(userIds)) found.addAll(peerLookup(3, lookupMutex, this, current, id))
        discoveredPeers.value = found
    }

    private fun ids(source: () -> Any?): List<String> =
        try { (source() as Iterable<*>).filterIsInstance<String>() } catch (e: Exception) { emptyList() }

    private fun teardown() {
        scope?.cancel()
        scope = null
        val current = node
        node = null
        if (current != null) try { current.stop() } catch (_: Exception) {}
        discoveredPeers.value = emptyList<DiscoveredPeer>()
        stateFlow.value = ConnectionState2.DISABLED
        while (true) channel.tryReceive().getOrNull()?.close() ?: break
    }

    companion object {
        private const val TAG = "Libp2pTransport"
        private const val NODE_KEY = "libp2p_node_key"
        private const val ID_CACHE = "libp2p_peer_ids.properties"
        private const val ADDRESS_CACHE = "libp2p_peer_addrs.properties"

        /** Hex of the first 8 bytes of the key's SHA-256, as LAN and the peer manager group keys. */
        @JvmStatic
        fun keyHash(key: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(key)
            return (0 until 8).joinToString("") { "%02x".format(digest[it].toInt() and 0xff) }
        }

        @JvmStatic
        fun namespace(key: ByteArray): String = "wtalk/" + keyHash(key)

        /** What a user ID (plain base32 of the identity key) is announced under. */
        @JvmStatic
        fun userNamespace(id: String): String = "wtalk/uid/$id"

        /** A session over a libp2p stream to [peerId]; a relayed (limited) stream counts as slow. */
        @JvmStatic
        fun createSession(stream: Stream, peerId: String): PeerSession {
            val limited = try { stream.isLimited() } catch (_: Exception) { false }
            val input = object : InputStream() {
                private var buffer = ByteArray(0)
                private var position = 0

                override fun read(): Int {
                    val one = ByteArray(1)
                    return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xff
                }

                override fun read(b: ByteArray, off: Int, len: Int): Int {
                    if (len == 0) return 0
                    if (position >= buffer.size) {
                        buffer = stream.read(maxOf(len, 4096).toLong())
                        position = 0
                        if (buffer.isEmpty()) return -1
                    }
                    val count = minOf(len, buffer.size - position)
                    System.arraycopy(buffer, position, b, off, count)
                    position += count
                    return count
                }
            }
            val output = object : OutputStream() {
                override fun write(b: Int) = stream.write(byteArrayOf(b.toByte()))

                override fun write(b: ByteArray, off: Int, len: Int) = stream.write(b.copyOfRange(off, off + len))
            }
            return PeerSession(
                input,
                BufferedOutputStream(output, 65537),
                { stream.close() },
                { millis -> stream.setReadTimeoutMs(millis.toLong()) },
                TransportType.LIBP2P,
                limited,
                limited,
                peerId,
            )
        }
    }
}
