package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/** Content reading a state (scope, composer, changed); kind 7 is the save button's: a spinner while busy, else "Save". */
public final class ItemsObserver implements ComposableLambda2 {
    public final ActionCallback state;
    public final byte kind;

    public ItemsObserver(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind != 7) {
            // Kinds 2, 3 and 5 head the home list's contacts, groups and incoming requests (state: the
            // section's list); the first commit holds no text for them, so they show nothing.
            return Unit.INSTANCE;
        }
        if ((Boolean) state.getValue()) {
            composer.startReplaceGroup(-1090338475);
            ProgressKt.circularProgress(SizeKt.size(ModifierCompanion.INSTANCE, 20.0F), 0L, 2.0F, 0, 0.0F, composer, 0, 58);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1090200362);
            TextKt.Text(Preconditions2.stringResource(R.string.action_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
