/*
 * Runs a peer transport over Tor. It binds the Android TorService, accepts loopback connections on
 * a local server socket, and dials peers outward through Tor's SOCKS port. start() runs under the
 * mutex: it creates a supervisor scope, opens the listener, binds the service and launches the
 * accept, network-watch and bootstrap coroutines, and teardown() undoes all of this and clears
 * every peer map. syncOnions turns key material from the injected sources into onion hostnames
 * held in concurrent maps, and publishPeers flattens those maps into valuesFlow. Both inbound and
 * outbound sockets become PeerSession objects through openSession, and inbound ones are queued on
 * combinedFlow.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.torproject.jni.TorService

class TorTransport(
	context: Context,
	@JvmField
	val clientKey: ByteArray,
	@JvmField
	val serverKey: ByteArray,
	val peerSource: KeySource,
	extraSource: (Any?) -> Any?,
	@JvmField val hiddenServiceSource: () -> Any?,
	val keySource: () -> Any?,
	val clientKeySource: () -> Any?
) : Transport {
	/**
	 * All blocking socket and control-port work is moved onto this IO dispatcher.
	 */
	val dispatcher: CoroutineDispatcher = Dispatchers.IO
	/**
	 * Keeping the application context means the bound service does not hold a reference to a
	 * shorter-lived context.
	 */
	val context = context.applicationContext

	@JvmField
	val statusState = MutableStateFlow(ConnectionState2.DISABLED)
	override val valuesState: MutableStateFlow<ConnectionState2> = statusState
	val peerListState = MutableStateFlow<List<DiscoveredPeer>>(emptyList())
	override val valuesFlow: StateFlow<List<DiscoveredPeer>> = peerListState
	/**
	 * The buffer holds 32 inbound sessions; acceptLoop uses trySend, so when the buffer is full a
	 * new session is closed instead of blocking the loop.
	 */
	val channel = Channel<PeerSession>(32)
	override val combinedFlow: Flow<PeerSession> = channel.receiveAsFlow()
	/**
	 * Both start and sendAll take this lock, so a teardown cannot interleave with a startup that
	 * is half done.
	 */
	val mutex = Mutex()

	override fun getPrimaryId(): TransportType
		= TransportType.TOR

	/**
	 * A non-null scope marks the transport as started, and start returns early while it is set.
	 */
	var scope: CoroutineScope? = null
	var serverSocket: ServerSocket? = null
	var serviceConnection: TorServiceConnection? = null
	var networkCallback: NetworkWatcher? = null
	var bound = false

	@JvmField
	@Volatile var torService: TorService? = null
	@JvmField
	@Volatile var ready = false

	@JvmField
	val connectedPeers = ConcurrentHashMap<String, String>()
	/**
	 * onionPeers, introPeers, introKeys and introNames are keyed by the lowercase hex of a peer
	 * key from peerSource, while keyPeers is keyed by group id and uidPeers by user id.
	 */
	val onionPeers = ConcurrentHashMap<String, DiscoveredPeer>()
	val introPeers = ConcurrentHashMap<String, DiscoveredPeer>()
	val introKeys = ConcurrentHashMap<String, ByteArray>()
	val keyPeers = ConcurrentHashMap<String, DiscoveredPeer>()
	val uidPeers = ConcurrentHashMap<String, DiscoveredPeer>()
	@JvmField
	val relayPeers = ConcurrentHashMap<String, String>()
	@JvmField
	@Volatile var extraHostOne: String? = null
	@JvmField
	@Volatile var extraHostTwo: String? = null

	/**
	 * Because the channel is conflated, several restart requests made while a sync is running
	 * collapse into a single early wake-up of retrySync.
	 */
	@JvmField
	val restartSignal = Channel<Unit>(Channel.CONFLATED)
	val activeNames = ConcurrentHashMap<String, Unit>()
	val introNames = ConcurrentHashMap<String, String>()
	@JvmField
	val connectBackoff = ConcurrentHashMap<String, Long>()
	/** Peer id to the monotonic time (ms) of its last successful connect. */
	@JvmField
	val lastSeen = ConcurrentHashMap<String, Long>()

	override suspend fun start() {
		mutex.withLock {
			if (scope != null) return
			statusState.value = ConnectionState2.STARTING
			// SupervisorJob keeps one failing child, such as the accept loop, from cancelling its
			// sibling coroutines.
			val nb = CoroutineScope(SupervisorJob() + dispatcher + CoroutineDefaults.exceptionHandler)
			try {
				// Port 0 lets the system choose a free port, with a backlog of 50, and the socket
				// listens only on 127.0.0.1.
				val socket = withContext(dispatcher) { ServerSocket(0, 50, LOCALHOST) }
				// The scope and socket are stored before binding, so a teardown after a bind
				// failure also cancels the accept loop that was just launched.
				scope = nb
				serverSocket = socket
				nb.launch { acceptLoop(socket, nb) }
				val serviceSlot = MutableStateFlow<TorService?>(null)
				val connection = TorServiceConnection(serviceSlot, this)
				serviceConnection = connection
				// The service instance arrives later, through the connection callback, into
				// serviceSlot, where the bootstrap coroutine reads it.
				bound = context.bindService(Intent(context, TorService::class.java), connection, Context.BIND_AUTO_CREATE)
				if (!bound) {
					Log.w(TAG, "cannot bind TorService, Tor transport disabled")
					teardown()
					statusState.value = ConnectionState2.ERROR
					return
				}
				registerNetworkCallback(nb)
				nb.launch(block = TorBootstrapCoroutine(serviceSlot, this@TorTransport, socket))
			} catch (e: CancellationException) {
				teardown()
				throw e
			} catch (e: Throwable) {
				Log.w(TAG, "Tor unavailable, Tor transport disabled", e)
				teardown()
				statusState.value = ConnectionState2.ERROR
			}
		}
	}

	/**
	 * Stops the transport by running teardown under the same lock as start.
	 */
	override suspend fun sendAll() {
		mutex.withLock { teardown() }
	}

	override suspend fun dispatch(peer: DiscoveredPeer): PeerSession {
		require(peer.kind == TransportType.TOR) { "not a Tor peer" }
		val service = torService
		if (!ready || service == null) throw IOException("Tor not ready")
		val host = peer.host
		// Example: a failure recorded at 10000 ms blocks a dial at 11000 ms, because 1000 < 2500,
		// but allows a dial at 12600 ms.
		val backoff = connectBackoff[host]
		val untilMs = backoff
		// A host that failed less than 2.5 s ago is not dialled again yet.
		if (untilMs != null && System.nanoTime() / 1_000_000 - untilMs < 2500L) throw IOException("Tor connect backing off")
		return withContext(dispatcher) { socksDial(host, peer) }
	}

	/**
	 * Dials [hostname] through Tor's SOCKS port. The first commit does this in TorSocketCoroutine's
	 * kind 3, a merged file that also holds screen code and is not in the build yet.
	 */
	private fun socksDial(hostname: String, peer: DiscoveredPeer): PeerSession {
		val sock = Socket()
		try {
			// The connect to the local SOCKS port has a 10 s timeout, and the 25 s read timeout
			// covers the SOCKS reply, which arrives only once Tor has reached the onion;
			// openSession then lowers the read timeout to 15 s.
			sock.connect(InetSocketAddress(LOCALHOST, TorService.getSocksPort()), 10000)
			sock.soTimeout = 25000
			socks5Connect(sock, hostname, peer.port)
			val conn = openSession(sock)
			// A successful dial clears the host's backoff and stamps lastSeen before the peer list
			// is republished.
			connectBackoff.remove(hostname)
			lastSeen[peer.id] = System.nanoTime() / 1000000L
			publishPeers()
			return conn
		} catch (e: Throwable) {
			try { sock.close() } catch (_: IOException) {}
			// Cancellation is rethrown without recording a backoff; any other failure is recorded
			// and surfaces as an IOException.
			if (e is CancellationException) throw e
			connectBackoff[hostname] = System.nanoTime() / 1000000L
			throw if (e is IOException) e else IOException("Tor connect failed: ${e.message}", e)
		}
	}

	/**
	 * Only 32-byte ids are accepted; the hex is built in the same two-digits-per-byte format as
	 * the keys in syncOnions, so the lookups match.
	 */
	fun forgetBackoff(uid: ByteArray) {
		if (uid.size != 32) return
		val hex = uid.joinToString("") { "%02x".format(it) }
		val peer = onionPeers[hex]
		if (peer != null) connectBackoff.remove(peer.host)
		val intro = introPeers[hex]
		if (intro != null) connectBackoff.remove(intro.host)
	}

	/**
	 * Each onion peer is listed right before its intro peer, followed by the group peers and then
	 * the user peers; when not ready the list is empty.
	 */
	fun publishPeers() {
		if (!ready) {
			peerListState.value = emptyList()
			return
		}
		val list = mutableListOf<DiscoveredPeer>()
		// Iterates over a snapshot, because syncOnions may change the maps at the same time.
		for ((hex, peer) in onionPeers.entries.toList()) {
			list.add(peer)
			val intro = introPeers[hex]
			if (intro != null) list.add(intro)
		}
		list.addAll(keyPeers.values)
		list.addAll(uidPeers.values)
		peerListState.value = list
	}

	suspend fun teardown() {
		networkCallback?.let {
			try {
				context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
			} catch (e: Exception) {}
		}
		networkCallback = null
		scope?.cancel()
		scope = null
		// Clearing ready early makes any concurrent dispatch fail fast while the rest of teardown
		// runs.
		ready = false
		val service = torService
		val hostOne = extraHostOne
		val hostTwo = extraHostTwo
		// Onion publishing runs while the service and host lists still exist, which is why it
		// comes before the unbind and the map clearing below.
		if (service != null && (connectedPeers.isNotEmpty() || relayPeers.isNotEmpty() || hostOne != null || hostTwo != null)) {
			val hosts = connectedPeers.values.toList() + relayPeers.values.toList() + arrayOf(hostOne, hostTwo).filterNotNull()
			withContext(dispatcher, PublishOnionsLambda(service, hosts))
		}
		try { serverSocket?.close() } catch (e: IOException) {}
		serverSocket = null
		val connection = serviceConnection
		serviceConnection = null
		if (bound && connection != null) try { context.unbindService(connection) } catch (e: Exception) {}
		bound = false
		torService = null
		peerListState.value = emptyList()
		statusState.value = ConnectionState2.DISABLED
		connectedPeers.clear()
		relayPeers.clear()
		keyPeers.clear()
		uidPeers.clear()
		extraHostOne = null
		extraHostTwo = null
		introNames.clear()
		connectBackoff.clear()
		onionPeers.clear()
		introPeers.clear()
		activeNames.clear()
		introKeys.clear()
		// Closes any queued inbound sessions that were never collected; tryReceive fails on an
		// empty channel, and that failure ends the sequence.
		generateSequence { channel.tryReceive().getOrNull() }.forEach { it.close() }
	}

	suspend fun retrySync(service: TorService, port: Int, nb: CoroutineScope) {
		// Syncs repeatedly until the scope is cancelled, and a failed sync is only logged.
		while (nb.isActive) {
			try {
				syncOnions(service, port)
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				Log.w(TAG, "onion sync failed: ${e.message}")
			}
			// Waits for a restart signal, at most 15 s, before the next sync.
			withTimeoutOrNull(15_000L) { restartSignal.receive() }
		}
	}

	fun registerNetworkCallback(nb: CoroutineScope) {
		// Without a ConnectivityManager no watcher is set up; if registration throws,
		// networkCallback stays null, so teardown skips the unregister.
		val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
		val channel = Channel<Network?>(Channel.CONFLATED)
		val network = ValueHolder()
		val connected = FlagState()
		val callback = NetworkWatcher(connected, network, channel)
		try {
			manager.registerDefaultNetworkCallback(callback)
			networkCallback = callback
			nb.launch(block = NetworkChangeCoroutine(channel, manager, this))
		} catch (e: Exception) {
			Log.w(TAG, "cannot register network callback for Tor", e)
		}
	}

	suspend fun syncOnions(service: TorService, port: Int) {
		// Entries that are not byte arrays are dropped, and a failing source yields an empty list,
		// which makes the pruning below remove every onion peer.
		val material = try { peerSource.getAllKeys().filterIsInstance<ByteArray>() } catch (e: Exception) { emptyList() }
		// Keys with identical bytes collapse into one entry, and the last one wins.
		val uids = material.associateBy { bytes -> bytes.joinToString("") { "%02x".format(it) } }
		// Without a control connection the method returns before any map is touched.
		val controller = service.torControlConnection ?: return
		withContext(dispatcher, TorOnionPublisher(LinkedHashMap(uids), this, controller, port, null) as suspend CoroutineScope.() -> Any?)
		val groupIds = try { (keySource.invoke() as Iterable<String>).toSet() } catch (e: Exception) { emptySet() }
		// Groups that are no longer listed are dropped; groups that remain keep their existing
		// entry and are not derived again.
		keyPeers.keys.retainAll(groupIds)
		for (groupId in groupIds) {
			if (keyPeers.containsKey(groupId)) continue
			var key: ByteArray? = null
			try {
				// A derivation failure skips the group silently, and because it was not added it
				// is tried again on the next sync; the derived key is wiped either way.
				key = OnionAddressUtil.deriveGroupIntroKey(groupId)
				val host = OnionAddressUtil.encodeOnionAddress(key)
				keyPeers[groupId] = DiscoveredPeer("$groupId", TransportType.TOR, "$groupId", "$host.onion", 7777)
			} catch (e: Exception) {
			} finally {
				key?.fill(0)
			}
		}
		val userIds = try { (clientKeySource.invoke() as Iterable<String>).toSet() } catch (e: Exception) { emptySet() }
		uidPeers.keys.retainAll(userIds)
		for (uid in userIds) {
			if (uidPeers.containsKey(uid)) continue
			var key: ByteArray? = null
			try {
				key = OnionAddressUtil.deriveUserIdIntroKey(uid)
				val host = OnionAddressUtil.encodeOnionAddress(key)
				uidPeers[uid] = DiscoveredPeer("$uid", TransportType.TOR, "uid:$uid", "$host.onion", 7777)
			} catch (e: Exception) {
			} finally {
				key?.fill(0)
			}
		}
		// All hex-keyed maps are pruned to the current key set before they are refreshed.
		introNames.keys.retainAll(uids.keys)
		onionPeers.keys.retainAll(uids.keys)
		introPeers.keys.retainAll(uids.keys)
		introKeys.keys.retainAll(uids.keys)
		for ((hex, uid) in uids) {
			introKeys[hex] = uid
			// introNames caches the derived host, so the x25519 agreement runs only once per key.
			var host = introNames[hex]
			if (host == null) {
				var address: ByteArray? = null
				try {
					// The shared secret from clientKey and the peer key is combined with serverKey
					// into the host key, and its first 32 bytes are zeroed even if the derivation
					// throws.
					val shared = OnionAddressUtil.x25519Agree(clientKey, uid)
					val derived = try {
						OnionAddressUtil.deriveHostKey(shared, uid, serverKey)
					} finally {
						shared.fill(0, 0, 32)
					}
					address = derived
					host = OnionAddressUtil.encodeOnionAddress(derived).also { introNames[hex] = it }
				} catch (e: Exception) {
					// Skipping here leaves this key with no onion or intro peer until a later sync
					// succeeds.
					continue
				} finally {
					address?.fill(0)
				}
			}
			onionPeers[hex] = DiscoveredPeer("$host", TransportType.TOR, Libp2pTransport.keyHash(uid), "$host.onion", 7777)
			// An intro peer is derived only once per key and is kept until the key leaves the set.
			if (!introPeers.containsKey(hex)) {
				var address: ByteArray? = null
				try {
					address = OnionAddressUtil.deriveIntroKey(uid)
					val introHost = OnionAddressUtil.encodeOnionAddress(address)
					introPeers[hex] = DiscoveredPeer("tor-intro:$introHost", TransportType.TOR, Libp2pTransport.keyHash(uid), "$introHost.onion", 7777)
				} catch (e: Exception) {
					Log.w(TAG, "cannot derive intro onion: ${e.message}")
				} finally {
					address?.fill(0)
				}
			}
		}
		// activeNames is trimmed to the ids of the onion and intro peers that still exist.
		val currentIds = (onionPeers.values + introPeers.values).mapTo(mutableSetOf()) { it.id }
		activeNames.keys.retainAll(currentIds)
		publishPeers()
	}

	fun openSession(socket: Socket): PeerSession {
		socket.tcpNoDelay = true
		socket.keepAlive = true
		// This 15 s read timeout replaces the 25 s dial timeout on outbound sockets.
		socket.soTimeout = 15_000
		return PeerSession(
			Objects.requireNonNull(socket.inputStream),
			Objects.requireNonNull(socket.outputStream),
			PeerSocketCallback(this, socket),
			SocketTimeoutSetter(socket),
			TransportType.TOR,
			false
		)
	}

	suspend fun acceptLoop(socket: ServerSocket, nb: CoroutineScope) {
		while (nb.isActive) {
			val accepted = try {
				// An IOException from accept, for example after teardown closes the socket, ends
				// the loop.
				withContext(dispatcher, ServeSocketCoroutine(socket))
			} catch (e: IOException) {
				return
			}
			try {
				val session = openSession(accepted)
				// trySend fails when 32 sessions are already buffered or the channel is closed,
				// and the session is then closed so it does not leak.
				if (channel.trySend(session).isFailure) session.close()
			} catch (e: IOException) {
				try { accepted.close() } catch (e: IOException) {}
			}
		}
	}

	companion object {
		private const val TAG = "TorTransport"

		@JvmField
		val LOCALHOST: InetAddress = InetAddress.getByAddress("localhost", byteArrayOf(127, 0, 0, 1))

		@JvmStatic
		@Throws(IOException::class)
		fun socks5Connect(socket: Socket, host: String, port: Int) {
			val output = socket.outputStream
			val input = DataInputStream(socket.inputStream)
			// SOCKS5 greeting: version 5 offering one method, "no authentication"; the server must
			// pick method 0.
			output.write(byteArrayOf(5, 1, 0))
			output.flush()
			val version = input.readUnsignedByte()
			val method = input.readUnsignedByte()
			if (version != 5 || method != 0) throw IOException("SOCKS5 negotiation refused")
			val hostBytes = host.toByteArray(Charsets.UTF_8)
			// The name length must fit in the single length byte.
			if (hostBytes.isEmpty() || hostBytes.size > 255) throw IOException("invalid host")
			// The CONNECT request uses address type 3 (domain name) and a big-endian port, so
			// "abc.onion" gives 7 + 9 = 16 bytes, and port 7777 ends the request with 0x1E, 0x61.
			val request = ByteArray(7 + hostBytes.size)
			request[0] = 5
			request[1] = 1
			request[2] = 0
			request[3] = 3
			request[4] = hostBytes.size.toByte()
			System.arraycopy(hostBytes, 0, request, 5, hostBytes.size)
			request[5 + hostBytes.size] = (port ushr 8).toByte()
			request[6 + hostBytes.size] = port.toByte()
			output.write(request)
			output.flush()
			// The reply's version byte is read but not checked.
			input.readUnsignedByte()
			val code = input.readUnsignedByte()
			if (code != 0) throw IOException("SOCKS5 connect failed (code $code)")
			// Skips the reserved byte, then reads and discards the bound address (4 bytes for
			// IPv4, length-prefixed for a domain, 16 for IPv6) plus 2 port bytes, leaving the
			// stream at the first payload byte.
			input.readUnsignedByte()
			val atyp = input.readUnsignedByte()
			val addressLength = when (atyp) {
				1 -> 4
				3 -> input.readUnsignedByte()
				4 -> 16
				else -> throw IOException("SOCKS5 bad address type $atyp")
			}
			val remainder = ByteArray(addressLength + 2)
			input.readFully(remainder)
		}
	}
}
