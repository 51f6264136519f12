/*
 * Wraps a camera2 capture callback and forwards the seven events it overrides to that callback
 * with the same arguments. It adds no behaviour and keeps no state of its own. Any CaptureCallback
 * method it does not override keeps the platform's default, which does nothing, so those events
 * are not forwarded.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

/** A capture callback that hands every event on to the callback it wraps. */
public final class ProcessingCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Set once in the constructor, and each overridden event goes straight to it.
     */
    public final CameraCaptureSession.CaptureCallback callback;

    public ProcessingCallback(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        callback.onCaptureStarted(session, request, timestamp, frameNumber);
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        callback.onCaptureProgressed(session, request, partialResult);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The session's own result object is passed on, so the wrapped callback sees exactly what
        // camera2 delivered.
        callback.onCaptureCompleted(session, request, result);
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        callback.onCaptureFailed(session, request, failure);
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        // As camera2 defines it, frameNumber is the last frame of the finished sequence.
        callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        callback.onCaptureSequenceAborted(session, sequenceId);
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        // target is the surface whose buffer for this frame was dropped.
        callback.onCaptureBufferLost(session, request, target, frameNumber);
    }
}
