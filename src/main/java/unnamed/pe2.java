package unnamed;

import java.io.Serializable;

/**
 * Mutable long box (Kotlin's Ref.LongRef).
 */
public final class pe2 implements Serializable {
    public long U;

    @Override
    public final String toString() {
        return String.valueOf(this.U);
    }
}
