/*
 * Wraps a platform pointer-type int as a value object.
 */
package unnamed;

/** androidx.compose.ui.input.pointer.PointerIcon as the platform's pointer type (android.view.PointerIcon.TYPE_*). */
public final class fa {
    public final int type;

    public fa(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Only the type counts, so two separately built icons with the same type are equal and
        // hash alike.
        return other instanceof fa && ((fa) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
