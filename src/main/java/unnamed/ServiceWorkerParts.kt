package unnamed

import android.view.Surface
import android.widget.Magnifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// The arguments of ServiceWorker's and SuspendLambdaWrapper2's routines.

/** A source that may expose a flow of events (null when it has none). */
fun interface EventSource {
    fun eventFlow(): Flow<Any?>?
}

/**
 * Items queued for drawing: ServiceWorker's queue routine receives each one and renders it with
 * the 6 dp and 1 dp sizes in pixels; job is the routine's job while it runs.
 */
abstract class EffectQueue(val density: MetricsSource) {
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    var job: Job? = null

    abstract fun render(item: Any?, size: Float, stroke: Float)
}

/** A level shown steadily (1) or blinking every 500 ms, reset to 0 when the pulse ends. */
class ServiceWorkerPulse(val level: Level, val blinking: Boolean) {
    fun interface Level {
        fun update(value: Float)
    }
}

/**
 * Hands each collected value to target: a FlowCollector gets it emitted, a MutableStateFlow gets
 * it as its value, a function gets it as its argument.
 */
class ValueCollector(private val target: Any?, @Suppress("unused") private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (target) {
            is FlowCollector<*> -> (target as FlowCollector<Any?>).emit(value)
            is MutableStateFlow<*> -> (target as MutableStateFlow<Any?>).value = value
            is Function1<*, *> -> (target as (Any?) -> Any?).invoke(value)
            else -> {}
        }
    }
}

/** A job to wait for, then joinDelay more milliseconds. */
class DeferredHolder(val job: Job) {
    companion object {
        @JvmField
        var joinDelay: Long = 0L
    }
}

/** Two surfaces released together; either may be missing. */
class ConfigPair(val first: Surface?, val second: Surface?)

/** A magnifier refreshed once per signal, after the next frame. */
class CoroutineLambdaHolder {
    var signal: Channel<Unit>? = null
    var magnifier: PlatformMagnifier? = null

    class PlatformMagnifier(val platformMagnifier: Magnifier)
}
