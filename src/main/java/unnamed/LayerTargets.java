package unnamed;

/**
 * The targets a graphics layer animates towards: alpha and scale (FloatHolder values), and the
 * transform origin (a state saying whether it animates and a state with the target origin).
 */
public final class LayerTargets {
    public Object alphaTarget;
    public Object scaleTarget;
    public Object originActive;
    public Object originValue;

    public final boolean hasAlpha() {
        return alphaTarget != null;
    }

    public final boolean hasScale() {
        return scaleTarget != null;
    }
}
