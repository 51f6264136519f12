package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group settings panel's choices; kind picks the setting: 0 everyone talks, 1 admins only,
 * 2 join with password, 3 join with approval, 4 closed. A click appends a settings entry with that
 * one setting changed (a toast with the error text when it is refused).
 */
public final class GroupSettingsAction implements pv0 {
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final GroupState state;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;
    public final byte kind;

    public GroupSettingsAction(WalkieRepository repository, byte[] groupId, GroupState state, CoroutineScope scope, Context context,
            String errorText, byte kind) {
        this.repository = repository;
        this.groupId = groupId;
        this.state = state;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The first commit's sendAccessRequest, whose modes are 0 password, 1 approval, 2 closed, 3 everyone, 4 admins only.
        byte mode = (byte) ((this.kind + 3) % 5);
        Preconditions2.launch(this.scope, this.context, this.errorText,
                (s, completion) -> SendAccessRequestKt.sendAccessRequest(this.repository, this.groupId, this.state, mode, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
