package unnamed;

/** ComposableLambdaImpl under another name: render is its composer-only invoke. */
public class ComposableBlock extends ComposableLambdaImpl {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public final Object render(UiComposer composer, int changed) {
        return invoke(composer, changed);
    }
}
