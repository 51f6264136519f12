package unnamed;

/** androidx.compose.foundation.selection.ToggleableNode: enabled, and onToggle (called with the new Boolean). */
public final class ToggleableNode extends rr1 {
    public boolean enabled;
    public kotlin.jvm.functions.Function1 onToggle;

    public ToggleableNode(boolean enabled, kotlin.jvm.functions.Function1 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }
}
