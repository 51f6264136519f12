package unnamed;

import java.util.Collections;

/** The pointer event a node has before it gets one: no changes. */
public final class PointerEventDefaults {
    private PointerEventDefaults() {
    }

    public static final StateResult EMPTY = new StateResult(Collections.emptyList(), null);
}
