package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ComposableSingletons button labels (RowScope content): 15 "Accept", 21 "Reject" (a join
 * request's buttons), 19 "Delete" (the group password's); LambdaFactoryD's 8 "Delete group" and
 * 9 "Leave group" (the lone owner's and a member's button, each its dialog's title).
 */
public class l50 implements Function3 {
    public final byte kind;

    public l50(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (kind == 2 || kind == 3 || kind == 4 || kind == 6 || kind == 11 || kind == 26) {
                // ClickContentLambda's button labels (its kinds 7 to 12): texts the code does not hold.
                return Unit.INSTANCE;
            }
            int label;
            switch (this.kind) {
                case 15:
                    label = R.string.contact_request_accept;
                    break;
                case 21:
                    label = R.string.contact_request_reject;
                    break;
                case 8:
                    label = R.string.group_delete_title;
                    break;
                case 9:
                    label = R.string.group_leave_title;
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
