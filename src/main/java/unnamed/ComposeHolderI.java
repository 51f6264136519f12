package unnamed;

/** R8-merged statics: cached ComposableSingletons blocks of an app bar. */
public final class ComposeHolderI {
    public static MyComposable iconContent;

    private ComposeHolderI() {
    }
}
