/*
 * Suspend lambda that brings animatable to targetValue. It returns at once when the current value
 * already matches the target; otherwise it either sets the value through animatable.f or calls
 * jm0.a with a kb1 argument picked from the current value and animationSpec. invoke always runs a
 * fresh copy made by create, and label records which of the two suspending calls a resumption
 * belongs to.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [animatable] to [targetValue]: snaps when [animate] is false, otherwise animates
 * starting from the interaction that matches the current target value.
 */
class AnimateFloatCoroutine(
    val animatable: uc,
    val targetValue: Float,
    val animate: Boolean,
    val scope: pp,
    val animationSpec: kb1?,
    continuation: Continuation<*>?
) : pz2(2, continuation), fw0 {
    /**
     * 0 before the first run, 1 while the snap call is pending, 2 while the animation call is
     * pending; any other value reaches the error branch.
     */
    var label: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call copies the captured arguments into a new instance bound to o1 and starts that
        // copy at label 0, so invoke never advances this instance's own label.
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as AnimateFloatCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val invoke = AnimateFloatCoroutine(
            animatable,
            targetValue,
            animate,
            scope,
            animationSpec,
            continuation
        )
        return invoke
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val o = resumed.getOrThrow()
        when (label.toInt()) {
            0 -> {
                on0.g0(o)
                val float_val = (animatable.f.getValue() as ni0).U
                if (ni0.b(float_val, targetValue)) {
                    return Unit
                }
                if (!animate) {
                    val float_boxed = ni0(targetValue)
                    // The label is set before the call so that, if it suspends, resumption enters
                    // branch 1 instead of reading the value and choosing again.
                    label = 1
                    val result_boxed = animatable.f(this, float_boxed)
                    if (result_boxed === ob0.COROUTINE_SUSPENDED) {
                        return ob0.COROUTINE_SUSPENDED
                    }
                } else {
                    val velocity_float = (animatable.f.getValue() as ni0).U
                    // The kb1 handed to jm0.a depends on the current value: ra2(0L) when it
                    // matches 0 and p51() when it matches 1.
                    val floor: kb1? = if (ni0.b(velocity_float, 0.0f)) {
                        ra2(0L)
                    } else if (ni0.b(velocity_float, 1.0f)) {
                        p51()
                    } else if (ni0.b(velocity_float, 0.0f)) {
                        ts0()
                    } else {
                        null
                    }
                    label = 2
                    val result_boxed = jm0.a(animatable, targetValue, floor, animationSpec, this)
                    if (result_boxed === ob0.COROUTINE_SUSPENDED) {
                        return ob0.COROUTINE_SUSPENDED
                    }
                }
            }
            // Both resume points only pass the resumed value to on0.g0 and then finish with Unit.
            1, 2 -> on0.g0(o)
            else -> {
                li.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
