package unnamed;

/**
 * A talk channel of a group; key is the signing key of the member who created it.
 */
public final class GroupChannel extends ChannelEntry {
    public final int id;
    public final String name;
    public final byte[] key;

    public GroupChannel(int id, String name, byte[] key) {
        super(name);
        this.id = id;
        this.name = name;
        this.key = key;
    }
}
