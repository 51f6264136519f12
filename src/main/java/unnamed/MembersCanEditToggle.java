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

    @Override
    public final Object invoke(Object checked) {
        GroupSettings current = this.state.settings;
        GroupSettings next = new GroupSettings(current.access, current.invite, (Boolean) checked);
        Preconditions2.launch(this.scope, this.context, this.errorText,
                (s, completion) -> this.repository.sendPayload(this.groupId, next, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
