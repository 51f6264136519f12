package unnamed;

/** rememberComposableLambda's lambda under the name the cached screen contents use. */
public class ComposableLambdaWrapper extends ComposableLambdaImpl {
    public ComposableLambdaWrapper(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
