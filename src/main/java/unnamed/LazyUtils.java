package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy {} as the Java half calls it. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static LazyValue create(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
