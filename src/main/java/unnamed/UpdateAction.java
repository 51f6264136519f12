package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The about panel's update button: a downloaded release installs as home's banner installs it (installPending is set
 * while the install waits for the permission); with another release in hand (available, downloading or installing)
 * it opens the update dialog (dialogState true); otherwise it runs a forced check.
 */
public final class UpdateAction implements ClickHandler {
    public final boolean hasRelease;
    public final CoroutineScope scope;
    public final ActionCallback dialogState;
    public final ActionCallback installPending;
    public final WalkieRepository repository;

    public UpdateAction(boolean hasRelease, CoroutineScope scope, ActionCallback dialogState, ActionCallback installPending, WalkieRepository repository) {
        this.hasRelease = hasRelease;
        this.scope = scope;
        this.dialogState = dialogState;
        this.installPending = installPending;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        Object current = repository.getChatSession().state.getValue();
        if (current instanceof LoadingState) {
            // The first commit's install of a ready release (SwitchedTask kind 11), as home's banner runs it.
            new SwitchedTask((UiState) current, repository, repository.appContext, (ju1) installPending).invoke();
        } else if (hasRelease) {
            dialogState.setValue(Boolean.TRUE);
        } else {
            // A forced check (the first commit's RefreshSession mode 4).
            CoroutineBuilders.launch(scope, null, null, new RefreshSession(repository, null, (byte) 4), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
