package unnamed;

/** ButtonDefaults: buttonColors(containerColor, contentColor); contentPadding is the value the group screen reads under PaddingSpec, a name it shares with the weight element (it is not used further). */
public final class ColorProviders {
    public static final PaddingSpec contentPadding = new PaddingSpec(16f, true);

    private ColorProviders() {
    }

    public static ContentColor buttonColors(long containerColor, long contentColor, Composer composer) {
        return new ContentColor(containerColor, contentColor);
    }
}
