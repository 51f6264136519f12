/*
 * Wraps an output mirror-mode integer and names the known values for display.
 */
package unnamed;

/** An output's mirror mode (OutputConfiguration.MIRROR_MODE_*, 0 = AUTO). */
public final class MirrorMode {
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }

    /**
     * Unknown values keep their number, e.g. 7 gives UNKNOWN(7).
     */
    public static String toName(int mode) {
        switch (mode) {
            case 0:
                return "MIRROR_MODE_AUTO";
            case 1:
                return "MIRROR_MODE_NONE";
            case 2:
                return "MIRROR_MODE_H";
            case 3:
                return "MIRROR_MODE_V";
            default:
                return "UNKNOWN(" + mode + ")";
        }
    }
}
