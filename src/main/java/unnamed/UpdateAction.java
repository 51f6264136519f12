package unnamed;

import kotlinx.coroutines.CoroutineScope;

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
            // A forced check (the first commit's RefreshSession mode 4).
            CoroutineBuilders.launch(scope, null, null, new RefreshSession(repository, null, (byte) 4), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
