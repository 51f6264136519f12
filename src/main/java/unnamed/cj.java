/*
 * Obtains the JVM's sun.misc.Unsafe singleton once, at class initialization, by reading its
 * private static field theUnsafe reflectively.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Holder of sun.misc.Unsafe for field-offset access. */
public final class cj {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // The field is private, so reading it needs access turned on first.
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failed lookup aborts class initialization, so every later use of cj then fails.
            throw new ExceptionInInitializerError(e);
        }
    }
}
