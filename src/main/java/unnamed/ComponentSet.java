package unnamed;

/**
 * CameraFactoryAdapter's inputs for its app component: the lazily made camera pipe (a SafeLazy of
 * CameraPipe), the camera config and the camera state listener.
 */
public final class ComponentSet {
    public final Object lazy;
    public final Object config;
    public final Object listener;

    public ComponentSet(Object lazy, Object config, Object listener) {
        this.lazy = lazy;
        this.config = config;
        this.listener = listener;
    }
}
