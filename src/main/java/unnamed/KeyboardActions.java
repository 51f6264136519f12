package unnamed;

/** androidx.compose.foundation.text.KeyboardActions as the code keeps it: the Done action (onAction). */
public class KeyboardActions {
    public final Callback3 onAction;

    public KeyboardActions(Callback3 onAction) {
        this.onAction = onAction;
    }
}
