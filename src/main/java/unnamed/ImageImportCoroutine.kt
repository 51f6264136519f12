/*
 * Packs four suspending jobs into one lambda object; each constructor sets the kind byte that
 * invoke dispatches on. The jobs are importing an image from a Uri through the repository,
 * creating a channel and making it active, and handing a capture request to the current camera or
 * queuing it. The fourth empties the pending queue once a ready camera exists. Fields a mode does
 * not use stay null, and its method asserts the ones it needs with !!.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ImageImportCoroutine private constructor(
    private val kind: Byte,
    private val repository: WalkieRepository?,
    private val data: ByteArray?,
    private val source: String?,
    private val handler: ClickHandler?,
    private val path: Uri?,
    private val context: Context?,
    private val label2: String?,
    private val control: CaptureRequestControl?,
    private val targetCamera: CameraSession?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        repository: WalkieRepository,
        data: ByteArray,
        source: String,
        handler: ClickHandler,
        context: Context,
        label2: String,
    ) : this(1, repository, data, source, handler, null, context, label2, null, null)

    constructor(control: CaptureRequestControl) : this(3, null, null, null, null, null, null, null, control, null)

    // The request argument is not kept; a null request is submitted or queued.
    constructor(
        control: CaptureRequestControl,
        camera: CameraSession,
        request: PendingCapture?,
    ) : this(2, null, null, null, null, null, null, null, control, camera)

    constructor(
        context: Context,
        uri: Uri,
        source: String,
        repository: WalkieRepository,
        data: ByteArray,
        label2: String,
    ) : this(0, repository, data, source, null, uri, context, label2, null, null)

    override suspend fun invoke(scope: CoroutineScope): Unit = when (kind.toInt()) {
        0 -> importFromUri()
        1 -> uploadData()
        2 -> submitCaptureRequest()
        else -> drainPending()
    }

    private suspend fun importFromUri() {
        val ctx = context!!
        val uri = path!!
        // If encodeImage yields null, the source string is shown as a toast and no repository task
        // is run.
        val mime = CallbackPair.encodeImage(ctx, uri) ?: return Toast.makeText(ctx, source, Toast.LENGTH_SHORT).show()
        val repo = repository!!
        val bytes = data!!
        // The task gets the same repository, the raw bytes and the encoded result; a false result
        // shows label2 as a toast.
        val ok = repo.execute(RepositoryTask(repo, bytes, mime, null, 1.toByte()))
        if (!ok) Toast.makeText(ctx, label2, Toast.LENGTH_SHORT).show()
    }

    private suspend fun uploadData() {
        val bytes = data!!
        val repo = repository!!
        val io = repo.createChannel(bytes, source!!)
        // A null channel means creation failed, so label2 is toasted and neither the handler nor
        // the active channel is touched.
        if (io != null) {
            // The handler runs before the new channel id is stored as active for these bytes.
            handler!!.invoke()
            val senderId = io.id
            repo.setActiveChannel(bytes, senderId)
        } else {
            Toast.makeText(context, label2, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun submitCaptureRequest() {
        val requestControl = control!!
        val current = requestControl.camera
        // Another camera than the target is active: submit to it directly.
        if (current != null && current != targetCamera) {
            val result = requestControl.submit(null, current)
            result.invokeOnCompletion(SubmitCompletionHandler(requestControl, result, null, current))
            // Returning here keeps the request from also being queued below.
            return
        }
        // Reached when no camera is set or the current one is the target; the queue is only
        // changed under the control's mutex.
        requestControl.mutex.withLock {
            requestControl.pendingRequests.add(null)
        }
        // Logs at debug level (3) only when TouchUtils allows the CXCP tag.
        if (TouchUtils.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "StillCaptureRequestControl: failed to submit null, will be retried with a future UseCaseCamera")
        }
    }

    private suspend fun drainPending() {
        val requestControl = control!!
        // With no camera, or one not yet ready, the queue is left as it is for a later run.
        val current = requestControl.camera ?: return
        if (!current.isReady()) return
        // Queued requests are taken off the queue and dropped.
        requestControl.mutex.withLock {
            while (!requestControl.pendingRequests.isEmpty()) requestControl.pendingRequests.poll()
        }
    }
}
