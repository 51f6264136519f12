/*
 * Composes the Delete button's label from the action_delete string, or keeps the previous output
 * when the composer says no rerun is needed.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/** Button labels (scope, composer, changed); kind 2 removes the profile image ("Delete"). */
public final class ProviderLambda implements ComposableLambda2 {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The composer decides from the force bit (changed & 1) and the changed hint; when it
        // declines, skipToGroupEnd keeps what was composed last time.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text(Preconditions2.stringResource(R.string.action_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
