package unnamed;

/** A boxed Color (value class Color) under its short name; FloatWrapper holds the packed value. */
public final class r20 {
    public final long a;

    public r20(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r20 && ((r20) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
