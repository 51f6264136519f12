package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposableSingletons bodies (static contents); kind 15 is a channel's "Active" badge text, 1 and 16 back icons, other kinds show nothing. */
public final class LambdaFactoryC implements Function2 {
    public final byte kind;

    public LambdaFactoryC(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 1 || kind == 16) {
            // ClickContentLambda's app-bar navigation icons (its kinds 6 and 14).
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                LambdaFactoryA.backIcon(composer);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (kind != 15) {
            // Titles and icons of ClickContentLambda (2, 21, 26, 29) whose texts the code does not hold: nothing.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                composer.skipToGroupEnd();
            }
        } else if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
            TextKt.Text(Strings.stringResource(R.string.group_channel_active_badge, composer), SizeKt.padding(pr1.a, 8.0f, 2.0f),
                    theme.colorScheme.onPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.labelSmall, composer, 48, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
