package unnamed;

/** Shared float constants; only the one the code here reads is written (MIN_SPACING belongs to the UI side). */
public final class FloatConstants {
    public static final float zero = 0.0F;

    private FloatConstants() {
    }
}
