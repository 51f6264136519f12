package unnamed;

/**
 * Asks for group key's image with this hash.
 */
public final class HashMessage implements ProtocolMessage {
    public final byte[] key;
    public final byte[] hash;

    public HashMessage(byte[] key, byte[] hash) {
        this.key = key;
        this.hash = hash;
    }

    @Override
    public final int type() {
        return 5;
    }
}
