package unnamed;

/** The shape and clip of a shadow layer (DispatchFunction kind 3 sets them on the layer scope). */
public final class ShadowSpec {
    public final Shape shape;
    public final boolean clip;

    public ShadowSpec(Shape shape, boolean clip) {
        this.shape = shape;
        this.clip = clip;
    }
}
