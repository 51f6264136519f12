package unnamed;

/** A join by short group id still waiting for a peer that knows the group; the password is never saved. */
public final class PendingIdJoin {
    public final String shortId;
    public final String password;

    public PendingIdJoin(String shortId, String password) {
        this.shortId = shortId;
        this.password = password;
    }
}
