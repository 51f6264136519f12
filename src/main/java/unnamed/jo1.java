package unnamed;

public final class jo1 {
    /** The DisposableEffect scope every effect body receives. */
    public static final zh0 e = new zh0() {
    };

    private jo1() {
    }
}
