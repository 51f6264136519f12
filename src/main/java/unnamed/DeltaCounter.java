/*
 * A mutable int holder whose equality, hash and text all come from count alone. Because count is
 * public and mutable, the hash changes whenever count does.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return this.count;
    }

    @Override
    public final String toString() {
        return FloatHashing.concat("DeltaCounter(count=", this.count, ")");
    }
}
