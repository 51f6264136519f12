/*
 * Publishes this device as a DNS-SD service on the local network, finds other instances of the
 * same service type, and wraps TCP connections in both directions as PeerSession objects. start
 * opens a server socket on a free port, runs an accept loop, holds a multicast lock, registers and
 * discovers, and watches the default network so that a change redoes registration. sendAll undoes
 * all of it through teardown. Found services wait in pendingServices and are resolved one at a
 * time through resolveNext and onResolveFailed, while addPeer filters resolved results into the
 * peer list. start, sendAll and the network-change handler all run under resolveMutex, and a
 * non-null scope marks the transport as running.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** LAN transport backed by NSD/mDNS. */
internal class LanTransport(
    context: Context,
    private val localId: String,
) : Transport {
    private val dispatcher = Dispatchers.IO
    @JvmField val nsdManager: NsdManager? = context.applicationContext.getSystemService(NsdManager::class.java)
    private val wifiManager: WifiManager? = context.applicationContext.getSystemService(WifiManager::class.java)
    private val connectivityManager: ConnectivityManager? = context.applicationContext.getSystemService(ConnectivityManager::class.java)
    /**
     * Moves from DISABLED to STARTING, then to READY or ERROR, and teardown sets it back to
     * DISABLED.
     */
    private val mutableState = MutableStateFlow(ConnectionState2.DISABLED)
    override val valuesState: StateFlow<ConnectionState2> = mutableState
    override fun getPrimaryId(): ConnectionProfile = ConnectionProfile.LAN
    private val mutablePeers = MutableStateFlow<List<DiscoveredPeer>>(emptyList())
    override val valuesFlow: StateFlow<List<DiscoveredPeer>> = mutablePeers
    /**
     * Inbound sessions are buffered here, up to 32. When it is full, acceptLoop closes the new
     * session rather than block, and teardown closes any session still unreceived.
     */
    private val channel = Channel<PeerSession>(32)
    override val combinedFlow = channel.receiveAsFlow()

    /**
     * Non-null only between a successful start and teardown. The network-change loop compares it
     * by identity to detect a restart.
     */
    @JvmField var scope: CoroutineScope? = null
    private var serverSocket: ServerSocket? = null
    private var registrationListener: NsdManager.RegistrationListener? = null
    private var discoveryListener: NsdManager.DiscoveryListener? = null
    private var multicastLock: WifiManager.MulticastLock? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    @JvmField var executor: ExecutorService? = null
    private val resolveMutex = Mutex()
    /**
     * Volatile so addPeer sees the current value of the name and skips this device's own service;
     * it changes on every registerService call.
     */
    @Volatile @JvmField var localServiceName: String? = null
    var retryJob: Job? = null
    @JvmField var retryAttempt = 0
    /**
     * Entries are unregistered on API 34 and above, and the map is then cleared, each time
     * resetState runs.
     */
    @JvmField val serviceCallbacks = ConcurrentHashMap<String, NsdManager.ServiceInfoCallback>()

    // NSD resolves one service at a time; the rest wait in pendingServices.
    @JvmField val lock = Any()
    @JvmField val pendingServices = ArrayDeque<NsdServiceInfo>()
    @JvmField val serviceNames = HashSet<String>()
    /**
     * Guarded by lock. It is true while one resolveService call is in flight.
     */
    var resolving = false

    override suspend fun dispatch(peer: DiscoveredPeer): PeerSession {
        require(peer.kind == ConnectionProfile.LAN) { "not a LAN peer" }
        // The connect blocks, so it runs on the IO dispatcher.
        return withContext(dispatcher) { createSession(Socket(peer.host, peer.port)) }
    }

    /**
     * Does nothing if already started. If NSD is missing, it sets ERROR and throws with scope
     * still null, so a later call can try again.
     */
    override suspend fun start() {
        resolveMutex.withLock {
            if (scope != null) return@withLock
            mutableState.value = ConnectionState2.STARTING
            val manager = nsdManager
            if (manager == null) {
                mutableState.value = ConnectionState2.ERROR
                throw IOException("NSD unavailable")
            }
            val scope = CoroutineScope(Job() + dispatcher + CoroutineDefaults.exceptionHandler)
            // Port 0 lets the system pick a free port, and that port is the one advertised.
            val server = withContext(dispatcher) { ServerSocket(0) }
            try {
                // Assigned before acceptLoop is launched, because acceptLoop reads this field and
                // returns at once if it is null.
                this@LanTransport.scope = scope
                serverSocket = server
                executor = Executors.newSingleThreadExecutor()
                scope.launch { acceptLoop(server) }
                multicastLock = wifiManager?.createMulticastLock("wtalk-mdns")?.apply {
                    // Not reference counted, so the single release in teardown frees it however
                    // often acquire was called.
                    setReferenceCounted(false)
                    acquire()
                }
                registerService(manager, server.localPort)
                registerNetworkCallback(scope, manager, server.localPort)
                mutableState.value = ConnectionState2.READY
            } catch (e: Exception) {
                teardown()
                mutableState.value = ConnectionState2.ERROR
                throw e
            }
        }
    }

    override suspend fun sendAll() {
        // Takes the same mutex as start, so teardown cannot interleave with a start or a
        // re-registration.
        resolveMutex.withLock { teardown() }
    }

    suspend fun acceptLoop(server: ServerSocket) {
        val scope = scope ?: return
        // accept blocks without seeing cancellation. The loop ends when teardown closes the server
        // socket and accept throws IOException.
        while (scope.isActive) {
            val socket = try { withContext(dispatcher) { server.accept() } } catch (_: IOException) { break }
            try {
                val session = createSession(socket)
                // trySend fails when 32 sessions are waiting unreceived, or when the channel is
                // closed.
                if (channel.trySend(session).isFailure) session.close()
            } catch (_: IOException) {
                try { socket.close() } catch (_: IOException) {}
            }
        }
    }

    fun removePeer(serviceName: String) {
        mutablePeers.update { list -> list.filter { it.id != serviceName } }
    }

    fun addPeer(serviceName: String, attributes: Map<String, ByteArray?>, addresses: List<InetAddress>, port: Int) {
        // TXT attribute values are raw bytes and are read here as UTF-8.
        val version = attributes["v"]?.let { String(it, Charsets.UTF_8) }
        val hash = attributes["h"]?.let { String(it, Charsets.UTF_8) }
        // Only protocol version 1 with a 16-char lowercase hex id is accepted.
        if (version != "1" || hash == null || hash.length != 16) return
        if (!hash.all { it in '0'..'9' || it in 'a'..'f' }) return
        // Drops this device's own record, both by id and by service name, and any port outside the
        // TCP range.
        if (hash == localId || serviceName == localServiceName || port !in 1..65535) return
        val address = addresses.firstOrNull {
            it is Inet4Address && (it.isSiteLocalAddress || it.isLinkLocalAddress || (it.isLoopbackAddress && LOOPBACK_PEERS))
        } ?: return
        val host = address.hostAddress ?: return
        val peer = DiscoveredPeer(serviceName, ConnectionProfile.LAN, hash, host, port)
        // Replaces any earlier entry with the same service name, so a re-resolved service is
        // updated and not duplicated.
        mutablePeers.update { list -> list.filter { it.id != serviceName } + peer }
    }

    private fun createSession(socket: Socket): PeerSession {
        socket.tcpNoDelay = true
        socket.keepAlive = true
        // A read blocks for at most 5000 ms before SocketTimeoutException is thrown.
        socket.soTimeout = 5000
        return PeerSession(
            input = socket.getInputStream(),
            output = socket.getOutputStream(),
            onClose = { try { socket.close() } catch (_: IOException) {} },
            onHeartbeatTimeout = SocketTimeoutSetter(this, socket),
            type = ConnectionProfile.LAN,
        )
    }

    fun registerService(manager: NsdManager, port: Int) {
        val listener = LanRegistrationListener(this, manager, port)
        registrationListener = listener
        val info = NsdServiceInfo().apply {
            // Six random bytes become 12 hex digits, giving a name such as wt-0a1b2c3d4e5f. Each
            // registration, including one after a network change, gets a new name.
            val suffix = ByteArray(6).also { SecureRandom().nextBytes(it) }.joinToString("") { byte -> "%02x".format(byte) }
            serviceName = "wt-$suffix"; serviceType = "_wtalk._tcp"
            this.port = port
            setAttribute("v", "1")
            setAttribute("h", localId)
        }
        localServiceName = info.serviceName
        // Both listeners are kept in fields so that resetState can stop discovery and unregister
        // later.
        manager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener)

        val discovery = NsdDiscoveryListener(this, manager, port)
        discoveryListener = discovery
        manager.discoverServices("_wtalk._tcp", NsdManager.PROTOCOL_DNS_SD, discovery)
    }

    /**
     * Starts a resolve only when none is in flight. The flag is set inside the lock so that two
     * callers cannot both dequeue, while resolveService itself is called outside the lock.
     */
    fun resolveNext() {
        val manager = nsdManager ?: return
        val next = synchronized(lock) {
            if (resolving || pendingServices.isEmpty()) return
            resolving = true
            pendingServices.removeFirst()
        }
        try {
            manager.resolveService(next, ResolveListener(this, next))
        } catch (_: RuntimeException) {
            // A synchronous throw is handled like a failed resolve, so the queue keeps moving.
            onResolveFailed(next)
        }
    }

    /**
     * Clears the in-flight flag and drops the name from serviceNames, then starts the next queued
     * service.
     */
    fun onResolveFailed(serviceInfo: NsdServiceInfo) {
        synchronized(lock) {
            resolving = false
            serviceNames.remove(serviceInfo.serviceName)
        }
        resolveNext()
    }

    private fun registerNetworkCallback(scope: CoroutineScope, manager: NsdManager, port: Int) {
        // Conflated, so a burst of network events leaves at most one re-registration pending.
        val networkChanges = Channel<Unit>(Channel.CONFLATED)
        // Seeded with the active network, so the first onAvailable for that same network sends
        // nothing.
        var currentNetwork: Network? = connectivityManager?.activeNetwork
        var currentLinkProperties: LinkProperties? = null
        // Signals a change of the default network so NSD can be registered again.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (network != currentNetwork) {
                    currentNetwork = network
                    networkChanges.trySend(Unit)
                }
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                val previous = currentLinkProperties
                currentLinkProperties = linkProperties
                // The first call only records a baseline. Later calls signal only when the set of
                // link addresses differs, for example after a new DHCP lease.
                if (previous != null && previous.linkAddresses != linkProperties.linkAddresses) {
                    networkChanges.trySend(Unit)
                }
            }

            override fun onLost(network: Network) {
                if (network == currentNetwork) {
                    // Forgetting the network means that its return through onAvailable triggers a
                    // re-registration.
                    currentNetwork = null
                    currentLinkProperties = null
                }
            }
        }
        try {
            connectivityManager?.registerDefaultNetworkCallback(callback)
            networkCallback = callback
            scope.launch {
                for (change in networkChanges) {
                    resolveMutex.withLock {
                        // Skips the work if the transport was torn down or restarted while this
                        // change waited for the mutex.
                        if (this@LanTransport.scope !== scope) return@withLock
                        // Stops discovery and registration, drops pending resolves, then registers
                        // under a fresh name. The peer list is left as it is.
                        resetState(manager, full = true)
                        registerService(manager, port)
                    }
                }
            }
        } catch (e: Exception) {
            // Without the callback, the transport still runs but no longer re-registers on network
            // changes.
            Log.w("LanTransport", "cannot register network callback for LAN", e)
        }
    }

    /**
     * Caller must hold resolveMutex. The network callback is removed first so that no change is
     * queued mid-teardown, and closing the server socket is what ends acceptLoop.
     */
    private fun teardown() {
        val manager = nsdManager
        networkCallback?.let {
            try { connectivityManager?.unregisterNetworkCallback(it) } catch (_: Exception) {}
        }
        networkCallback = null
        resetState(manager, full = true)
        try { if (multicastLock?.isHeld == true) multicastLock?.release() } catch (_: Exception) {}
        multicastLock = null
        try { serverSocket?.close() } catch (_: Exception) {}
        serverSocket = null
        executor?.shutdownNow()
        executor = null
        scope?.cancel()
        scope = null
        localServiceName = null
        mutablePeers.value = emptyList()
        mutableState.value = ConnectionState2.DISABLED
        // Closes every session that was accepted but never received, until the channel is empty.
        while (true) channel.tryReceive().getOrNull()?.close() ?: break
    }

    /**
     * With full set it also cancels the retry job and resets the attempt count. NSD errors are
     * swallowed so that teardown always runs to the end.
     */
    fun resetState(manager: NsdManager?, full: Boolean) {
        if (full) {
            retryJob?.cancel()
            retryJob = null
            retryAttempt = 0
        }
        val pd = discoveryListener
        if (pd != null && manager != null) {
            try { manager.stopServiceDiscovery(pd) } catch (_: Exception) {}
        }
        discoveryListener = null
        val rl = registrationListener
        if (rl != null && manager != null) {
            try { manager.unregisterService(rl) } catch (_: Exception) {}
        }
        registrationListener = null
        // unregisterServiceInfoCallback exists only from API level 34.
        if (Build.VERSION.SDK_INT >= 34) {
            serviceCallbacks.values.forEach {
                if (manager != null) try { manager.unregisterServiceInfoCallback(it) } catch (_: Exception) {}
            }
        }
        serviceCallbacks.clear()
        synchronized(lock) {
            pendingServices.clear()
            serviceNames.clear()
            resolving = false
        }
    }

    companion object {
        /**
         * Each delay doubles the one before: 1500, 3000, 6000.
         */
        val RETRY_DELAYS = longArrayOf(1500L, 3000L, 6000L)

        /**
         * A loopback peer address is taken only when the system property wtalk.lan.loopback is
         * "true": a device's mDNS never reports one; the NSD stand-in of a Robolectric run reports
         * the services of the app instances in that run at 127.0.0.1 and sets it.
         */
        val LOOPBACK_PEERS: Boolean get() = System.getProperty("wtalk.lan.loopback") == "true"
    }
}
