package unnamed;

/**
 * Who is talking, resolved for display: the speaker's name and key, and the group and channel
 * the talk is in (group fields null for a direct talk; channel 0 is General).
 */
public final class KeyData {
    public final String name;
    public final String groupName;
    public final byte[] contactId;
    public final byte[] groupId;
    public final int channel;
    public final String channelName;

    public KeyData(String name, String groupName, byte[] contactId, byte[] groupId, int channel, String channelName) {
        this.name = name;
        this.groupName = groupName;
        this.contactId = contactId;
        this.groupId = groupId;
        this.channel = channel;
        this.channelName = channelName;
    }
}
