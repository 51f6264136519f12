package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda for a top app bar's actions slot (RowScope, composer, changed). Kind 0
 * is an IconButton that runs content; its icon is not in the code.
 */
public final class ActionsContentLambda implements Function3 {
    public final ClickHandler content;
    public final byte kind;

    public ActionsContentLambda(ClickHandler content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ComposeHelperA.ShimmerBox(content, null, false, null, null, null, composer, 0, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
