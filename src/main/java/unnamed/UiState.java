package unnamed;

/**
 * State of the update checker, shown by the settings screen and the update dialog.
 */
public abstract class UiState {
    public UiState() {
    }
}
