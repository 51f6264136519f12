package unnamed;

/**
 * Where a sub-composition is attached (Compose's CompositionContext): the recomposer that drives
 * it and the composition locals it sees. Composer.buildContext() makes one; pass it to
 * new Composition(applier, context). Movable content is not kept across compositions, so resolve
 * finds no state to move (null).
 */
public class ContentState {
    public final Recomposer recomposer;
    public final DefaultSpec locals;

    public ContentState(Recomposer recomposer, DefaultSpec locals) {
        this.recomposer = recomposer;
        this.locals = locals;
    }

    public ContentSlot resolve(ContentKey reference) {
        return null;
    }
}
