/*
 * Runs frames until value is within 0.01 of zero, and calls fail if a second call overlaps a
 * running one. Each frame runs a lambda built from this animator, a start factor taken from the
 * context's scale element and the spec, then ticks the clock; one more frame runs for any nonzero
 * remainder, and finally resets timing and state even on failure or cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(scopeFactory: ScopeFactory) {
    val mutex: Mutex2 = scopeFactory.create(ScopeKeys.DEFAULT)

    var isAnimating: Boolean = false

    var value: Float = 0f

    var lastFrameTime: Long = Long.MIN_VALUE
    var animationState: AnimationState = zeroState

    suspend fun animateToZero(animationSpec: AnimationSpec, clock: AnimationClock) {
        if (isAnimating) {
            PreconditionsKt.fail("animateToZero called while previous animation is running")
        }
        // Defaults to 1 without a scale element; a factor of 0 stops the loop after one frame.
        var initialValue = 1f
        val scaleElement = coroutineContext[ContextKeys.SCALE]
        if (scaleElement != null) {
            initialValue = scaleElement.factor()
        }
        isAnimating = true
        try {
            // A zero scale allows only a single frame before snapping
            while (!(kotlin.math.abs(value) < 0.01f)) {
                FrameClocks.frameClock(coroutineContext).awaitFrame(
                    AnimateToZeroLambda(this@ZeroAnimator, initialValue, animationSpec)
                )
                clock.tick()
                if (initialValue == 0f) break
            }
            // One last frame for whatever value is still left
            if (abs(value) != 0f) {
                FrameClocks.frameClock(coroutineContext).awaitFrame(
                    ZeroFrameLambda(this@ZeroAnimator, animationSpec, 26)
                )
                clock.tick()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            animationState = zeroState
            isAnimating = false
        }
    }

    companion object {
        val zeroState = AnimationState(0f)
    }
}
