package unnamed;

/** Composer.materialize: composed modifiers resolved for the node (plain modifiers pass as they are). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** rememberComposableLambda(key, tracked = true, block): kept in the composer's slot, its block updated. */
    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            ComposableContent lambda = new ComposableContent(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableContent lambda = (ComposableContent) value;
        lambda.update(block);
        return lambda;
    }

    public static sr1 applyDefaults(Composer composer, Modifier modifier) {
        return (sr1) modifier;
    }

    /** Composer.materialize(modifier), as the screens name it. */
    public static sr1 materialize(Composer composer, Modifier modifier) {
        return applyDefaults(composer, modifier);
    }

    /** rememberComposableLambda(key, tracked = true, block) as a g50 (the talk and group screens' content lambdas). */
    public static g50 rememberBlockLambda(int key, Object block, Composer composer) {
        return dv1.D(key, block, composer);
    }
}
