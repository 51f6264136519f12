/*
 * Row content that shows one text label; invoke ignores both kind and scope. When the composer
 * should execute, it picks the "set" string if the group has a password hash and the plain label
 * otherwise. When it should not execute, it skips to the end of the group.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button labels over a group (RowScope content); kind 4: the password button ("Password", or "Password is set"). */
public final class ap implements Function3 {
    public final GroupState state;
    public final byte kind;

    public ap(GroupState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless changed has bit 16 set and bit 1 clear. For example, changed 16
        // skips, while 17 or 0 runs; the low bit is passed as the first argument.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            int label = this.state.passwordHash != null ? R.string.group_password_set : R.string.group_password_label;
            TextKt.Text(Strings.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
