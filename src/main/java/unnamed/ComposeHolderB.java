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

    /**
     * ShareUserScreen's surface (modifier, contentColor, color, shape, content; defaults bit 2 the
     * content colour, 8 the shape): a Surface of the colour.
     */
    public static void surface(Modifier modifier, long contentColor, long color, Object shape, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, color, (defaults & 2) != 0 ? 0L : contentColor, (defaults & 8) != 0 ? null : shape, content, composer, changed, 0);
    }

    /** A share-dialog field: the label above the value, the whole entry clickable (onClick copies or shares it). */
    public static void shareField(String label, String value, boolean flag, ClickHandler onClick, Composer composer, int changed) {
        SurfaceKt.surface(label, value, true, onClick, composer, changed);
    }
}
