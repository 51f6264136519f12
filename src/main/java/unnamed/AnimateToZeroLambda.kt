package unnamed

/**
 * One frame of ZeroAnimator.animateToZero: moves the value from where the animation started
 * toward zero along the spec; the first frame only records its time.
 */
class AnimateToZeroLambda(
    val animator: ZeroAnimator,
    val durationScale: Float,
    val spec: AnimationSpec,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val state = animator.animationState
        if (animator.lastFrameTime == Long.MIN_VALUE) {
            animator.lastFrameTime = frameTimeNanos
            animator.animationState = AnimationState(animator.value)
            return
        }
        val scale = if (durationScale > 0f) durationScale else 1f
        val playTime = ((frameTimeNanos - animator.lastFrameTime) / scale).toLong()
        val fraction = if (durationScale == 0f) 1f else spec.fraction(playTime)
        animator.value = state.value * (1f - fraction)
        if (fraction >= 1f) animator.value = 0f
    }
}
