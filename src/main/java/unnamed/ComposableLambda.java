package unnamed;

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl under the name the screens build it by:
 * a composable lambda kept under a key, whose block can be replaced; called with the composer and
 * the changed flags last (it opens its restart group like ComposableLambdaImpl).
 */
public class ComposableLambda extends ComposableLambdaImpl {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
