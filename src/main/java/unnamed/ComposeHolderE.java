package unnamed;

/** R8-merged statics: cached ComposableSingletons blocks of an app bar. */
public final class ComposeHolderE {
    public static MyComposable titleContent;
    public static MyComposable iconContent;

    private ComposeHolderE() {
    }
}
