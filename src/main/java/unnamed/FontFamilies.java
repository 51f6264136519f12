package unnamed;

/** FontFamily.Monospace as the identity texts name it. */
public final class FontFamilies {
    public static final d03 MONOSPACE = d03.c;

    private FontFamilies() {
    }
}
