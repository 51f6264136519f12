/*
 * Wraps one transition data value and bases equality and hashing on it alone.
 */
package unnamed;

/** androidx.compose.animation.ExitTransition: its transition data (a). */
public class wo0 {
    public final Object a;

    public wo0(Object a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        // Any wo0, including a subclass instance, matches when the data agree.
        return other instanceof wo0 && ObjectUtils.areEqual(((wo0) other).a, a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
