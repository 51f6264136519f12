/*
 * Pairs an optional label with the function that an accessibility action runs.
 */
package unnamed;

import kotlin.Function;

/** androidx.compose.ui.semantics.AccessibilityAction: a labelled action (a function). */
public class SemanticsAction {
    public final String label;
    public final Function action;

    public SemanticsAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public String toString() {
        // The output shows both the label and the function's own toString.
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
