package unnamed;

import kotlin.Function;

/** AccessibilityAction under its short name. */
public final class e1 extends SemanticsAction {
    public e1(String label, Function action) {
        super(label, action);
    }
}
