/*
 * Wraps a dynamic range profile value and turns profile constants into readable names.
 */
package unnamed;

/** An output's dynamic range profile (DynamicRangeProfiles constants, 1 = STANDARD). */
public final class DynamicRange {
    public final long value;

    public DynamicRange(long value) {
        this.value = value;
    }

    /**
     * Each name matches one exact power of two from 1 to 2048. Combined bits or any other value
     * give UNKNOWN followed by the number, so 3 gives UNKNOWN(3).
     */
    public static String toName(long profile) {
        if (profile == 1L) return "STANDARD";
        if (profile == 2L) return "HLG10";
        if (profile == 4L) return "HDR10";
        if (profile == 8L) return "HDR10_PLUS";
        if (profile == 16L) return "DOLBY_VISION_10B_HDR_REF";
        if (profile == 32L) return "DOLBY_VISION_10B_HDR_REF_PO";
        if (profile == 64L) return "DOLBY_VISION_10B_HDR_OEM";
        if (profile == 128L) return "DOLBY_VISION_10B_HDR_OEM_PO";
        if (profile == 256L) return "DOLBY_VISION_8B_HDR_REF";
        if (profile == 512L) return "DOLBY_VISION_8B_HDR_REF_PO";
        if (profile == 1024L) return "DOLBY_VISION_8B_HDR_OEM";
        if (profile == 2048L) return "DOLBY_VISION_8B_HDR_OEM_PO";
        return "UNKNOWN(" + profile + ")";
    }
}
