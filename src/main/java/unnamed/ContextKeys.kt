package unnamed

import kotlin.coroutines.CoroutineContext

/** androidx.compose.ui.MotionDurationScale's key: the element scaling animation durations. */
object ContextKeys {
    interface Scale : CoroutineContext.Element {
        fun factor(): Float
    }

    @JvmField
    val SCALE: CoroutineContext.Key<Scale> = object : CoroutineContext.Key<Scale> {}
}
