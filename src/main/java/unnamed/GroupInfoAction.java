package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * The talk screen's delete-channel dialog confirm (as GroupErrorLambda2 on the group screen): closes
 * the dialog and removes the channel on the IO dispatcher; a failure toasts the error text.
 */
public final class GroupInfoAction implements Content {
    public final CoroutineScope scope;
    public final ActionCallback dialogState;
    public final WalkieRepository repository;
    public final byte[] groupKey;
    public final ChannelInfo channel;
    public final Context context;
    public final String errorText;

    public GroupInfoAction(CoroutineScope scope, ActionCallback dialogState, WalkieRepository repository, byte[] groupKey, ChannelInfo channel,
            Context context, String errorText) {
        this.scope = scope;
        this.dialogState = dialogState;
        this.repository = repository;
        this.groupKey = groupKey;
        this.channel = channel;
        this.context = context;
        this.errorText = errorText;
    }

    @Override
    public Object invoke() {
        dialogState.setValue(null);
        Preconditions2.launchIo(repository, scope, context, errorText, new WriteJob(repository, groupKey, channel.id));
        return kotlin.Unit.INSTANCE;
    }
}
