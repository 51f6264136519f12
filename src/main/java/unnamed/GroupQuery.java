package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A group lookup over the group manager (null without one), chosen by kind. 9: our record of the
 * group with this 32-byte id, or null.
 */
public final class GroupQuery implements Function1 {
    public final GroupManager store;
    public final byte kind;

    public GroupQuery(GroupManager store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object groupId) {
        return store != null ? store.getSnapshot((byte[]) groupId) : null;
    }
}
