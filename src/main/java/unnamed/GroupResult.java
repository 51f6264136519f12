package unnamed;

/**
 * A wtalk: link to open.
 */
public final class GroupResult implements InviteResult {
    public final String payload;

    public GroupResult(String payload) {
        this.payload = payload;
    }
}
