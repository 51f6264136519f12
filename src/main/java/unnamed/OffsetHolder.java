/*
 * Holds one mutable float that lambdas can share and change; toString prints only the number.
 */
package unnamed;

import java.io.Serializable;

/**
 * Mutable float box (Kotlin's Ref.FloatRef).
 */
public final class OffsetHolder implements Serializable {
    public float offset;

    @Override
    public final String toString() {
        return String.valueOf(this.offset);
    }
}
