package unnamed;

/**
 * Who is talking, resolved for display: the speaker's name and key, and the group and channel
 * the talk is in (group fields null for a direct talk; channel 0 is General).
 */
public final class KeyData extends SpeakerInfo {
    public final String name;
    public final String groupName;
    public final byte[] contactId;
    public final byte[] groupId;
    public final int channel;
    public final String channelName;
    /** The names the talk screen reads them by: the group's key, the channel and the speaker's name. */
    public final byte[] key;
    public final int peerId;
    public final String message;

    public KeyData(String name, String groupName, byte[] contactId, byte[] groupId, int channel, String channelName) {
        super(contactId);
        this.key = groupId;
        this.peerId = channel;
        this.message = name;
        this.name = name;
        this.groupName = groupName;
        this.contactId = contactId;
        this.groupId = groupId;
        this.channel = channel;
        this.channelName = channelName;
    }
}
