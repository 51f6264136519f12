/*
 * Holds a spring animation's damping ratio, stiffness and visibility threshold as fixed fields,
 * computing nothing itself.
 */
package unnamed;

/** androidx.compose.animation.core.SpringSpec: a dampingRatio, b stiffness, c visibilityThreshold. */
public final class fv2 implements AnimSpec {
    public final float a;
    public final float b;
    public final Object c;

    public fv2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }
}
