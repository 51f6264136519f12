package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import org.torproject.jni.TorService

// The blocks TorTransport hands to launch and withContext, and the close callback of its sessions.

/**
 * Runs while the transport is started: each time the bound TorService shows up in [serviceSlot], it
 * waits for Tor's control connection, marks the transport ready and keeps the onions in sync
 * ([TorTransport.retrySync]) with the accept socket's port as their target; a lost service cancels
 * that round.
 */
class TorBootstrapCoroutine(
    private val serviceSlot: MutableStateFlow<TorService?>,
    private val transport: TorTransport,
    private val socket: ServerSocket,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        serviceSlot.collectLatest { service ->
            if (service == null) return@collectLatest
            transport.torService = service
            while (service.torControlConnection == null) delay(250L)
            transport.ready = true
            transport.statusState.value = ConnectionState2.READY
            transport.publishPeers()
            transport.retrySync(service, socket.localPort, scope)
        }
    }
}

/** Each network change (signalled on [events]) clears the dial backoff and resyncs the onions. */
class NetworkChangeCoroutine(
    private val events: Channel<Network?>,
    private val manager: ConnectivityManager,
    private val transport: TorTransport,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in events) {
            if (manager.activeNetwork == null) continue
            transport.connectBackoff.clear()
            transport.restartSignal.trySend(Unit)
        }
    }
}

/** Removes the onions published for [hosts] (service IDs) from Tor when the transport stops. */
class PublishOnionsLambda(
    private val service: TorService,
    private val hosts: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val control = service.torControlConnection ?: return
        for (host in hosts) {
            try {
                control.delOnion(host)
            } catch (e: IOException) {
                Log.w("TorTransport", "cannot remove onion: ${e.message}")
            }
        }
    }
}

/** Waits for the next connection on the transport's loopback socket (closing it ends the wait). */
class ServeSocketCoroutine(private val server: ServerSocket) : suspend (CoroutineScope) -> Socket {
    override suspend fun invoke(scope: CoroutineScope): Socket = server.accept()
}

/** A Tor session's close: closes its socket. */
class PeerSocketCallback(private val transport: TorTransport, private val socket: Socket) : () -> Any? {
    override fun invoke(): Any? {
        try {
            socket.close()
        } catch (_: IOException) {
        }
        return Unit
    }
}
