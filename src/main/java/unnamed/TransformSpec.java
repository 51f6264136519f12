package unnamed;

/** A part of an enter or exit transition (slide, scale, size change) with its animation spec. */
public final class TransformSpec {
    public final AnimSpec animationSpec;

    public TransformSpec(AnimSpec animationSpec) {
        this.animationSpec = animationSpec;
    }
}
