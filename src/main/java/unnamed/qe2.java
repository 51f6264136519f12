package unnamed;

import java.io.Serializable;

/**
 * Mutable object box (Kotlin's Ref.ObjectRef).
 */
public final class qe2 implements Serializable {
    public Object U;

    @Override
    public final String toString() {
        return String.valueOf(this.U);
    }
}
