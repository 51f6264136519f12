/*
 * A serializable value triple whose equality, hash and text all follow the three fields in order,
 * with null allowed in any slot.
 */
package unnamed;

import java.io.Serializable;

/**
 * Triple of three values (Kotlin's Triple), read through its fields.
 */
public final class j93 implements Serializable {
    public final Object U;
    public final Object V;
    public final Object W;

    public j93(Object first, Object second, Object third) {
        this.U = first;
        this.V = second;
        this.W = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof j93)) {
            return false;
        }
        j93 triple = (j93) other;
        return java.util.Objects.equals(this.U, triple.U) && java.util.Objects.equals(this.V, triple.V)
                && java.util.Objects.equals(this.W, triple.W);
    }

    @Override
    public final int hashCode() {
        // Null slots hash as 0, so (null, null, null) hashes to 0; order matters because each step
        // multiplies by 31.
        int result = this.U == null ? 0 : this.U.hashCode();
        result = result * 31 + (this.V == null ? 0 : this.V.hashCode());
        return result * 31 + (this.W == null ? 0 : this.W.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as (a, b, c), with a null slot shown as null.
        return "(" + this.U + ", " + this.V + ", " + this.W + ')';
    }
}
