package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** kotlin.collections list helpers. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** parent followed by child (either may be null), as a new list. */
    public static List concat(Object parent, Object child) {
        ArrayList<Object> all = new ArrayList<>();
        if (parent != null) {
            all.addAll((List) parent);
        }
        if (child != null) {
            all.addAll((List) child);
        }
        return all;
    }
}
