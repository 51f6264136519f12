package unnamed;

import java.util.concurrent.Executor;

/** camera-core's CameraThreadConfig: the executor the camera runs its work on. */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
