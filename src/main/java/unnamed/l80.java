package unnamed;

/** Constraints as a boxed value (the packed long in a); g and h read maxWidth and maxHeight of a packed value. */
public final class l80 {
    public final long a;

    public l80(long value) {
        this.a = value;
    }

    public static int g(long constraints) {
        return Constraints.getMaxWidth(constraints);
    }

    public static int h(long constraints) {
        return Constraints.getMaxHeight(constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l80 && ((l80) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
