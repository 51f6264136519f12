package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers (obfuscated names). b: the not-null check of a received value. */
public final class z00 {
    private z00() {
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
