package unnamed;

/** Names of camera-pipe trace sections. */
public final class TraceNames {
    private TraceNames() {
    }

    /** A camera id as camera-pipe prints it (CameraId.toString). */
    public static String cameraTag(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
