package unnamed;

/** camera-pipe's CameraPipe.ThreadConfig: the default camera executor (defaults masks the other arguments). */
public final class ThreadScheduler {
    public final ExecutorAdapter defaultCameraExecutor;

    public ThreadScheduler(ExecutorAdapter defaultCameraExecutor, int defaults) {
        this.defaultCameraExecutor = defaultCameraExecutor;
    }
}
