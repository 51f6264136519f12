package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** kotlin.collections list helpers as the code calls them. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** joinTo(buffer, transform = ...) with the default separator (", "), no prefix or postfix and no limit. */
    public static Appendable joinTo(List list, Appendable buffer, kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinTo(list, buffer, ", ", "", "", -1, "...", transform);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
