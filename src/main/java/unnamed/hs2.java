package unnamed;

/** A segment's shape: the outer ends of the first and last segments are rounded, inner edges square. */
public final class hs2 implements Shape {
    public final boolean first;
    public final boolean last;

    public hs2(boolean first, boolean last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, cg0 density) {
        // The outline holds one radius: segments at an end take the full pill radius, middle ones none.
        float radius = first || last ? Math.min(Offset.x(size), Offset.y(size)) / 2f : 0f;
        return ShapeOutline.ofSize(size, radius);
    }
}
