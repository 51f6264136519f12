/*
 * Ties a camera start to the composition through the cf2 callbacks. a() launches
 * startCameraPreview in a scope built from coroutineContext. Both b() and d() tear it down: they
 * cancel that job, unbind whatever provider sits in slot 0 of the array, and shut down the
 * analyzer executor.
 */
package unnamed;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The scanner's camera while its composable is composed (remembered): once remembered it starts
 * the preview and the QR analyzer (startCameraPreview) with the model's ScanController; when
 * forgotten it cancels the start, unbinds the camera and stops the analyzer's thread.
 */
public final class CameraScan implements cf2 {
    public final Context context;
    public final GroupSelectionState model;
    public final CoroutineContext coroutineContext;
    /**
     * One-element array passed to startCameraPreview, so a provider stored there during the start
     * can be read by d() for unbinding; it stays null until something fills it.
     */
    public final ProcessCameraProvider[] provider = new ProcessCameraProvider[1];
    /**
     * Created once with the object and shut down by d(); it is never recreated here.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final StateHolder2 cameraError = Preconditions2.createState(Boolean.FALSE);
    Job job;

    public CameraScan(Context context, GroupSelectionState model, CoroutineContext coroutineContext) {
        this.context = context;
        this.model = model;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void a() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        Function2 start = (receiver, continuation) -> CameraStartCoroutineKt.startCameraPreview(context, provider, executor,
                new ScanController(model), (LifecycleOwner) context, new PreviewView(context), cameraError, (Continuation) continuation);
        // Keeps the job so d() can cancel the start if the composable leaves before the start
        // finishes.
        job = CoroutineBuilders.launch(scope, null, null, start, 3);
    }

    @Override
    public void b() {
        // Forgetting and abandoning share the same teardown.
        d();
    }

    @Override
    public void d() {
        // job is null before a() and after an earlier d(), so a repeated teardown skips the
        // cancel.
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        // Still null if the start never stored a provider, for example when it was cancelled
        // early; then there is nothing to unbind.
        if (provider[0] != null) {
            provider[0].unbindAll();
        }
        executor.shutdown();
    }
}
