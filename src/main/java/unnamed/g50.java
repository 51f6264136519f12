/*
 * Gives a composable lambda short entry points that forward straight to invoke with one, two or
 * three arguments, followed by the composer and the changed mask, returning invoke's result.
 */
package unnamed;

/** ComposableLambdaImpl under its short name: c/o/j are its 3-, 4- and 5-argument invokes. */
public class g50 extends ComposableBlock {
    public g50(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public final Object c(Object p1, gx0 composer, int changed) {
        return invoke(p1, composer, changed);
    }

    public final Object o(Object p1, Object p2, gx0 composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    public final Object j(Object p1, Object p2, Object p3, gx0 composer, int changed) {
        return invoke(p1, p2, p3, composer, changed);
    }
}
