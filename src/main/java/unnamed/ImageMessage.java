package unnamed;

/**
 * Group key's image with this hash, as base64 (label).
 */
public final class ImageMessage implements ProtocolMessage {
    public final byte[] key;
    public final byte[] hash;
    public final String label;

    public ImageMessage(byte[] key, byte[] hash, String label) {
        this.key = key;
        this.hash = hash;
        this.label = label;
    }

    @Override
    public final int type() {
        return 4;
    }
}
