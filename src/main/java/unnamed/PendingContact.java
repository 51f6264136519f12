package unnamed;

/**
 * A contact id added while its owner is not reachable yet, as stored in pending_contact_ids.json.
 */
public final class PendingContact {
    public final long createdAt;
    public final String shortId;
    public final String nickname;

    public PendingContact(long createdAt, String shortId, String nickname) {
        this.createdAt = createdAt;
        this.shortId = shortId;
        this.nickname = nickname;
    }
}
