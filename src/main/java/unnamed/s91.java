package unnamed;

/** Merged static helpers; only the state-check throw is here. */
public final class s91 {
    private s91() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
