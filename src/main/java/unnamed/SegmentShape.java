package unnamed;

/** A segmented button's shape (the outer corners of the row rounded); a RoundedShape. */
public interface SegmentShape extends RoundedShape {
}
