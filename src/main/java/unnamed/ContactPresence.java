package unnamed;

/**
 * A saved contact as stored in contacts.json.
 */
public final class ContactPresence {
    public final byte[] publicKey;
    public final String nickname;
    public final long addedAt;
    public final boolean verified;
    /** The key and nickname under the names the contact rows read them by. */
    public final byte[] id;
    public final String name;
    /** The contact's user id as shown and shared: its key in Base32. */
    public final String userId;

    public ContactPresence(byte[] publicKey, String nickname, long addedAt, boolean verified) {
        this.publicKey = publicKey;
        this.nickname = nickname;
        this.addedAt = addedAt;
        this.verified = verified;
        this.id = publicKey;
        this.name = nickname;
        this.userId = Base32.encode(publicKey);
    }
}
