/*
 * Wraps a ChannelAction as a ValueSource. compute passes the spec to that action and returns
 * whatever it returns. Equality and hash code depend only on the wrapped action, so two holders
 * around equal actions count as the same source.
 */
package unnamed;

public final class ComputedValueHolder implements ValueSource {
    public final ChannelAction compute;

    public ComputedValueHolder(ChannelAction compute) {
        this.compute = compute;
    }

    @Override
    public final Object compute(DefaultSpec spec) {
        return compute.invoke(spec);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComputedValueHolder)) return false;

        ComputedValueHolder other = (ComputedValueHolder) o;
        return ObjectUtils.equal(this.compute, other.compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
