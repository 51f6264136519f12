/*
 * Static wrapper over Kotlin's CollectionsKt.intersect, giving the elements both iterables share
 * as a set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** R8-merged kotlin.collections set helpers. */
public final class SetOps {
    private SetOps() {
    }

    public static Set intersect(Iterable first, Iterable second) {
        return CollectionsKt.intersect(first, second);
    }
}
