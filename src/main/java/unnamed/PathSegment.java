package unnamed;

/**
 * androidx.compose.ui.graphics.vector.PathNode: one command of a vector path. flags: 1 a curve,
 * 2 a quadratic curve.
 */
public abstract class PathSegment {
    public final int flags;

    protected PathSegment(int flags) {
        this.flags = flags;
    }

    public final boolean isCurve() {
        return (flags & 1) != 0;
    }

    public final boolean isQuad() {
        return (flags & 2) != 0;
    }
}
