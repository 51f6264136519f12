package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/** The top bars' back button (the talk header's): an IconButton with the back arrow that runs onClick. */
public final class BackButtonLambda {
    private BackButtonLambda() {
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
