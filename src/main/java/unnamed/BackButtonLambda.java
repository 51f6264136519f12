package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/** The settings screen's top bar (kind 23): the back button, an IconButton with the back arrow that runs onBack. */
public final class BackButtonLambda implements kotlin.jvm.functions.Function2 {
    final ClickHandler onBack;
    final byte kind;

    public BackButtonLambda(ClickHandler onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            backButton(onBack, composer);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /** IconButton(onClick) { Icon(ArrowBack, "Back") }. */
    static void backButton(ClickHandler onClick, Composer composer) {
        String description = StateFactory.stringResource(R.string.action_back, composer);
        kotlin.jvm.functions.Function2 icon = (c, ch) -> {
            AlertDialogKt.Icon(ComposableCache.backIcon(), description, null, 0L, (Composer) c, 0, 12);
            return Unit.INSTANCE;
        };
        fk0.a(onClick, null, true, null, null, icon, composer, 0, 0);
    }
}
