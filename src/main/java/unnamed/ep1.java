package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a resource after a failure, keeping the first exception (Kotlin's closeFinally).
 */
public final class ep1 {
    private ep1() {
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
