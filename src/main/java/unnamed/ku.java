package unnamed;

/** A camera error code (camera-pipe's CameraError). */
public final class ku {
    public final int a;

    public ku(int a) {
        this.a = a;
    }
}
