/*
 * Static wrappers over Kotlin's SetsKt.plus and minus, each returning a new set with one element
 * added or removed.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** R8-merged kotlin.collections Set plus/minus. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
