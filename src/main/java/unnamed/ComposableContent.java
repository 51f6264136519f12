package unnamed;

/** ComposableLambdaImpl as the group screens type their content lambdas (rememberComposableLambda's result). */
public class ComposableContent extends ComposableLambda {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
