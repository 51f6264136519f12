/*
 * Holds a mutable int that starts at 0 with the no-argument constructor and prints as its bare
 * number.
 */
package unnamed;

/**
 * Mutable int box (Kotlin's Ref.IntRef).
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
