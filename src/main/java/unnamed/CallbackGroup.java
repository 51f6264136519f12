package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import java.util.List;

/** The session state callbacks that are all told of one session's events, in list order. */
public final class CallbackGroup {
    public final List<CameraCaptureSession.StateCallback> callbacks;

    public CallbackGroup(List<CameraCaptureSession.StateCallback> callbacks) {
        this.callbacks = callbacks;
    }
}
