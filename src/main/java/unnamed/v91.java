package unnamed;

/** Compose's InlineClassHelper throw helpers: a throws IllegalArgumentException, c IllegalStateException. */
public final class v91 {
    private v91() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
