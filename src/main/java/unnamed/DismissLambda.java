/*
 * Composable lambda that shows a TextButton whose click sets the shared state to false.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 4: ShareUserScreen's dialog dismiss button (composer, changed): a TextButton labelled
 * "Later" (ActionButtonContent kind 13) that puts the state false.
 */
public final class DismissLambda implements kotlin.jvm.functions.Function2 {
    public final ActionCallback state;
    public final byte kind;

    public DismissLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed must arrive as a boxed Integer, or the cast throws.
        int changed = (Integer) changedArg;
        // Skips when the low two bits of changed equal 2 and the composer allows it.
        // skipToGroupEnd keeps the composer's group position in step with what was emitted before.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ResultUtils.TextButton(() -> {
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, true, null, null, null, new ActionButtonContent((byte) 13), composer, 0, 122);
        return Unit.INSTANCE;
    }
}
