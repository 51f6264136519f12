package unnamed;

public final class ComposeHolderD {
    /** Cached ComposableSingletons blocks of ClickContentLambda's app bars and buttons. */
    public static MyComposable buttonContent;
    public static MyComposable secondaryButtonContent;
    public static MyComposable tertiaryButtonContent;
    public static MyComposable quaternaryButtonContent;

    private ComposeHolderD() {
    }

    /** The channel action button's label (ComposableSingletons), made on first use. */
    public static g50 actionButtonContent;

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
