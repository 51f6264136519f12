package unnamed;

/** FocusDirection boxed: a is the direction (1 next, 2 previous, as FocusController.moveFocus takes it). */
public final class os0 {
    public final int a;

    public os0(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof os0 && ((os0) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }

    @Override
    public String toString() {
        return "FocusDirection(value=" + this.a + ")";
    }
}
