/*
 * Carries out the suspend work behind the contact and camera screens: adding a contact from key
 * material or a join code, starting the back-camera preview with frame scanning, and resolving a
 * session key. Repository work runs on Dispatchers.IO through task objects, whose untyped results
 * are cast back. Each repository-backed function then clears its loading flags and either reports
 * success or shows a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startWalkieSession(
    onAdded: () -> Unit,
    context: Context,
    errorMessage: String,
    repository: WalkieRepository,
    entry: KeyMaterial,
    pId: String,
    isLoading: MutableState<Boolean>
) {
    // Only the ADDED result counts as success; any other AddContactResult leads to the short
    // toast.
    val success =
        (withContext(Dispatchers.IO, SuspendTask2(repository, entry, pId, null, 0) as suspend CoroutineScope.() -> Any?) as AddContactResult) === AddContactResult.ADDED
    // Cleared before branching, so the spinner stops on both success and failure.
    isLoading.value = false
    if (success) {
        onAdded()
    } else {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

suspend fun pickAndStartSession(
    repository: WalkieRepository,
    source: JoinRequestCode,
    onAdded: () -> Unit,
    context: Context,
    errorMessage: String,
    pId: MutableState<String>,
    isLoading: MutableState<Boolean>
) {
    // An empty id is passed on as null
    val profileId =
        pId.value.let { value -> value.ifEmpty { null } }
    // The task result must be a Boolean; anything else throws ClassCastException here.
    val success = withContext(Dispatchers.IO, SuspendTask2(repository, source, profileId, null, 2) as suspend CoroutineScope.() -> Any?) as Boolean
    isLoading.value = false
    if (success) {
        onAdded()
    } else {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }
}

suspend fun startCameraPreview(
    context: Context,
    providerHolder: Array<ProcessCameraProvider?>,
    executor: ExecutorService,
    scanController: ScanController,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    cameraError: MutableState<Boolean>
): Unit {
    try {
        val provider = ProcessCameraProvider.awaitInstance(context)
        providerHolder[0] = provider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.getSurfaceProvider())
        val analysis =
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
        // Frames are analysed only while isScanning allows it, and the latest-only strategy drops
        // frames that arrive while one is still being analysed.
        analysis.setAnalyzer(executor, ScanAnalyzer(scanController::isScanning, scanController::onScanned))
        // Removes earlier bindings so a repeated call rebinds the camera instead of adding to old
        // use cases.
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    } catch (cancelled: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a camera error.
        throw cancelled
    } catch (failure: Exception) {
        cameraError.value = true
    }
}

suspend fun resolveSessionKey(
    repo: WalkieRepository,
    ctx: Context,
    err: String,
    input: MutableState<String>,
    loading: MutableState<Boolean>,
    inProgress: MutableState<Boolean>,
    resolvedKey: MutableState<String>
) {
    // A null result means no key was found and leads to the toast below.
    val sk = withContext(Dispatchers.IO, RepositoryJob(repo, input.value, null, 0) as suspend CoroutineScope.() -> Any?) as String?

    loading.value = false
    inProgress.value = false

    if (sk != null) resolvedKey.value = sk
    else Toast.makeText(ctx, err, Toast.LENGTH_SHORT).show()
}
