package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ComposableSingletons button labels (RowScope content): 15 "Accept", 21 "Reject" (a join
 * request's buttons), 19 "Delete" (the group password's).
 */
public final class l50 implements Function3 {
    public final byte kind;

    public l50(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            int label;
            switch (this.kind) {
                case 15:
                    label = R.string.contact_request_accept;
                    break;
                case 21:
                    label = R.string.contact_request_reject;
                    break;
                default:
                    label = R.string.action_delete;
                    break;
            }
            TextKt.Text(Strings.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
