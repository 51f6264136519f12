/*
 * Static forwards to Kotlin's CollectionsKt for Java callers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of Kotlin's CollectionsKt.
 */
public final class ListOps {

    private ListOps() {
    }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static Object firstItem(List list) {
        return CollectionsKt.first(list);
    }

    /**
     * Returns a new list and leaves the input as it is.
     */
    public static List plus(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }
}
