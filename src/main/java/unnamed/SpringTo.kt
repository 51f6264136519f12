package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * animateTo(target, spring) of an animation holder's value (TaskRunner kind 1): a Float follows a
 * damped spring (spec: damping ratio, stiffness, visibility threshold) on the frame clock until it
 * rests at target or the value is stopped (uc.e()); any other value snaps to target.
 */
suspend fun springTo(animation: vc, target: Any?, spec: fv2?) {
    val value = animation.V
    val start = value.f.value
    if (start !is Float || target !is Float) {
        value.f.value = target
        return
    }
    val damping = spec?.a ?: 1f
    val stiffness = spec?.b ?: 1500f
    val threshold = (spec?.c as? Float) ?: 0.01f
    var x: Float = start
    var velocity = 0f
    var last = Long.MIN_VALUE
    value.running = true
    try {
        while (value.running) {
            val now = withFrameNanos { it }
            if (last != Long.MIN_VALUE) {
                val dt = ((now - last) / 1e9f).coerceAtMost(0.05f)
                velocity += (-stiffness * (x - target) - 2f * damping * sqrt(stiffness) * velocity) * dt
                x += velocity * dt
            }
            last = now
            if (abs(x - target) < threshold && abs(velocity) < threshold) {
                value.f.value = target
                break
            }
            value.f.value = x
        }
    } finally {
        value.running = false
    }
}
