package unnamed;

/**
 * An incoming talk to resolve for display: the speaker's key, the group key when it is a group
 * talk, the channel index and the name the speaker gave.
 */
public final class LookupRequest {
    public final byte[] publicKey;
    public final byte[] groupKey;
    public final int index;
    public final String nameHint;

    public LookupRequest(byte[] publicKey, byte[] groupKey, int index, String nameHint) {
        this.publicKey = publicKey;
        this.groupKey = groupKey;
        this.index = index;
        this.nameHint = nameHint;
    }
}
