package unnamed;

/** PointerType, boxed as canDrag receives it (1 is Touch). */
public final class ChangeFilter {
    public final int type;

    public ChangeFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChangeFilter && ((ChangeFilter) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
