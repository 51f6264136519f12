package unnamed;

/**
 * A newer release is available.
 */
public final class LoadedState extends UiState {
    public final ReleaseInfo release;

    public LoadedState(ReleaseInfo release) {
        this.release = release;
    }

    @Override
    public final String toString() {
        return "Available(release=" + this.release + ")";
    }
}
