package unnamed;

/** Pointer change helpers. */
public final class DelayKt {
    private DelayKt() {
    }

    /** The pointer is not pressed (changedToUpIgnoreConsumed without the previous state). */
    public static boolean isUp(PointerInputChange change) {
        return !change.pressed;
    }
}
