package unnamed;

import android.hardware.camera2.CaptureResult;

/** The metadata of one captured frame (camera-pipe's FrameMetadata). */
public final class CaptureMetadata {
    public final CaptureResult result;

    public CaptureMetadata(CaptureResult result) {
        this.result = result;
    }
}
