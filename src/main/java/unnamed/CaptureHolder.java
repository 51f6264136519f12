package unnamed;

import android.hardware.camera2.CaptureResult;

/** A capture result as CameraX sees it (CameraCaptureResult). */
public interface CaptureHolder {
    CaptureResult getCaptureResult();
}
