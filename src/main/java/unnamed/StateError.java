/*
 * A value object for a state error code, compared and hashed by that code alone.
 */
package unnamed;

public final class StateError {
    public final byte code;

    public StateError(int code) {
        // Narrowing keeps the low 8 bits, so 300 is stored as 44 and equals an error made with 44.
        this.code = (byte) code;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError stateError = (StateError) obj;
            if (this.code == stateError.code) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return ((this.code ^ 1000003) * 1000003) ^ 0;
    }

    public final String toString() {
        // The text always reports cause=null.
        return HashUtils.build(new StringBuilder("StateError{code="), this.code, ", cause=null}");
    }
}
