/*
 * Composes one dialog title. When the composer says the group must run, kind 0 shows the
 * group_password_label string and every other kind shows settings_backup_ready; otherwise the
 * group is skipped.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * The settings screen's dialog titles (ComposableSingletons, by kind): 0 the backup password
 * dialog's, 1 the backup text dialog's.
 */
public final class SharedLambda implements kotlin.jvm.functions.Function2 {
    final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed through, and the group also runs whenever the two low bits
        // are anything but 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int title = kind == 0 ? R.string.group_password_label : R.string.settings_backup_ready;
            TextKt.Text(StateFactory.stringResource(title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
