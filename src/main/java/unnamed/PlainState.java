/*
 * Returns the same stored value for every spec it is computed with, and compares holders by that
 * value, so two holders of equal values count as equal.
 */
package unnamed;

/** A local's static value (Compose's StaticValueHolder). */
public final class PlainState implements StateSource {
    public final Object value;

    public PlainState(Object value) {
        this.value = value;
    }

    @Override
    public Object compute(DefaultSpec spec) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlainState && ObjectUtils.areEqual(value, ((PlainState) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
