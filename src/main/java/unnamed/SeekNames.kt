package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.withTimeoutOrNull

/** Names of SeekSyncJob.kt (the mouse-wheel smooth scroll) for what stands under other names, and its pieces. */

/** MouseWheelScrollingLogic: the wheel scroll's logic, axis ops and pending deltas. */
typealias SeekRepository = AnimatableHolder

/** AnimationState<Float> of the wheel scroll. */
typealias Codec = ScrollAnimationState

/** MouseWheelScrollDelta: a wheel scroll's packed Offset (value) and when it came (timeMillis). */
class SeekStateHolder(@JvmField val value: Long, @JvmField val timeMillis: Long) {
    operator fun plus(other: SeekStateHolder): SeekStateHolder =
        SeekStateHolder(Offset.plus(value, other.value), maxOf(timeMillis, other.timeMillis))
}

/**
 * AnimationState of a Float run on the frame clock: flow is its value state; animateTo moves it
 * to the target along the spec and hands itself (the AnimationScope) to block after each frame,
 * until the spec ends or block calls cancelAnimation().
 */
class ScrollAnimationState(initialValue: Any?, @JvmField var velocity: Float = 0f) {
    @JvmField
    val flow: StateHolder2 = Preconditions2.createState(initialValue)

    var isRunning: Boolean = false
        private set

    fun cancelAnimation() {
        isRunning = false
    }

    suspend fun animateTo(targetValue: Any?, animationSpec: AnimationSpec, block: (Any?) -> Any?) {
        val start = (flow.value as Number).toFloat()
        val target = (targetValue as Number).toFloat()
        var startTime = Long.MIN_VALUE
        isRunning = true
        try {
            while (isRunning) {
                val fraction = withFrameNanos { now ->
                    if (startTime == Long.MIN_VALUE) startTime = now
                    animationSpec.fraction(now - startTime)
                }
                flow.value = start + (target - start) * fraction
                block(this)
                if (fraction >= 1f) break
            }
        } finally {
            isRunning = false
        }
    }
}

/** AnimationState.copy(value = value) (mask 30: every other field kept): a new state at value. */
fun copyCodec(codec: Codec, value: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): Codec = ScrollAnimationState(value, codec.velocity)

/** A tween of durationMillis along easing. */
class TweenSpec(durationMillis: Int, private val easing: (Float) -> Float) : AnimationSpec(durationMillis) {
    override fun fraction(playTimeNanos: Long): Float {
        if (durationMillis <= 0) return 1f
        return easing((playTimeNanos / 1_000_000f / durationMillis).coerceIn(0f, 1f))
    }
}

/** tween(durationMillis, delayMillis, easing) in its $default form; mask 2 leaves the delay at 0, the only form called. */
fun tweenSpec(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, easing: (Float) -> Float): AnimationSpec = TweenSpec(durationMillis, easing)

object Easings {
    /** LinearEasing. */
    @JvmField
    val linear: (Float) -> Float = { it }
}

/** Sum of the deltas already waiting in the channel, or null when none waits. */
private fun AnimatableHolder.sumOrNull(): SeekStateHolder? {
    var sum: SeekStateHolder? = null
    while (true) {
        val next = channel.tryReceive().getOrNull() as SeekStateHolder? ?: return sum
        sum = if (sum == null) next else sum + next
    }
}

/** The target (a lane value) of a wheel delta: its offset on the scroll axis, reversed if the scroll is. */
private fun AnimatableHolder.targetOf(delta: SeekStateHolder): Long =
    laneOps.fromNumber(scrollerState.reverse(scrollerState.toFloat(delta.value)))

/**
 * waitNextScrollDelta(timeoutMillis): the next wheel delta (with any others waiting) within the
 * timeout joins the target; true if the target then is still away from the animated value.
 */
suspend fun AnimatableHolder.awaitNextEvent(
    stateRef: kotlin.jvm.internal.Ref.ObjectRef<SeekStateHolder>,
    targetRef: kotlin.jvm.internal.Ref.LongRef,
    codecRef: kotlin.jvm.internal.Ref.ObjectRef<Codec>,
    timeoutMillis: Long,
): Boolean {
    if (timeoutMillis < 0) return false
    val first = withTimeoutOrNull(timeoutMillis) { channel.receive() as SeekStateHolder } ?: return false
    val more = sumOrNull()
    stateRef.element = stateRef.element + (if (more == null) first else first + more)
    targetRef.element = targetOf(stateRef.element)
    return !laneOps.c(laneOps.b(targetRef.element, laneOps.fromNumber(codecRef.element.flow.value)))
}

/**
 * Merged callbacks of the wheel scroll. Kind 10 (repository, lastValue, scroll scope, shouldStop)
 * runs after each animation frame: the step since lastValue is scrolled; a step the scroll could
 * not take, or shouldStop, ends the animation. Kind 11 (repository, stateRef, targetRef,
 * continueAnimation) is shouldStop(lastValue): deltas that came meanwhile join the target, and the
 * animation restarts toward it when it is away from lastValue.
 */
class SeekAnimationCallback(
    private val repository: AnimatableHolder,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val lane = repository.laneOps
        when (kind) {
            10 -> {
                val state = arg as ScrollAnimationState
                val lastValue = a as kotlin.jvm.internal.Ref.LongRef
                val scope = b as ScrollSession
                val shouldStop = c as (Any?) -> Any?
                val delta = lane.b(lane.fromNumber(state.flow.value), lastValue.element)
                if (!lane.c(delta)) {
                    val logic = repository.scrollerState
                    val consumed = logic.toFloat(logic.dispatchScroll(scope, lane.roundMagnitude(delta), 1))
                    if (!lane.c(lane.b(delta, lane.fromNumber(consumed)))) {
                        state.cancelAnimation()
                        return Unit
                    }
                    lastValue.element = lane.add(lastValue.element, delta)
                }
                if (shouldStop(lane.boxValue(lastValue.element)) as Boolean) {
                    state.cancelAnimation()
                }
                return Unit
            }
            11 -> {
                val stateRef = a as kotlin.jvm.internal.Ref.ObjectRef<SeekStateHolder>
                val targetRef = b as kotlin.jvm.internal.Ref.LongRef
                val continueAnimation = c as kotlin.jvm.internal.Ref.BooleanRef
                val next = repository.sumOrNull() ?: return false
                stateRef.element = stateRef.element + next
                targetRef.element = repository.targetOf(stateRef.element)
                continueAnimation.element = !lane.c(lane.b(targetRef.element, lane.fromNumber(arg)))
                return true
            }
            else -> error("SeekAnimationCallback kind $kind is not written")
        }
    }
}
