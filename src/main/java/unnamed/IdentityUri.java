package unnamed;

/**
 * A contact's identity as a wtalk: link carries it (see ObjectUtils.parseIdentity): the 32-byte
 * key and the display name, or null when the link has none.
 */
public final class IdentityUri {
    public final byte[] id;
    public final String name;

    public IdentityUri(byte[] id, String name) {
        this.id = id;
        this.name = name;
    }
}
