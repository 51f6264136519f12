package unnamed;

/** An integer x, y offset (Compose's IntOffset, boxed): x high, y low. */
public final class PackedIntOffset {
    public final long packedValue;

    public PackedIntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
