package unnamed;

/** Text of a camera id (camera-pipe's CameraId). */
public final class CameraIds {
    public static String format(String id) {
        return "CameraId-" + id;
    }
}
