package unnamed;

import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.text.KeyboardActions as the code keeps it: the Done action (onAction). */
public class KeyboardActions {
    public final Callback3 onAction;

    public KeyboardActions(Function1 onAction) {
        this.onAction = onAction == null || onAction instanceof Callback3 ? (Callback3) onAction : onAction::invoke;
    }
}
