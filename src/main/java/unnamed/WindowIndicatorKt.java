package unnamed;

/** The contact talk screen's name for the push-to-talk button (NameUtils.pushToTalkButton). */
public final class WindowIndicatorKt extends NameUtils {
    private WindowIndicatorKt() {
    }

    /** A `when` over an enum met a value it has no branch for (Kotlin's NoWhenBranchMatchedException). */
    public static void throwUnknownEnum(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The contact talk screen's link quality badge (NameUtils.qualityBadge); the value has no text of its own. */
    public static void WindowIndicator(QualityLevel level, Long value, Composer composer, int changed, int defaults) {
        qualityBadge(level, null, composer, changed, 2);
    }

    public static void PttButton(boolean talking, boolean hasBanner, kotlin.jvm.functions.Function0 onPress, kotlin.jvm.functions.Function0 onRelease,
            boolean enabled, String label, float level, Composer composer, int changed) {
        pushToTalkButton(talking, hasBanner, onPress, onRelease, enabled, label, level, composer, changed);
    }
}
