package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged ComposableSingletons bodies (composer, changed) of the last two ClickContentLambda app bars
 * (the decompile names this class LambdaFactoryF, the name of the node-setter interface). Kind 5 is
 * the navigation icon (the back arrow); title 3 and icon 7 hold nothing the code has, so they show nothing.
 */
public final class LambdaFactoryG implements Function2 {
    public final byte kind;

    public LambdaFactoryG(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            LambdaFactoryA.backIcon(composer);
        }
        return Unit.INSTANCE;
    }
}
