/*
 * Builds the shape for each segmented button from its index and the number of segments. Every
 * segment gets the same rounded outline, whatever its position in the row.
 */
package unnamed;

/** SegmentedButtonDefaults: itemShape(index, count) (every segment rounded here). */
public final class SegmentDefaults {
    public static final SegmentDefaults INSTANCE = new SegmentDefaults();

    private SegmentDefaults() {
    }

    public static SegmentShape itemShape(int index, int count, Composer composer) {
        return new Segment(index, count);
    }

    static final class Segment implements SegmentShape {
        final int index;
        final int count;

        Segment(int index, int count) {
            this.index = index;
            this.count = count;
        }

        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, cg0 density) {
            // The corner radius is 8 multiplied by density.b(), or a plain 8 when density is null.
            return ShapeOutline.ofSize(size, 8f * (density != null ? density.b() : 1f));
        }

        @Override
        public boolean equals(Object o) {
            // Segments with the same index and count compare equal, so rebuilding the shape does
            // not count as a change. For example, (1, 3) equals (1, 3), and its hash is 1*31+3 =
            // 34.
            return o instanceof Segment && ((Segment) o).index == index && ((Segment) o).count == count;
        }

        @Override
        public int hashCode() {
            return index * 31 + count;
        }
    }
}
