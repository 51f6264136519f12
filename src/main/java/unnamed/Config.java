package unnamed;

/** The camera-pipe integration's camera config: the camera it describes. */
public class Config {
    public final Characteristics cameraInfo;

    public Config(Characteristics cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
