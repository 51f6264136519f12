package unnamed;

/**
 * An incoming contact request: the requester's public key and the name it gave.
 */
public final class ImageEntry {
    public final byte[] bytes;
    public final String name;

    public ImageEntry(byte[] bytes, String name) {
        this.bytes = bytes;
        this.name = name;
    }
}
