package unnamed;

/** An integer width and height (Compose's IntSize, boxed): width high, height low. */
public final class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
