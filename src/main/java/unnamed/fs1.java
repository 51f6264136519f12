package unnamed;

/** The default-argument marker object of the theme call (no explicit value given). */
public final class fs1 {
    public static final fs1 a = new fs1();

    private fs1() {
    }
}
