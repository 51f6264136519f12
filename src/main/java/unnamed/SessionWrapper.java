/*
 * Implements CameraCaptureSession with no device behind it. Every request method throws
 * CameraAccessException with CAMERA_DISCONNECTED, built by noDevice. The queries report no device,
 * no input surface and no reprocessing, and close only sets closed. Code holding this session must
 * handle the checked exception on any capture call.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;
import java.util.List;

/**
 * The session object camera-pipe hands to the app's CameraCaptureSession.StateCallbacks. It stands
 * for the session as a whole and holds no camera device of its own: requests made on it are refused
 * as from a disconnected camera; close only marks it closed.
 */
public final class SessionWrapper extends CameraCaptureSession {
    /**
     * Volatile, so a close on one thread is seen by readers on others; nothing here ever resets
     * it.
     */
    public volatile boolean closed;

    /**
     * A new exception is built for each call, so each throw carries its own stack trace.
     */
    private static CameraAccessException noDevice() {
        return new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "No camera device behind this session");
    }

    @Override
    public CameraDevice getDevice() {
        return null;
    }

    @Override
    public void prepare(Surface surface) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public void prepare(int maxCount, Surface surface) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public void tearDown(Surface surface) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> outputConfigs) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public void stopRepeating() throws CameraAccessException {
        throw noDevice();
    }

    @Override
    public void abortCaptures() throws CameraAccessException {
        throw noDevice();
    }

    /**
     * Reports false, in line with getInputSurface returning null.
     */
    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    @Override
    public void close() {
        // Only the flag changes. No callback runs, and later calls keep throwing the same
        // disconnected error.
        closed = true;
    }
}
