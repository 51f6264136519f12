package unnamed

import androidx.compose.runtime.withFrameNanos

/**
 * Animatable<Dp>.animateElevation(target, from, to) (material3): a press, hover or focus that
 * starts (to) animates in over 120 ms, one that ends (from) animates out over 150 ms (a hover
 * over 120 ms), along the cubic-bezier easings of ElevationDefaults; with neither the value
 * snaps to target.
 */
suspend fun animateElevation(animatable: uc, target: Float, from: kb1?, to: kb1?) {
    val interactive = { i: kb1? -> i is ra2 || i is p51 || i is ts0 }
    val durationMillis: Int
    val x2: Float
    when {
        to != null && interactive(to) -> { durationMillis = 120; x2 = 0.20f }
        to == null && from != null && interactive(from) -> { durationMillis = if (from is p51) 120 else 150; x2 = 0.60f }
        else -> {
            animatable.f(null, Dp(target))
            return
        }
    }
    val start = (animatable.f.value as Dp).value
    val startNanos = withFrameNanos { it }
    animatable.running = true
    while (animatable.running) {
        val now = withFrameNanos { it }
        val fraction = ((now - startNanos) / 1_000_000f / durationMillis).coerceIn(0f, 1f)
        val eased = cubicBezier(0.40f, 0.00f, x2, 1.00f, fraction)
        animatable.f.value = Dp(start + (target - start) * eased)
        if (fraction >= 1f) {
            break
        }
    }
    animatable.running = false
}

/** CubicBezierEasing(a, b, c, d).transform(fraction): y on the curve where x is fraction. */
private fun cubicBezier(a: Float, b: Float, c: Float, d: Float, fraction: Float): Float {
    if (fraction <= 0f || fraction >= 1f) {
        return fraction
    }
    fun at(p1: Float, p2: Float, t: Float) = 3f * p1 * (1 - t) * (1 - t) * t + 3f * p2 * (1 - t) * t * t + t * t * t
    var low = 0f
    var high = 1f
    var t = fraction
    repeat(30) {
        t = (low + high) / 2f
        if (at(a, c, t) < fraction) low = t else high = t
    }
    return at(b, d, t)
}
