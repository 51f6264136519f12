package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider: the one provider of the process. Binding use
 * cases opens the stand-in camera (StandInCamera) for them; unbinding closes it.
 */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<UseCase> bound = new ArrayList<>();
    private StandInCamera camera;

    private ProcessCameraProvider() {
    }

    /** CameraX's suspending awaitInstance; the stand-in is ready at once. */
    public static synchronized ProcessCameraProvider awaitInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return instance;
    }

    /**
     * Adds the use cases to the open camera (reopening it with all of them). The stand-in does
     * not follow the owner's lifecycle: the camera runs until unbind or unbindAll.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
        reopen();
        return camera;
    }

    public synchronized void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
        reopen();
    }

    public synchronized void unbindAll() {
        bound.clear();
        reopen();
    }

    public synchronized boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    private void reopen() {
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (!bound.isEmpty()) {
            camera = StandInCamera.open(bound.toArray(new UseCase[0]));
        }
    }
}
