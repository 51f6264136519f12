package unnamed;

/** Arrangement.spacedBy(space, alignment) as the group screen builds it (start aligned). */
public final class PaddingMeasure extends Padding {
    public PaddingMeasure(float space, Object alignment) {
        super(space);
    }
}
