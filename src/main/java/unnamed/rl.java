package unnamed;

/**
 * androidx.activity.OnBackPressedCallback: while enabled, a back press runs onBack instead of
 * finishing the activity (g = setEnabled).
 */
public class rl {
    public boolean enabled;
    public final ClickHandler onBack;

    public rl(boolean enabled, ClickHandler onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public final void g(boolean enabled) {
        this.enabled = enabled;
    }

    public final void handleOnBackPressed() {
        onBack.invoke();
    }
}
