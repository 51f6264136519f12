package unnamed;

/** A width and height (Compose's Size, boxed): width's float bits high, height's low. */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
