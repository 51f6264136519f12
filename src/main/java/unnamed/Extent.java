package unnamed;

/** A packed-long value (two floats in one long), boxed. */
public final class Extent {
    public final long packed;

    public Extent(long packed) {
        this.packed = packed;
    }
}
