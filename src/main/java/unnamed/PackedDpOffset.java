package unnamed;

/** An x, y offset in dp (Compose's DpOffset, boxed): x's float bits high, y's low. */
public final class PackedDpOffset {
    public final long packedValue;

    public PackedDpOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
