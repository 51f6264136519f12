package unnamed;

/** A stored access request: the requester's key, its name, when it came, and whether it was allowed. */
public final class StoreEntry {
    public final byte[] key;
    public final String name;
    public final long time;
    public final boolean active;

    public StoreEntry(byte[] key, String name, long time, boolean active) {
        this.key = key;
        this.name = name;
        this.time = time;
        this.active = active;
    }
}
