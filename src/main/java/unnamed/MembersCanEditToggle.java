/*
 * Handles the members-can-edit switch: each toggle launches a coroutine in the given scope that
 * calls forceRefresh with the repository, group id, current group state and the new value, while
 * the context and error text go to the launcher.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The "members can edit group info" switch: appends a settings entry with the new value. */
public final class MembersCanEditToggle implements ChannelAction {
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final GroupState state;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;

    public MembersCanEditToggle(WalkieRepository repository, byte[] groupId, GroupState state, CoroutineScope scope, Context context,
            String errorText) {
        this.repository = repository;
        this.groupId = groupId;
        this.state = state;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
    }

    /**
     * The argument must be a Boolean; the refresh is started without waiting, so this returns Unit
     * at once and the launched lambda passes its continuation on.
     */
    @Override
    public final Object invoke(Object checked) {
        // The first commit's forceRefresh: only that setting changes.
        Preconditions2.launch(this.scope, this.context, this.errorText,
                (s, completion) -> ForceRefreshJobKt.forceRefresh(this.repository, this.groupId, this.state, (Boolean) checked, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
