package unnamed;

/**
 * A newer release is available.
 */
public final class LoadedState extends UiState {
    public final ReleaseInfo release;
    /** The release under the names the screens read it by. */
    public final ReleaseInfo info;
    public final ReleaseInfo releaseInfo;

    public LoadedState(ReleaseInfo release) {
        this.release = release;
        this.info = release;
        this.releaseInfo = release;
    }

    @Override
    public final String toString() {
        return "Available(release=" + this.release + ")";
    }
}
