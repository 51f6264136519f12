/*
 * Builds the scroll-session block for a seek. Each pass reads the codec's current value through
 * the repository's laneOps, then either dispatches the whole remaining distance or dispatches one
 * threshold-sized jump and animates the codec toward the target. Shared Ref cells let the
 * callbacks and awaitNextEvent change the target or keep the loop running.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Moves the codec value toward [targetRef] step by step, dispatching every step through the
 * session and waiting for further events between steps.
 */
fun SeekRepository.seekSyncBlock(
    codecRef: Ref.ObjectRef<Codec>,
    targetRef: Ref.LongRef,
    stateRef: Ref.ObjectRef<SeekStateHolder>,
    threshold: Float,
    speed: Float,
): suspend ScrollSession.() -> Unit = {
    val repository = this@seekSyncBlock
    val continueAnimation = Ref.BooleanRef()
    continueAnimation.element = true
    while (continueAnimation.element) {
        // Cleared on every pass, so the loop ends unless awaitNextEvent or the callback holding
        // this flag sets it again.
        continueAnimation.element = false
        val value = codecRef.element.flow.value
        val lane = repository.laneOps
        val start = lane.fromNumber(value)
        val remaining = lane.b(targetRef.element, start)
        if (lane.absValue(remaining) < threshold) {
            // Close enough: dispatch the remaining distance at once.
            scrollerState.toFloat(scrollerState.dispatchScroll(scrollerState.scrollScope, lane.roundMagnitude(remaining), 1))
            continueAnimation.element = repository.awaitNextEvent(stateRef, targetRef, codecRef, 50L)
            continue
        }
        // Jump by the threshold first, then animate the rest.
        val step = lane.multiply(threshold, lane.signum(remaining))
        scrollerState.toFloat(scrollerState.dispatchScroll(scrollerState.scrollScope, lane.roundMagnitude(step), 1))
        val end = lane.add(start, step)
        codecRef.element = copyCodec(codecRef.element, lane.boxValue(end), 30)
        // For example, 600 units left at speed 2 gives 300, which is capped to 100.
        val duration = (lane.absValue(lane.b(targetRef.element, end)) / speed).roundToInt().coerceAtMost(100)
        val codec = codecRef.element
        val target = targetRef.element
        val shouldStop = SeekAnimationCallback(repository, stateRef, targetRef, continueAnimation, 11)
        val lastValue = Ref.LongRef()
        lastValue.element = end
        codec.animateTo(
            lane.boxValue(target),
            tweenSpec(duration, 2, Easings.linear),
            SeekAnimationCallback(repository, lastValue, this, shouldStop, 10),
        )
        if (!continueAnimation.element) {
            // Runs only when no callback kept the loop alive, and waits out the rest of the 50
            // window. For example, a 30 animation leaves 20.
            continueAnimation.element = repository.awaitNextEvent(stateRef, targetRef, codecRef, 50L - duration)
        }
    }
}
