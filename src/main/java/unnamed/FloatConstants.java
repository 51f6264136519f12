package unnamed;

/** Shared float constants; only the one the code here reads is written (MIN_SPACING belongs to the UI side). */
public final class FloatConstants {
    public static final float zero = 0.0F;

    private FloatConstants() {
    }

    /** TopAppBar's title inset: the title starts at least this far (dp) from the start edge. */
    public static final float MIN_SPACING = 12.0F;
}
