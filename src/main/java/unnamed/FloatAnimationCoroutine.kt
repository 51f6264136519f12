package unnamed

import androidx.compose.ui.geometry.Offset

suspend fun animateScaleTop(g: FloatAnimator, top: Float) {
    // Does nothing when no animatable is set.
    val animatable = g.topAnimatable ?: return
    // useDefaultSpec overrides any spec held in the animator.
    val spec = if (g.useDefaultSpec) defaultAnimationSpec else g.animationSpec
    animatable.animateTo(top, spec)
}

suspend fun animateScaleBottom(g: FloatAnimator, bottom: Float) {
    val animatable = g.bottomAnimatable ?: return
    val spec = if (g.useDefaultSpec) defaultAnimationSpec else g.animationSpec
    animatable.animateTo(bottom, spec)
}

@Suppress("UNCHECKED_CAST")
suspend fun scrollVerticallyBy(h: FloatHolder, amount: Float): Float {
    // Throws IllegalStateException when the node has no scroll-by action.
    val scrollBy =
        checkNotNull(h.node.config.entries[ScrollActionKeys.scrollByOffset] as (suspend (Offset) -> Offset)?)
    // Fails when the property is missing
    h.node.config[ScrollPropertyKeys.scrollRange]
    // Scrolls along the y axis only and returns the consumed y amount
    return scrollBy(Offset(0f, amount)).y
}
