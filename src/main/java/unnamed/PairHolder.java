package unnamed;

import java.io.Serializable;

/**
 * Pair of two values (Kotlin's Pair), read through its fields.
 */
public final class PairHolder implements Serializable {
    public final Object first;
    public final Object second;

    public PairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
