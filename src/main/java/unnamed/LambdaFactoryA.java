package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged ComposableSingletons bodies (composer, changed), one per kind. Kinds 13 and 28 are the
 * navigation icons of ClickContentLambda's app bars (the back arrow, described "Back"); its titles
 * 11 and 27 hold texts the code does not have, so they show nothing.
 */
public final class LambdaFactoryA implements Function2 {
    public final byte kind;

    public LambdaFactoryA(byte kind) {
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
        switch (kind) {
            case 13:
            case 28:
                backIcon(composer);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** An app bar's navigation icon: the first commit's back arrow described "Back" (ComposeTitleLambda kind 1). */
    static void backIcon(Composer composer) {
        new ComposeTitleLambda((byte) 1).invoke(composer, 0);
    }
}
