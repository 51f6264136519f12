package unnamed;

/**
 * Asks which group has this short id (plain base32 of the group id).
 */
public final class LookupMessage implements ProtocolMessage {
    public final String shortId;

    public LookupMessage(String shortId) {
        this.shortId = shortId;
    }

    @Override
    public final int type() {
        return 2;
    }
}
