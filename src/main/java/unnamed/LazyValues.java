/*
 * Returns a Kotlin Lazy from LazyKt.lazy, using the thread-safety mode that the given LazyMode
 * holds.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.lazy(mode, initializer). */
public final class LazyValues {
    private LazyValues() {
    }

    public static Lazy lazy(LazyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode.mode, initializer);
    }
}
