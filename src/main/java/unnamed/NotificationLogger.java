package unnamed;

/** R8-merged statics: rememberComposableLambda and Composer.materialize as the screens call them. */
public final class NotificationLogger {
    private NotificationLogger() {
    }

    /** rememberComposableLambda(key, tracked = true, block): one lambda per call site, its block updated each time. */
    public static CachedComposable rememberComposableLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            CachedComposable lambda = new CachedComposable(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        CachedComposable lambda = (CachedComposable) value;
        lambda.update(block);
        return lambda;
    }

    /** Composer.materialize(modifier). */
    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return (UiModifier) ComposeSupport.applyDefaults(composer, modifier);
    }
}
