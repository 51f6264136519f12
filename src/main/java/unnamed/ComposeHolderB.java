package unnamed;

/** R8-merged statics: the profile installer's ART profile versions (ProfileVersion). */
public final class ComposeHolderB {
    /** Cached ComposableSingletons blocks of ClickContentLambda's app bars and buttons. */
    public static MyComposable buttonContent;
    public static MyComposable iconContent;

    /** V015_S, for API 31 and up. */
    public static final byte[] sdk31Version = {'0', '1', '5', 0};
    /** V010_P, for API 29 and 30. */
    public static final byte[] sdk29Version = {'0', '1', '0', 0};

    private ComposeHolderB() {
    }

    /** Color(red, green, blue, alpha, colorSpace) packed. */
    public static long color(float red, float green, float blue, float alpha, ColorModel colorSpace) {
        return FloatWrapper.pack(red, green, blue, alpha, colorSpace);
    }
}
