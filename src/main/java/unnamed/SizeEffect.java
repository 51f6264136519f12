package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * The home list's update banner (LazyItemScope, composer, changed), added while the checker's state
 * carries a release the user has not put aside: a card with the state's line (update available,
 * downloading, installing, ready), worded as the settings screen words them; a ready release installs
 * from it, the others open the update dialog. Kind 1 is the only one built.
 */
public final class SizeEffect implements ComposableLambda2 {
    public final ReleaseInfo release;
    public final ActionCallback updateState;
    public final WalkieRepository repository;
    public final ActionCallback state;
    public final byte kind;

    public SizeEffect(ReleaseInfo release, ActionCallback updateState, WalkieRepository repository, ActionCallback state, byte kind) {
        this.release = release;
        this.updateState = updateState;
        this.repository = repository;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object current = updateState.getValue();
        int line = current instanceof DownloadingState ? R.string.update_banner_downloading
                : current instanceof EmptyState ? R.string.update_banner_installing
                : current instanceof LoadingState ? R.string.update_banner_ready : R.string.update_banner_title;
        String text = Preconditions2.stringResourceWithArgs(line, new Object[] {release.version}, composer);
        // A downloaded release installs from the banner (SwitchedTask kind 11; state is set while the install waits for the permission);
        // in the other states the banner opens the update dialog, as the update notification does.
        ClickHandler onClick = current instanceof LoadingState ? new SwitchedTask((UiState) current, repository, repository.appContext, (ju1) state) : () -> {
            repository.dispatch(OpenUpdateRequest.INSTANCE);
            return Unit.INSTANCE;
        };
        ListItems.card(null, 0L, 0L, onClick, (s, c, ch) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, 7);
        return Unit.INSTANCE;
    }
}
