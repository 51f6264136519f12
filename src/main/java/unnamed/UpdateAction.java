package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The about panel's update button: with a release in hand (available, downloading, installing or
 * ready) it opens the update dialog (dialogState true); otherwise it runs a forced check.
 */
public final class UpdateAction implements ClickHandler {
    public final boolean hasRelease;
    public final CoroutineScope scope;
    public final ActionCallback dialogState;
    public final WalkieRepository repository;

    public UpdateAction(boolean hasRelease, CoroutineScope scope, ActionCallback dialogState, WalkieRepository repository) {
        this.hasRelease = hasRelease;
        this.scope = scope;
        this.dialogState = dialogState;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        if (hasRelease) {
            dialogState.setValue(Boolean.TRUE);
        } else {
            UpdateChecker checker = repository.getChatSession();
            Function2 block = (s, continuation) -> checker.checkForUpdate(true, (Continuation) continuation);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return kotlin.Unit.INSTANCE;
    }
}
