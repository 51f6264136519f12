package unnamed;

import kotlin.Unit;

/**
 * ComposeUtils' two ComposableSingletons bodies (kinds 0 and 1). No first-commit line composes
 * them (composableLambdaOne/Two are never read), so nothing says what they show: they emit nothing.
 */
public final class DefaultLambdaBody implements kotlin.jvm.functions.Function2 {
    final byte kind;

    public DefaultLambdaBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
