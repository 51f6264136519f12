/*
 * When invoked, asks the owner's p0 for an offset from start, end, size and the owner's q0, then
 * stores that value in result.U and returns ha3.a.
 */
package unnamed;

public final class OffsetTask implements pv0 {
    public final long end;
    public final long start;
    public final pe2 result;
    public final y92 owner;
    public final eb1 size;

    public OffsetTask(pe2 result, y92 owner, eb1 size, long start, long end) {
        this.result = result;
        this.owner = owner;
        this.size = size;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        y92 layout = owner;
        long offset = layout.p0.d(start, end, size, layout.q0);
        result.U = offset;
        return ha3.a;
    }
}
