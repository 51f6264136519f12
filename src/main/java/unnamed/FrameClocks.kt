package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** MonotonicFrameClock lookups: the clock of a coroutine context and a wait for its next frame. */
object FrameClocks {
    class Clock(val clock: MonotonicFrameClock) {
        /** Waits for the next frame and runs onFrame with its time in nanoseconds. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.awaitNanos(onFrame)
    }

    @JvmStatic
    fun frameClock(context: CoroutineContext): Clock =
        Clock(context[MonotonicFrameClock.KEY] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext."))
}

@Suppress("UNCHECKED_CAST")
private suspend fun <R> MonotonicFrameClock.awaitNanos(onFrame: (Long) -> R): R =
    withFrameNanos(onFrame as Function1<Any?, Any?>) as R
