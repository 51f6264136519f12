@file:JvmName("MonotonicFrameClockKt")

package androidx.compose.runtime

import kotlin.coroutines.coroutineContext

// Stand-in for Compose's frame functions: they wait for the next frame of the clock in the
// calling coroutine's context (the recomposer's clock inside effects).

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    val clock = coroutineContext[MonotonicFrameClock.KEY]
        ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
    // The Java method ending in a Continuation is a suspend function to Kotlin.
    @Suppress("UNCHECKED_CAST")
    return clock.withFrameNanos(onFrame) as R
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }
