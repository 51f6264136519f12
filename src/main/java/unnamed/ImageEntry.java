package unnamed;

/**
 * An incoming contact request: the requester's public key, the name it gave, when it came (ms) and
 * whether the user answered it (active).
 */
public class ImageEntry {
    public final byte[] bytes;
    public final String name;
    public final long time;
    public final boolean active;

    public ImageEntry(byte[] bytes, String name, long time, boolean active) {
        this.bytes = bytes;
        this.name = name;
        this.time = time;
        this.active = active;
    }

    public ImageEntry(byte[] bytes, String name) {
        this(bytes, name, 0L, false);
    }
}
