package unnamed;

/**
 * The last check, download or install failed; release is the release concerned, or null.
 */
public final class ErrorState extends UiState {
    public final String message;
    public final ReleaseInfo release;

    public ErrorState(String message, ReleaseInfo release) {
        this.message = message;
        this.release = release;
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", release=" + this.release + ")";
    }
}
