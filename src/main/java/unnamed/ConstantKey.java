/*
 * Stateless key: every ConstantKey equals every other, and all share one fixed hash code.
 */
package unnamed;

public final class ConstantKey implements KeyMarker {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ConstantKey);
    }

    @Override
    public final int hashCode() {
        return 1042536202;
    }
}
