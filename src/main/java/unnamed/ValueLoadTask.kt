package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The off-main work of stateLoader's producers, as `withContext(dispatcher, ValueLoadTask(key, null, kind))`:
 * kind 0 decodes base64 image text (an avatar's or a group's image, EncodedImages.decode; null when it is
 * no image) on the IO dispatcher, kind 1 draws the QR code of a text (ContactRoutes.qrBitmap, the Bitmap
 * the my-QR card shows) on Default.
 */
class ValueLoadTask(
    private val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind.toInt() == 0) EncodedImages.decode(key) else ContactRoutes.qrBitmap(key)
}
