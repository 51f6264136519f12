package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged lambdas over one screen state (by kind). 6, 7 and 10 are dismiss actions that set the
 * state false; 18 is the backup text dialog's close button (a TextButton that clears the text).
 */
public final class ClickLambda implements ClickHandler, kotlin.jvm.functions.Function2 {
    final ActionCallback state;
    final byte kind;

    public ClickLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label = StateFactory.stringResource(R.string.action_close, composer);
            Function3 content = (scope, c, ch) -> {
                TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            ResultUtils.TextButton(() -> {
                state.setValue(null);
                return Unit.INSTANCE;
            }, null, true, null, null, null, content, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
