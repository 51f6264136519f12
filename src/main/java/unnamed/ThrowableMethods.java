package unnamed;

import java.lang.reflect.Method;

/** Throwable.getSuppressed looked up by reflection (null when the runtime has none). */
public final class ThrowableMethods {
    public static final Method SUPPRESSED_METHOD = find();

    private ThrowableMethods() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (Throwable ignored) {
            return null;
        }
    }
}
