package unnamed;

/** A registration of a snapshot observer: the scopes it observes and what it runs on a change. */
public final class Entry {
    public final Group group;
    public final ChannelAction action;

    public Entry(Group group, ChannelAction action) {
        this.group = group;
        this.action = action;
    }
}
