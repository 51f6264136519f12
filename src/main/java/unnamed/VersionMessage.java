package unnamed;

/**
 * The version a peer holds of group key.
 */
public final class VersionMessage implements ProtocolMessage {
    public final byte[] key;
    public final int version;

    public VersionMessage(byte[] key, int version) {
        this.key = key;
        this.version = version;
    }

    @Override
    public final int type() {
        return 10;
    }
}
