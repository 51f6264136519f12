package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group screen's text dialogs' results. Made with the dialog state first: sets the group's
 * password from the text (on the IO dispatcher). Made with the scope first: creates a channel named
 * by the text, which becomes the active one. Both close their dialog; a failure shows a toast.
 */
public final class GroupKickLambda implements Callback3 {
    public final boolean channel;
    public final ActionCallback dialog;
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;

    public GroupKickLambda(ActionCallback dialog, WalkieRepository repository, byte[] groupId, CoroutineScope scope, Context context, String errorText) {
        this(false, dialog, repository, groupId, scope, context, errorText);
    }

    public GroupKickLambda(CoroutineScope scope, ActionCallback dialog, WalkieRepository repository, byte[] groupId, Context context, String errorText) {
        this(true, dialog, repository, groupId, scope, context, errorText);
    }

    private GroupKickLambda(boolean channel, ActionCallback dialog, WalkieRepository repository, byte[] groupId, CoroutineScope scope,
            Context context, String errorText) {
        this.channel = channel;
        this.dialog = dialog;
        this.repository = repository;
        this.groupId = groupId;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object text) {
        String value = (String) text;
        this.dialog.setValue(Boolean.FALSE);
        WalkieRepository repository = this.repository;
        byte[] groupId = this.groupId;
        if (this.channel) {
            // The first commit's ToastCoroutine kind 0: the channel is made through the repository and becomes the active one, or
            // the error shows.
            CoroutineBuilders.launch(this.scope, null, null, new ToastCoroutine(repository, groupId, value.trim(), this.context, this.errorText, null), 3);
            return Unit.INSTANCE;
        }
        ClickHandler task = () -> repository.getAudioEngine().appendEntry(groupId, state -> new SetPasswordAction(PasswordHasher.createPasswordHash(value)));
        Preconditions2.launchIo(repository, this.scope, this.context, this.errorText, task);
        return Unit.INSTANCE;
    }
}
