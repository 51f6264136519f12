package unnamed

import androidx.compose.runtime.withFrameNanos

/** The spec used when an animator asks for the default one: a 300 ms tween. */
val defaultAnimationSpec: AnimationSpec = AnimationSpec(300)

/**
 * Holder of two float animatables (the top and bottom values of an animated layout) and the spec
 * they animate with.
 */
class FloatAnimator {
    var topAnimatable: Animatable? = null
    var bottomAnimatable: Animatable? = null
    var useDefaultSpec: Boolean = true
    var animationSpec: AnimationSpec = defaultAnimationSpec

    /** androidx.compose.animation.core.Animatable of a Float, run on the frame clock. */
    class Animatable(initialValue: Float) {
        val state: StateHolder2 = Preconditions2.createState(initialValue)
        var targetValue: Float = initialValue
        var isRunning: Boolean = false

        var value: Float
            get() = (state.value as Number).toFloat()
            set(v) {
                state.value = v
            }

        suspend fun snapTo(target: Float) {
            targetValue = target
            value = target
        }

        suspend fun animateTo(target: Float, spec: AnimationSpec) {
            targetValue = target
            val start = value
            var startTime = Long.MIN_VALUE
            isRunning = true
            try {
                while (true) {
                    val fraction = withFrameNanos { now ->
                        if (startTime == Long.MIN_VALUE) startTime = now
                        spec.fraction(now - startTime)
                    }
                    value = start + (target - start) * fraction
                    if (fraction >= 1f) break
                }
            } finally {
                isRunning = false
            }
        }
    }
}
