package unnamed;

/**
 * Group key's head: its sequence and the hash of its last entry.
 */
public final class StateMessage implements ProtocolMessage {
    public final byte[] key;
    public final long seq;
    public final byte[] hash;

    public StateMessage(byte[] key, long seq, byte[] hash) {
        this.key = key;
        this.seq = seq;
        this.hash = hash;
    }

    @Override
    public final int type() {
        return 8;
    }
}
