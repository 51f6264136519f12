package unnamed;

/**
 * R8-merged group-log action builders (Function1 over the group's state); kind 1 removes the
 * channel with the given id.
 */
public final class WriteOptions implements ChannelAction {
    public final int id;
    public final byte kind;

    public WriteOptions(int id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        return new RemoveChannelAction(this.id);
    }
}
