package unnamed;

public final class jo1 {
    /** The DisposableEffect scope every effect body receives. */
    public static final zh0 e = new zh0() {
    };

    private jo1() {
    }

    /** A new paint (Compose's Paint()). */
    public static s9 n() {
        return new s9();
    }
}
