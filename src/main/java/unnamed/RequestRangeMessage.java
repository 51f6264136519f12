package unnamed;

/**
 * Asks for group key's log from sequence from on.
 */
public final class RequestRangeMessage implements ProtocolMessage {
    public final byte[] key;
    public final long from;

    public RequestRangeMessage(byte[] key, long from) {
        this.key = key;
        this.from = from;
    }

    @Override
    public final int type() {
        return 6;
    }
}
