package unnamed;

/**
 * One member of a group as a channel list shows it: key, name and role, the channel the member is
 * in (null when unknown), whether the user muted them, their presence (null while not online) and
 * their round trip in milliseconds (null when not measured).
 */
public final class MemberEntry {
    public final byte[] key;
    public final String name;
    public final MemberRole role;
    public final Integer channelId;
    public final boolean muted;
    public final ConnectionState connection;
    public final Long latency;
    /** The group member shown, and whether it is the user. */
    public final GroupMember identity;
    public final boolean local;

    public MemberEntry(GroupMember identity, boolean local, Integer channelId, boolean muted, ConnectionState connection, Long latency) {
        this.identity = identity;
        this.local = local;
        this.key = identity.key;
        this.name = identity.name;
        this.role = identity.role;
        this.channelId = channelId;
        this.muted = muted;
        this.connection = connection;
        this.latency = latency;
    }
}
