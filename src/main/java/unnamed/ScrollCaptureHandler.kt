package unnamed

import android.view.ScrollCaptureSession

/**
 * ComposeScrollCaptureCallback as ScrollCaptureCoroutine calls it: renders the requested area of
 * the scrolled content into the session's surface and returns the area it drew (here the host has
 * no scroll-capture content, so the area drawn is empty).
 */
open class ScrollCaptureHandler {
    open suspend fun requestImage(session: ScrollCaptureSession, captureArea: PixelRect): PixelRect =
        PixelRect(captureArea.left, captureArea.top, captureArea.left, captureArea.top)
}
