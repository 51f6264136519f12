package unnamed;

/** A boxed packed long (a Color, an IntOffset...), equal by its value. */
public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PackedValue(" + value + ")";
    }
}
