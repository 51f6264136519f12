package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Pair;

/** CameraCallbackMap: capture callbacks of a request control, each with the executor it runs on. */
public final class CallbackRegistry {
    public final List<Pair<CameraCaptureSession.CaptureCallback, Executor>> callbacks = new ArrayList<>();

    public final void addCallback(Object callback, Executor executor) {
        callbacks.add(new Pair<>((CameraCaptureSession.CaptureCallback) callback, executor));
    }
}
