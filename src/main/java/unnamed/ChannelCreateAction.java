package unnamed;

/**
 * Creates a channel (kind 11): picks a random id unused in the current GroupState, stores it in
 * the holder for the caller, and returns the add-channel action.
 */
public final class ChannelCreateAction implements ChannelAction {
    public final GroupManager manager;
    public final IntHolder created;
    public final String name;
    public final byte kind;

    public ChannelCreateAction(GroupManager manager, IntHolder created, String name, byte kind) {
        this.manager = manager;
        this.created = created;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        GroupState group = (GroupState) state;
        int id;
        // Id 0 is the built-in General channel.
        do {
            id = 1 + this.manager.random.nextInt(Integer.MAX_VALUE - 1);
        } while (group.hasChannel(id));
        this.created.value = id;
        return new AddChannelAction(id, this.name);
    }
}
