package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of Kotlin's CollectionsKt.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static List append(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    public static ArrayList plus(Collection list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static ArrayList plusElement(Collection list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static ArrayList minusElement(Iterable list, Object element) {
        return (ArrayList) CollectionsKt.minus(list, element);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static int indexOf(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }

    /**
     * joinToString with the default mask of its $default form: bit 1 prefix, bit 2 postfix, bit 5
     * transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** The first count items (join requests keep the oldest ones). */
    public static List limitItems(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    /** The last count items (rejected records keep the newest ones). */
    public static List limitRecords(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    /** A new ArrayList of the items (Kotlin's toMutableList). */
    public static List toList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List toListCopy(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
