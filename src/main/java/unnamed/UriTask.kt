package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picked-image jobs launched with the picked Uri (merged suspend lambdas). The image is read off the
 * main thread as small base64 JPEG text (CallbackPair.encodeImage); when it can't be read, or the
 * target doesn't take it, errorMessage is shown in a toast. Kind 2 puts the text into a state,
 * kind 5 hands it to an import target.
 */
class UriTask(
    private val context: Context,
    private val uri: Uri,
    private val errorMessage: String,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val encoded = withContext(Dispatchers.IO) { CallbackPair.encodeImage(context, uri) } as String?
        if (encoded == null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            return
        }
        if (kind.toInt() == 2) {
            (target as ActionCallback).value = encoded
        } else if (!(target as ImportTarget).setImage(encoded)) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
