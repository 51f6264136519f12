package unnamed;

/**
 * A talk channel of a group; key is the signing key of the member who created it.
 */
public final class GroupChannel {
    public final int id;
    public final String name;
    public final byte[] key;

    public GroupChannel(int id, String name, byte[] key) {
        this.id = id;
        this.name = name;
        this.key = key;
    }
}
