package unnamed;

/** Makes camera graphs in a registry (DispatchFunction kind 22: CameraPipe.create(config)). */
public final class CameraGraphFactory {
    public final GraphRegistry registry;

    public CameraGraphFactory(GraphRegistry registry) {
        this.registry = registry;
    }
}
