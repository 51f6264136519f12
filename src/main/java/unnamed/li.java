package unnamed;

public final class li implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    private li() {
        this.kind = 0;
    }

    /** Kind 0: Arrangement.spacedBy's alignment (size, layoutDirection) -> Alignment.Start's offset. */
    public li(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return layoutDirection == LayoutContext.Rtl ? (Integer) size : Integer.valueOf(0);
    }

    /** Throws IllegalArgumentException with the message (Kotlin's require()). */
    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws NotImplementedError (Kotlin's TODO()). */
    public static void v() {
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }

    /** Throws NoSuchElementException (max/min of an empty collection). */
    public static void t() {
        throw new java.util.NoSuchElementException();
    }

    /** Throws KotlinNothingValueException (a call that returns Nothing came back). */
    public static void n() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Throws NoWhenBranchMatchedException (a when over an enum reached no branch). */
    public static void r() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
    /** Kotlin's check failure with its message in three parts: throws IllegalStateException. */
    public static void j(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
