package unnamed

import android.annotation.SuppressLint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

// The types CameraOpener.kt's camera open and payload delivery use.

/** camera-pipe's CameraError: ku holds the code. */
typealias CameraError = ku

/** How opening a camera ended: the device, or the error that stopped it. */
class CameraOpenResult(@JvmField val device: CameraDevice? = null, @JvmField val error: CameraError? = null) {
    override fun toString(): String = if (device != null) "CameraOpenResult(device=${device.id})" else "CameraOpenResult(error=${error?.a})"

    companion object {
        /** camera-pipe's own codes next to CameraDevice.StateCallback's ERROR_* (1 to 5). */
        const val ERROR_CAMERA_DISCONNECTED = 6
        const val ERROR_SECURITY_EXCEPTION = 8
        const val ERROR_UNKNOWN_EXCEPTION = 11
        const val ERROR_CAMERA_OPENER_CLOSED = 12
        const val ERROR_CAMERA_OPEN_TIMEOUT = 13
    }
}

/** The camera2 state callback of one open: the open outcome and the close are awaited apart. */
class CameraCallbacks : CameraDevice.StateCallback() {
    private val opened = CompletableDeferred<CameraOpenResult>()
    private val closed = CompletableDeferred<CameraOpenResult?>()

    override fun onOpened(camera: CameraDevice) {
        // A device opened after the wait gave up is closed at once.
        if (!opened.complete(CameraOpenResult(device = camera))) camera.close()
    }

    override fun onDisconnected(camera: CameraDevice) {
        val result = CameraOpenResult(error = CameraError(CameraOpenResult.ERROR_CAMERA_DISCONNECTED))
        opened.complete(result)
        closed.complete(result)
        camera.close()
    }

    override fun onError(camera: CameraDevice, error: Int) {
        val result = CameraOpenResult(error = CameraError(error))
        opened.complete(result)
        closed.complete(result)
        camera.close()
    }

    override fun onClosed(camera: CameraDevice) {
        closed.complete(CameraOpenResult(error = CameraError(CameraOpenResult.ERROR_CAMERA_OPENER_CLOSED)))
    }

    suspend fun awaitOpened(): CameraOpenResult = opened.await()

    suspend fun awaitClosed(): CameraOpenResult? = closed.await()

    /** The open timed out: a still-pending open is given up with a timeout error; with none, the wait goes on. */
    fun onOpenTimeout(pending: Deferred<CameraOpenResult?>?): CameraOpenResult? {
        if (pending == null) return null
        pending.cancel()
        val result = CameraOpenResult(error = CameraError(CameraOpenResult.ERROR_CAMERA_OPEN_TIMEOUT))
        opened.complete(result)
        return result
    }
}

/** Opens cameras through CameraManager; shutdown() releases every open still waiting. */
class CameraHandle(private val manager: CameraManager, private val handler: Handler?) {
    private val shutdown = CompletableDeferred<Unit>()

    @SuppressLint("MissingPermission")
    suspend fun openCamera(id: String, callbacks: CameraCallbacks): CameraOpenResult? {
        try {
            manager.openCamera(id, callbacks, handler)
        } catch (e: CameraAccessException) {
            return CameraOpenResult(error = CameraError(e.reason))
        } catch (e: SecurityException) {
            return CameraOpenResult(error = CameraError(CameraOpenResult.ERROR_SECURITY_EXCEPTION))
        } catch (e: IllegalArgumentException) {
            return CameraOpenResult(error = CameraError(CameraOpenResult.ERROR_UNKNOWN_EXCEPTION))
        }
        return callbacks.awaitOpened()
    }

    suspend fun awaitShutdown() = shutdown.await()

    fun shutdown() {
        shutdown.complete(Unit)
    }
}

/** How long an open may take before the open wait gives it up. */
const val CAMERA_OPEN_TIMEOUT_MS = 10_000L

suspend fun awaitOpenTimeout() = delay(CAMERA_OPEN_TIMEOUT_MS)

// ─── payload delivery ───

/** Who delivered a payload: nobody, a direct session, or a relay. */
enum class DeliveryResult { NONE, DIRECT, RELAYED }

/** A peer a payload can be sent to over a transport. */
class Endpoint(@JvmField val peer: DiscoveredPeer)

/** Sends the payload as one frame on a session of its own; the first success completes result. */
suspend fun Transport.send(target: Endpoint, payload: ByteArray, result: CompletableDeferred<DeliveryResult>) {
    if (sendFrame(target, payload)) result.complete(DeliveryResult.DIRECT)
}

private suspend fun Transport.sendFrame(target: Endpoint, payload: ByteArray): Boolean =
    try {
        dispatch(target.peer).use { it.writeFrame(payload) }
        true
    } catch (e: IOException) {
        false
    }

/**
 * The fallback of a delivery: once every direct send has ended without success, the payload goes to
 * the relay endpoints, then to the pending ones, until one takes it.
 */
class PayloadRelay {
    suspend fun relay(
        direct: List<Endpoint>,
        result: CompletableDeferred<DeliveryResult>,
        relays: List<Endpoint>,
        pending: List<Endpoint>,
        relayDone: CompletableDeferred<Unit>,
        directDone: CompletableDeferred<Unit>,
        transport: Transport,
        payload: ByteArray,
    ) {
        try {
            directDone.await()
            for (target in relays + pending) {
                if (result.isCompleted) break
                // Direct endpoints were tried already.
                if (direct.any { it.peer == target.peer }) continue
                if (transport.sendFrame(target, payload)) result.complete(DeliveryResult.RELAYED)
            }
        } finally {
            relayDone.complete(Unit)
        }
    }
}
