package unnamed

/** androidx.compose.animation.core.AnimationState of a Float: its value and velocity. */
open class AnimationState(var value: Float, var velocity: Float = 0f) {
    var lastFrameTimeNanos: Long = Long.MIN_VALUE
    var isRunning: Boolean = false
}
