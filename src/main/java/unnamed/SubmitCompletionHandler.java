package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Told when a submitted still-capture request is done. A request that failed while another camera
 * has become current goes back into the control's queue, to be retried with that camera.
 */
public final class SubmitCompletionHandler implements Function1<Throwable, Unit> {
    public final CaptureRequestControl control;
    public final Job result;
    public final PendingCapture request;
    public final CameraSession camera;

    public SubmitCompletionHandler(CaptureRequestControl control, Job result, PendingCapture request, CameraSession camera) {
        this.control = control;
        this.result = result;
        this.request = request;
        this.camera = camera;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null && control.getCamera() != camera) {
            // A completion handler cannot suspend, so the request is added without the mutex;
            // the queue an implementation hands out must take concurrent adds.
            control.getPendingRequests().add(request);
        }
        return Unit.INSTANCE;
    }
}
