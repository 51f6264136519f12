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

    public MemberEntry(byte[] key, String name, MemberRole role, Integer channelId, boolean muted, ConnectionState connection, Long latency) {
        this.key = key;
        this.name = name;
        this.role = role;
        this.channelId = channelId;
        this.muted = muted;
        this.connection = connection;
        this.latency = latency;
    }
}
