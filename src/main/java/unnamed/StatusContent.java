/*
 * A composable lambda that draws one text label for the update dialog, skipping its work when the
 * composer allows it.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/** The update dialog's action labels (scope, composer, changed): kind 4 install, kind 5 cancel. */
public final class StatusContent implements ComposableLambda2 {
    public final byte kind;

    public StatusContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The test (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as
        // with changed = 16; both 0 and 17 give true.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only kind 4 gets the install label; kind 5, and any other kind, gets the cancel label.
        int label = kind == 4 ? R.string.update_action_install : R.string.action_cancel;
        TextKt.Text(Preconditions2.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
