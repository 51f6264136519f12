package unnamed;

/** material3 DividerDefaults under its short name: f the thickness (dp), g the divider's vertical padding (dp). */
public final class z90 {
    public static final float f = 1f;
    public static final float g = 8f;

    private z90() {
    }
}
