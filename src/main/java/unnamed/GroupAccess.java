package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A group check over the group manager, chosen by kind. 13: whether we are a member of the group
 * with this 32-byte id (a talk towards it may reach us).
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
        return store.getSnapshot((byte[]) groupId) != null;
    }
}
