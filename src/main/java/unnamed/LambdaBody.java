package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * The scan screen's button labels (row scope, composer, changed): kind 5 grants the camera, kind 6
 * opens the system settings, kind 16 leaves the camera (cancel).
 */
public final class LambdaBody implements ComposableLambda2 {
    public final byte kind;

    public LambdaBody(byte kind) {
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
        int id = kind == 5 ? R.string.permissions_grant : kind == 6 ? R.string.permissions_settings : R.string.action_cancel;
        TextKt.Text(Preconditions2.stringResource(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
