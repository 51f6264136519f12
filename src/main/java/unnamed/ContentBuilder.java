/*
 * A three-argument composable lambda that shows one string resource as Text, chosen by kind. The
 * scope argument is never read.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * Button label lambdas of the update and name dialogs (scope, composer, changed); kind picks the
 * label: 0 confirm, 13 save, 28 copy, 29 close.
 */
public final class ContentBuilder implements ComposableLambda2 {
    public final byte kind;

    public ContentBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The 17 mask checks bit 0 and bit 4 of changed; the pair 16 lets the composer skip.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label;
        switch (kind) {
            case 13:
                label = R.string.action_save;
                break;
            case 28:
                label = R.string.action_copy;
                break;
            case 29:
                label = R.string.action_close;
                break;
            // Every kind other than 13, 28 and 29, kind 0 included, shows group_join_button.
            default:
                label = R.string.group_join_button;
                break;
        }
        // Only the text is given; the 262142 mask leaves all other Text parameters at their
        // defaults.
        TextKt.Text(Preconditions2.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
