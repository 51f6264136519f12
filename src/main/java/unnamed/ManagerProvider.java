package unnamed;

import android.hardware.camera2.CameraManager;

/** Hands out the system CameraManager of a context. */
public final class ManagerProvider {
    public final android.content.Context context;

    public ManagerProvider(android.content.Context context) {
        this.context = context;
    }

    public final Object get() {
        return context.getSystemService(CameraManager.class);
    }
}
