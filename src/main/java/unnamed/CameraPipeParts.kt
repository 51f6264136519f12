package unnamed

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.Log
import android.util.Size
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow

// Camera-pipe pieces that CameraCoroutine's camera kinds (10 to 13 and 23) run on. Their members keep
// the names CameraCoroutine's lines call; CameraCoroutineNames.kt maps the first commit's names here.

/** A camera's availability as the availability flows report it. */
data class CameraStatus(val cameraId: String, val available: Boolean)

/**
 * CameraManager.AvailabilityCallback feeding a callbackFlow's producer, in three forms: every
 * camera's status (producer only), one camera's status (with a monitor: only its camera), or the
 * camera list (with a device cache: on any change the list is read again and sent).
 */
class AvailabilityFeed private constructor(
    private val producer: ProducerScope<Any?>,
    private val monitor: CameraStatusMonitor?,
    private val cache: CameraDeviceCache?,
) : CameraManager.AvailabilityCallback() {
    constructor(producer: ProducerScope<Any?>) : this(producer, null, null)

    constructor(producer: ProducerScope<Any?>, monitor: CameraStatusMonitor) : this(producer, monitor, null)

    constructor(cache: CameraDeviceCache, producer: ProducerScope<Any?>) : this(producer, null, cache)

    override fun onCameraAvailable(cameraId: String) = changed(cameraId, true)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId, false)

    private fun changed(cameraId: String, available: Boolean) {
        if (cache != null) {
            synchronized(cache.g) { cache.h = null }
            val cameras = cache.e()
            if (cameras != null) CameraDeviceCache.f(producer, cameras)
            return
        }
        if (monitor != null && monitor.cameraId != cameraId) return
        producer.trySendBlocking(CameraStatus(cameraId, available))
    }
}

/** camera-pipe's status monitor of one camera: the manager (W) and camera threads (U) it listens with. */
class CameraStatusMonitor(@JvmField val W: CameraManager, @JvmField val U: CameraThreads, @JvmField val cameraId: String)

/**
 * camera-pipe's device cache: the manager provider (a), the camera threads (c), and the camera ids
 * (h, guarded by the lock g) read once they are known.
 */
class CameraDeviceCache(@JvmField val a: ManagerProvider, @JvmField val c: CameraThreads) {
    @JvmField
    val g = Any()

    @JvmField
    var h: List<String>? = null

    /** The camera ids, read from the manager unless known; null when the manager refuses. */
    fun e(): List<String>? {
        val known = synchronized(g) { h }
        if (!known.isNullOrEmpty()) return known
        val ids = try {
            (a.get() as CameraManager).cameraIdList
        } catch (error: CameraAccessException) {
            Log.w("CXCP", "Failed to query CameraManager#getCameraIdList!", error)
            return null
        }
        val cameras = ids.toList()
        if (cameras.isNotEmpty()) synchronized(g) { h = cameras }
        return cameras
    }

    companion object {
        /** Sends the camera list to the flow. */
        @JvmStatic
        fun f(producer: ProducerScope<Any?>, cameras: List<*>) {
            producer.trySendBlocking(cameras)
        }
    }
}

/** An int updated through the static updater b (atomicfu's boxed AtomicInt). */
class AtomicCounter(@Volatile @JvmField var a: Int) {
    companion object {
        @JvmField
        val b: AtomicIntegerFieldUpdater<AtomicCounter> = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter::class.java, "a")
    }
}

/**
 * camera-pipe's image buffer budget: the pools of stream buffers (c), the amount in use (a.a), a
 * channel (d) whose every element makes it count again, a round-robin cursor over the pools (e) and
 * the pool in use (f.a).
 */
class BufferBudget(@JvmField val d: ChannelCore) {
    @JvmField
    val a = Usage()

    @JvmField
    val c = CopyOnWriteArrayList<StreamPool>()

    @JvmField
    val e = AtomicCounter(0)

    @JvmField
    val f = Current()

    class Usage {
        @JvmField
        val a = MutableStateFlow(0L)
    }

    class Current {
        @Volatile
        @JvmField
        var a: StreamPool? = null
    }
}

/**
 * One pool of the budget: its pending requests (V), the outputs of each stream (U), the buffer of each
 * stream (Z), the per-frame size (b0.a), the most frames it may hold (e0), its entries (a0) and a
 * round-robin cursor over them (c0).
 */
class StreamPool(@JvmField val V: Requests, @JvmField val U: Outputs, @JvmField val b0: FrameSize, @JvmField val e0: Int) {
    @JvmField
    val Z = LinkedHashMap<StreamId, Buffer>()

    @JvmField
    val a0 = CopyOnWriteArrayList<Any?>()

    @JvmField
    val c0 = AtomicCounter(0)

    /** A capture request and the streams it writes (a). */
    class Request(@JvmField val a: List<StreamId>)

    /** The pending requests; c() is a snapshot of them. */
    class Requests {
        @JvmField
        val pending = CopyOnWriteArrayList<Request>()

        fun c(): List<Request> = ArrayList(pending)
    }

    /** An output of a stream: its size (b) and image format (c). */
    class Output(@JvmField val b: Size, @JvmField val c: Int)

    /** The outputs of one stream (b). */
    class StreamOutputs(@JvmField val b: List<Output>)

    /** The outputs of each stream id; c(id) is null for an unknown stream. */
    class Outputs {
        @JvmField
        val byStream = HashMap<Int, StreamOutputs>()

        fun c(streamId: Int): StreamOutputs? = byStream[streamId]
    }

    /** A stream's buffer. */
    class Buffer

    /** Bytes a frame of the pool takes (a). */
    class FrameSize(@JvmField val a: Long)
}

/** camera-integration's FeatureCombinationQuery: asks the camera pipe whether a graph config is supported. */
class FeatureCombinationQuery(@JvmField val cameraPipe: CameraPipe)

/** camera-pipe's CameraPipe: its component (a), lock (c) and closed flag (d). */
class CameraPipe(@JvmField val a: Component) {
    @JvmField
    val c = Any()

    @JvmField
    var d = false

    /** The component's backends (x). */
    class Component(@JvmField val x: Supplier<Any?>)
}

/** The camera backends: d answers config queries. */
class CameraBackends(@JvmField val d: ConfigQuery?)

/** Whether the camera supports a graph config; a(config, continuation) resumes with a ConfigQueryResult. */
fun interface ConfigQuery {
    fun a(config: ru, continuation: Continuation<Any?>): Any?
}

/** A config query's answer (a): 1 supported, 2 unsupported, anything else unknown. */
class ConfigQueryResult(@JvmField val a: Int)

/** A camera stream of a graph config and its outputs (a). */
class CameraStreamConfig(@JvmField val a: List<StreamConfig>)

/** camera-pipe's StreamFormat names. */
object StreamFormat {
    @JvmStatic
    fun name(format: Int): String = when (format) {
        ImageFormat.PRIVATE -> "PRIVATE"
        ImageFormat.YUV_420_888 -> "YUV_420_888"
        ImageFormat.JPEG -> "JPEG"
        ImageFormat.RAW_SENSOR -> "RAW_SENSOR"
        ImageFormat.RAW10 -> "RAW10"
        ImageFormat.RAW12 -> "RAW12"
        ImageFormat.DEPTH16 -> "DEPTH16"
        ImageFormat.YCBCR_P010 -> "YCBCR_P010"
        ImageFormat.HEIC -> "HEIC"
        else -> "UNKNOWN(" + Integer.toHexString(format) + ")"
    }
}
