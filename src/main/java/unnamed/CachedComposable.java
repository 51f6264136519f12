package unnamed;

/** ComposableLambdaImpl as the screens hold it (rememberComposableLambda and cached singletons). */
public class CachedComposable extends g50 {
    public CachedComposable(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
