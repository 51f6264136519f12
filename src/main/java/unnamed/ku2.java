/*
 * Implements the Policy equivalence test by switching on a kind byte; the three shared constants
 * cover kinds 0, 1 and 2.
 */
package unnamed;

/**
 * The three mutation policies: kind 0 structural (equals), 1 referential (==), 2 never equal.
 */
public final class ku2 implements Policy {
    public static final ku2 STRUCTURAL = new ku2((byte) 0);
    public static final ku2 REFERENTIAL = new ku2((byte) 1);
    public static final ku2 NEVER_EQUAL = new ku2((byte) 2);

    public final byte kind;

    public ku2(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                // A null-safe equals: two nulls match, while a null compared with a non-null does
                // not.
                return a == null ? b == null : a.equals(b);
            case 1:
                return a == b;
            // Kind 2, and any byte other than 0 or 1, never reports a match, even when a and b are
            // the same object.
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "StructuralEqualityPolicy";
            case 1:
                return "ReferentialEqualityPolicy";
            default:
                return "NeverEqualPolicy";
        }
    }
}
