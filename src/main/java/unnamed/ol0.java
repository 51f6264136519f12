package unnamed;

/** An affine Ed25519 point: a holds x in limbs 0..9 and y in limbs 10..19 (X25519Field form). */
public final class ol0 {
    public final int[] a;

    public ol0(int[] a) {
        this.a = a;
    }
}
