/*
 * Confirms a channel deletion. invoke clears the shared selected-channel state, which closes the
 * dialog, then hands a WriteJob for the channel's id to Preconditions2.launchIo along with the
 * repository, scope, context and error text.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The delete-channel dialog's confirm: removes the channel (on the IO dispatcher) and closes the dialog. */
public final class GroupErrorLambda2 implements ClickHandler {
    public final ActionCallback selectedChannel;
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final ChannelInfo channel;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;

    public GroupErrorLambda2(ActionCallback selectedChannel, WalkieRepository repository, byte[] groupId, ChannelInfo channel,
            CoroutineScope scope, Context context, String errorText) {
        this.selectedChannel = selectedChannel;
        this.repository = repository;
        this.groupId = groupId;
        this.channel = channel;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke() {
        // This is cleared before the job is launched, so the dialog closes at once whatever the
        // removal's outcome.
        this.selectedChannel.setValue(null);
        // The job carries only the channel's id, not the whole ChannelInfo.
        Preconditions2.launchIo(this.repository, this.scope, this.context, this.errorText, new WriteJob(this.repository, this.groupId, this.channel.id));
        return Unit.INSTANCE;
    }
}
