package unnamed;

/** camera-pipe-integration's CameraAppComponent: the app-wide camera objects, built from its config. */
public final class bd0 {
    public final AdapterParams params;

    public bd0(AdapterParams params) {
        this.params = params;
    }
}
