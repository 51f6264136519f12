package unnamed;

import java.util.List;

/** R8-merged modifier statics: d alpha, f background(color, shape), n the rectangle shape. */
public final class pd0 {
    public static final Shape n = ComposeHolderJ.RECTANGLE;

    private pd0() {
    }

    /** The element of a round-robin cursor: index taken modulo size, null once the list is shorter. */
    public static Object E(List list, int index, int size) {
        int at = Math.floorMod(index, size);
        return at < list.size() ? list.get(at) : null;
    }

    /** Modifier.alpha: a drawing effect only; the plain renderer draws the content as it is. */
    public static sr1 d(Modifier modifier, float alpha) {
        return modifier.then(pr1.a);
    }

    public static sr1 f(Modifier modifier, long color, Shape shape) {
        return SizeKt.background(modifier, color, shape);
    }
}
