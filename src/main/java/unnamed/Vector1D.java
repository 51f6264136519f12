package unnamed;

/** An animation vector of one value (Compose's AnimationVector1D). */
public final class Vector1D {
    public float value;

    public Vector1D(float value) {
        this.value = value;
    }
}
