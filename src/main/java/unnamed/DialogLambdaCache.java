package unnamed;

/** The settings dialogs' title lambdas, made on first use and shared afterwards. */
public final class DialogLambdaCache {
    public static CachedComposable cachedDefaultLambda;
    public static CachedComposable cachedSecondaryLambda;

    private DialogLambdaCache() {
    }
}
