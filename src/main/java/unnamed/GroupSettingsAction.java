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
        GroupSettings current = this.state.settings;
        GroupSettings next;
        switch (this.kind) {
            case 0:
                next = new GroupSettings(current.access, InvitePolicy.ALL, current.forceRefresh);
                break;
            case 1:
                next = new GroupSettings(current.access, InvitePolicy.ADMINS, current.forceRefresh);
                break;
            case 2:
                next = new GroupSettings(AccessMode.PASSWORD, current.invite, current.forceRefresh);
                break;
            case 3:
                next = new GroupSettings(AccessMode.APPROVAL, current.invite, current.forceRefresh);
                break;
            default:
                next = new GroupSettings(AccessMode.CLOSED, current.invite, current.forceRefresh);
                break;
        }
        Preconditions2.launch(this.scope, this.context, this.errorText,
                (s, completion) -> this.repository.sendPayload(this.groupId, next, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
