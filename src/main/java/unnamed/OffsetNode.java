package unnamed;

/** A modifier node that moves its content by a packed offset (DispatchFunction kind 4 reads it). */
public final class OffsetNode extends rr1 {
    public long offset;

    public OffsetNode(long offset) {
        this.offset = offset;
    }
}
