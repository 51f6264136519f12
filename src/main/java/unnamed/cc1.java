package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static helpers; only the Kotlin intrinsics are here.
 */
public final class cc1 {
    /** Null-safe equals (Intrinsics.areEqual). */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void W(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
