/*
 * A mutable boolean that lambdas can share and change; toString prints only the value.
 */
package unnamed;

import java.io.Serializable;

/**
 * Mutable boolean box (Kotlin's Ref.BooleanRef).
 */
public final class FlagState implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
