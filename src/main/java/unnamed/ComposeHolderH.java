package unnamed;

/** R8-merged statics: cached ComposableSingletons blocks of an app bar. */
public final class ComposeHolderH {
    public static MyComposable titleContent;
    public static MyComposable iconContent;

    private ComposeHolderH() {
    }
}
