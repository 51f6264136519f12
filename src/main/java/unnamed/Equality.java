/*
 * Compares two values with Kotlin's null-safe equality, where two nulls are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality intrinsic.
 */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
