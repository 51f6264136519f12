package unnamed;

/**
 * R8-merged class: androidx.core's WindowInsetsControllerCompat.Impl (light bar appearance; the
 * base does nothing) and statics of other domains.
 */
public abstract class ChunkFlags {
    public void setLightStatusBars(boolean isLight) {
    }

    public void setLightNavigationBars(boolean isLight) {
    }

    /** Kotlin's require failure: throws IllegalArgumentException with the message. */
    /** The MIME type of a GetContent launch that takes any file. */
    public static String anyType() {
        return "*/*";
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Compose's updateChangedFlags: the changed flags a restarted call passes on, with each
     * parameter's "same" bit (01) kept and its "different" bit (10) turned into "same" too.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249248;
        return (flags & ~(0x24924924 | 0x49249248)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
