package unnamed;

/** ComposableLambdaImpl as the merged top-bar/button lambdas cache their static title, icon and label blocks. */
public class MyComposable extends ComposableLambda {
    public MyComposable(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
