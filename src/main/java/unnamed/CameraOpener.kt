/*
 * Coordinates three asynchronous steps. openCameraSession races opening the camera against a close
 * signal, an open timeout and a shutdown, then returns the first non-null outcome and cancels the
 * other sources. restoreAccount restores an account from two text inputs and turns the result into
 * either a toast plus a click callback or an error string id in the dialog state. deliverPayload
 * sends one payload to direct endpoints in parallel while a relay handles the rest, and a shared
 * deferred decides the result.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.valleto.p2p.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

private suspend fun CoroutineScope.openCameraSession(
    handle: CameraHandle,
    callbacks: CameraCallbacks,
    path: String,
): CameraOpenResult {
    // Each source variable is set to null once it has fired, so later select rounds stop
    // registering a clause that is already finished.
    var openDeferred: Deferred<CameraOpenResult?>? = async { handle.openCamera(path, callbacks) }
    var closeDeferred: Deferred<CameraOpenResult?>? = async { callbacks.awaitClosed() }
    var timeoutJob: Job? = launch { awaitOpenTimeout() }
    var shutdownJob: Job? = launch { handle.awaitShutdown() }
    try {
        while (true) {
            // Cancellation is checked before each select round, so a cancelled scope gets an error
            // result instead of another wait.
            if (!isActive) {
                return CameraOpenResult(error = CameraError(12))
            }
            // Waits for whichever source finishes first; a null outcome keeps waiting.
            val result = select<CameraOpenResult?> {
                openDeferred?.onAwait { value ->
                    openDeferred = null
                    value
                }
                closeDeferred?.onAwait { value ->
                    closeDeferred = null
                    value
                }
                // The timeout hands the open deferred to onOpenTimeout. That deferred is null if
                // the open has already finished. A null return from onOpenTimeout keeps the loop
                // waiting.
                timeoutJob?.onJoin {
                    timeoutJob = null
                    callbacks.onOpenTimeout(openDeferred)
                }
                // Shutdown alone never ends the loop, because its clause yields null and the loop
                // waits on the remaining sources.
                shutdownJob?.onJoin {
                    shutdownJob = null
                    null
                }
            } ?: continue
            Log.i("CXCP", "Camera open completed: $result")
            // The sources that are still pending are cancelled so they do not outlive the returned
            // result.
            openDeferred?.cancel()
            closeDeferred?.cancel()
            timeoutJob?.cancel()
            shutdownJob?.cancel()
            return result
        }
    } catch (error: Throwable) {
        Log.e( "CXCP", "Unexpected throwable during camera opening!", error)
        throw error
    }
}

suspend fun CoroutineScope.restoreAccount(
    context: Context,
    path: String,
    repository: WalkieRepository,
    clickHandler: () -> Unit,
    passwordInput: MutableState<String>,
    confirmInput: MutableState<String>,
    dialogState: MutableState<Int>,
    resultState: MutableState<Boolean>
) {
    val password = passwordInput.value
    val confirm = confirmInput.value

    val result = repository.restoreAccount(
        text = password,
        password = confirm
    )

    // The result flag is reset before branching, whatever the outcome is.
    resultState.value = false

    when (result) {
        ImportResult.SUCCESS -> {
            Toast.makeText(
                context,
                path,
                Toast.LENGTH_SHORT
            ).show()

            clickHandler()
        }

        ImportResult.INVALID_FORMAT -> {
            dialogState.value = R.string.restore_error_format
        }

        ImportResult.WRONG_PASSWORD -> {
            dialogState.value = R.string.restore_error_password
        }

        ImportResult.STORAGE_ERROR -> {
            dialogState.value = R.string.restore_error_storage
        }
    }
}

private suspend fun CoroutineScope.deliverPayload(
    directTargets: ArrayList<Endpoint>,
    relayTargets: List<Endpoint>,
    pendingTargets: ArrayList<Endpoint>,
    transport: Transport,
    payload: ByteArray,
    router: PayloadRelay,
): DeliveryResult {
    // Direct sends and the relay share this deferred, and the first one to complete it wins. Later
    // complete calls have no effect.
    val result = CompletableDeferred<DeliveryResult>()
    val directDone = CompletableDeferred<Unit>()
    val relayDone = CompletableDeferred<Unit>()
    val jobs = ArrayList<Job>()
    if (directTargets.isNotEmpty()) {
        val directJobs = directTargets.map { target ->
            launch { transport.send(target, payload, result) }
        }
        jobs.addAll(directJobs)
        // directDone tells the relay when every direct send has finished.
        launch {
            directJobs.joinAll()
            directDone.complete(Unit)
        }
    } else {
        // directDone is completed at once when there are no direct targets, so the relay never
        // waits on it.
        directDone.complete(Unit)
    }
    if (relayTargets.isNotEmpty() || pendingTargets.isNotEmpty()) {
        jobs.add(launch {
            router.relay(directTargets, result, relayTargets, pendingTargets, relayDone, directDone, transport, payload)
        })
    }
    // This is the fallback: if every job ends without setting a result, the result is NONE. With
    // no jobs at all, NONE is returned straight away.
    launch {
        jobs.joinAll()
        result.complete(DeliveryResult.NONE)
    }
    val delivered = result.await()
    for (job in jobs) {
        job.cancel()
    }
    return delivered
}
