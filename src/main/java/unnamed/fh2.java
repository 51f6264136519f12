/*
 * Maps a Double through the owner's functions. Mode 0 applies k.d and then so0.i with owner.e and
 * owner.f. Any other mode applies so0.i first and then n.d, so the two modes run their steps in
 * opposite order.
 */
package unnamed;

public final class fh2 implements rv0 {

    public final byte U;

    public final jh2 V;

    public fh2(jh2 owner, byte mode) {
        this.U = mode;
        this.V = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.U;
        jh2 owner = this.V;
        Double d = (Double) obj;
        switch (mode) {
            case 0:
                double value = d.doubleValue();
                return Double.valueOf(so0.i(owner.k.d(value), owner.e, owner.f));
            default:
                double clampedInput = d.doubleValue();
                return Double.valueOf(owner.n.d(so0.i(clampedInput, owner.e, owner.f)));
        }
    }
}
