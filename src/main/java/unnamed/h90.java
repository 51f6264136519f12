/*
 * Supplies the current wall-clock time in milliseconds, boxed, through the shared instance b0.
 */
package unnamed;

/**
 * Wall clock in milliseconds (System.currentTimeMillis).
 */
public final class h90 implements pv0 {
    public static final h90 b0 = new h90();

    private h90() {
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
