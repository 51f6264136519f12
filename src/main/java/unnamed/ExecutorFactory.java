package unnamed;

/**
 * camera-pipe's CameraInteropConfig: the session factory, the camera holder and the open-retry
 * timeout (defaults masks the other arguments).
 */
public final class ExecutorFactory {
    public final SessionFactory sessionFactory;
    public final TaggedHolder cameraHolder;
    public final TimeFormatter retryTimeout;

    public ExecutorFactory(SessionFactory sessionFactory, TaggedHolder cameraHolder, TimeFormatter retryTimeout, int defaults) {
        this.sessionFactory = sessionFactory;
        this.cameraHolder = cameraHolder;
        this.retryTimeout = retryTimeout;
    }
}
