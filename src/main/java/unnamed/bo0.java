/*
 * Value wrapper: two instances are equal when their a fields are equal, compared null-safely
 * through ObjectUtils.areEqual.
 */
package unnamed;

/** androidx.compose.animation.EnterTransition: its transition data (a). */
public class bo0 {
    public final Object a;

    public bo0(Object a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bo0 && ObjectUtils.areEqual(((bo0) other).a, a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
