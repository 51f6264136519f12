package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Texts of the profile editor (composer, changed): kind 15 the name field's label, kind 12 the save error; 2 and 8 back icons; other kinds show nothing. */
public final class LambdaFactoryE implements Function2 {
    public final byte kind;

    public LambdaFactoryE(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            TextKt.Text(Preconditions2.stringResource(R.string.group_action_error, composer), SizeKt.padding(ModifierCompanion.INSTANCE, 12.0F),
                    ThemeAccess.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else if (kind == 2 || kind == 8) {
            // ClickContentLambda's app-bar navigation icons (its kinds 18 and 21).
            LambdaFactoryA.backIcon(composer);
        } else if (kind == 15) {
            TextKt.Text(Preconditions2.stringResource(R.string.share_user_label_name, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
