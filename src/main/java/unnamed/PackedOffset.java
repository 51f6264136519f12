package unnamed;

/** An x, y offset (Compose's Offset, boxed): x's float bits high, y's low. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
