package unnamed;

/** Published snapshot of one group: its id, state, our role in it (null when not a member) and local state. */
public final class MemberListItem {
    public final byte[] key;
    public final GroupState group;
    public final MemberRole role;
    public final LocalState local;
    /** The local state under the detail screen's name for it. */
    public final LocalState settings;

    public MemberListItem(byte[] key, GroupState group, MemberRole role, LocalState local) {
        this.key = key;
        this.group = group;
        this.role = role;
        this.local = local;
        this.settings = local;
    }

    /** The channel we talk in; peers exchange it (VersionMessage) so a talk reaches the members in the same channel. */
    public final int activeChannelId() {
        return local.activeChannelId;
    }
}
