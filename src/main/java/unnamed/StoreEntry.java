package unnamed;

/** A contact request ({@link ImageEntry}) under the name the request handler gives it. */
public final class StoreEntry extends ImageEntry {
    public StoreEntry(byte[] key, String name, long time, boolean active) {
        super(key, name, time, active);
    }
}
