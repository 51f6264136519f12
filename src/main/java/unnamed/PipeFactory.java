package unnamed;

/** CameraPipe(config): a pipe whose component offers the camera backends (no config queries in the copy). */
public final class PipeFactory {
    private PipeFactory() {
    }

    public static CameraPipe create(CameraPipeGraph config) {
        config.getClass();
        return new CameraPipe(new CameraPipe.Component(() -> new CameraBackends(null)));
    }
}
