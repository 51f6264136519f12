/*
 * Value type holding a one-byte input source code. Equality and hash use only that code, and
 * toString names 1 Touch, 2 Keyboard and any other code Error.
 */
package unnamed;

public final class InputSourceType {
    public final byte type;

    public InputSourceType(int type) {
        // The int is narrowed to a byte, so 257 is stored as 1 and then prints as Touch.
        this.type = (byte) type;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof InputSourceType)) {
            return false;
        }
        byte otherType = ((InputSourceType)other).type;
        return this.type == otherType;
    }

    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    public final String toString() {
        if (this.type == 1) {
            return "Touch";
        }
        if (this.type == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
