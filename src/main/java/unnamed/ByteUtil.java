package unnamed;

/** R8-merged statics: cached ComposableSingletons blocks (button labels, an app bar's title and icon). */
public final class ByteUtil {
    public static MyComposable buttonContent;
    public static MyComposable secondaryButtonContent;
    public static MyComposable titleContent;
    public static MyComposable iconContent;

    private ByteUtil() {
    }
}
