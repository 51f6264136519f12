package unnamed;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.State;
import com.valleto.p2p.R;
import kotlin.jvm.functions.Function1;

/**
 * A group check over the group manager, chosen by kind. 13: whether we are a member of the group
 * with this 32-byte id and have not muted it (a talk towards it may reach us).
 */
public final class GroupAccess implements Function1 {
    public final GroupManager store;
    public final byte kind;

    public GroupAccess(GroupManager store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object groupId) {
        MemberListItem group = store.getSnapshot((byte[]) groupId);
        return group != null && !group.local.muted;
    }

    /**
     * Whether a group's screen may open for talking (home row click, group notification). The
     * states hold the home list's groups, which the check does not read, and the user's own presence
     * (ConnectionState): any presence other than ONLINE blocks with the busy text.
     */
    public static boolean check(Context context, State groupsState, State presenceState, byte[] groupId) {
        if (presenceState.getValue() != ConnectionState.ONLINE) {
            Toast.makeText(context, context.getString(R.string.presence_busy_talk_blocked), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
