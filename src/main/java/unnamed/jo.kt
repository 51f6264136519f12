package unnamed

import android.graphics.Rect
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * BringIntoViewRequester: asks the host view that holds the requesting node ([view], set when its
 * modifier attaches) to bring a rectangle of it on screen.
 */
class jo {
    @JvmField
    var view: View? = null

    /** bringIntoView(rect), in the JVM form (rect, continuation); it does not suspend. */
    fun a(rect: Bounds, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? {
        view?.requestRectangleOnScreen(Rect(rect.left.roundToInt(), rect.top.roundToInt(), rect.right.roundToInt(), rect.bottom.roundToInt()))
        return Unit
    }
}
