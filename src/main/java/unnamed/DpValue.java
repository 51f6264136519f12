package unnamed;

/** A length in density-independent pixels (Compose's Dp, boxed). */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
