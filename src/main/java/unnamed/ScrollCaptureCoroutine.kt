/*
 * Requests an image of the given rectangle from the owner for the scroll-capture session and
 * passes the returned area, converted back to a Rect, to the consumer.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

class ScrollCaptureCoroutine(
    private val owner: ScrollCaptureHandler,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rectRange = owner.requestImage(session, PixelRect(rect.left, rect.top, rect.right, rect.bottom))
        consumer.accept(CommonUtils.toRect(rectRange))
    }
}
