/*
 * Static pass-throughs to Kotlin's CollectionsKt that let Java callers concatenate, append to,
 * copy, convert, take the first of and join collections.
 */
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
public final class k20 {

    private k20() {
    }

    public static List E0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static ArrayList F0(Collection list, Object element) {
        // Kotlin's plus on a Collection builds an ArrayList, which this cast relies on.
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static List P0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set U0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object r0(Iterable items) {
        // r0 and s0 behave identically: both return the first element and throw
        // NoSuchElementException when items is empty.
        return CollectionsKt.first(items);
    }

    public static Object s0(Iterable items) {
        return CollectionsKt.first(items);
    }

    /**
     * joinToString with the default mask of its $default form: bit 1 prefix, bit 2 postfix, bit 5
     * transform.
     */
    public static String z0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Each set mask bit replaces its argument with the joinToString default; e.g. mask 6 gives
        // an empty prefix and postfix while the separator is kept.
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
