/*
 * Holds two values as an immutable pair with value-based equality, hashing and a bracketed text
 * form.
 */
package unnamed;

import java.io.Serializable;

/**
 * Pair of two values (Kotlin's Pair), read through its fields.
 */
public final class y42 implements Serializable {
    public final Object U;
    public final Object V;

    public y42(Object first, Object second) {
        this.U = first;
        this.V = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof y42)) {
            return false;
        }
        y42 pair = (y42) other;
        // Both components are compared with null-safe equals.
        return java.util.Objects.equals(this.U, pair.U) && java.util.Objects.equals(this.V, pair.V);
    }

    @Override
    public final int hashCode() {
        // Null counts as 0. For example, hashes 1 and 2 give 1 * 31 + 2 = 33.
        return (this.U == null ? 0 : this.U.hashCode()) * 31 + (this.V == null ? 0 : this.V.hashCode());
    }

    @Override
    public final String toString() {
        // For example, first 1 and second null print as (1, null).
        return "(" + this.U + ", " + this.V + ')';
    }
}
