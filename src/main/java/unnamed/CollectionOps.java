/*
 * List and set helpers that build new collections and leave their inputs untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kotlin collection helpers: plus, take and toSet. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List plus(List first, Iterable second) {
        // Copying first keeps the caller's list unchanged.
        ArrayList result = new ArrayList(first);
        for (Object o : second) {
            result.add(o);
        }
        return result;
    }

    public static List take(int n, Iterable items) {
        ArrayList result = new ArrayList();
        for (Object o : items) {
            // The size is checked before each add, so n of zero or less yields an empty list and
            // iteration stops after n items.
            if (result.size() >= n) {
                break;
            }
            result.add(o);
        }
        return result;
    }

    public static Set toSet(Iterable items) {
        // A LinkedHashSet drops duplicates but keeps first-seen order.
        LinkedHashSet result = new LinkedHashSet();
        for (Object o : items) {
            result.add(o);
        }
        return result;
    }
}
