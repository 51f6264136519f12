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
    /** foundation's Spacer(modifier): an empty layout as big as the modifier's fixed sizes make it (else 0). */
    public static void Spacer(Composer composer, Modifier modifier) {
        BoxLayouts.layout(composer, SPACER_POLICY, modifier, null);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    static final MeasurePolicy SPACER_POLICY = (scope, measurables, constraints) -> scope.layout(
            Constraints.hasFixedWidth(constraints) ? Constraints.getMaxWidth(constraints) : 0,
            Constraints.hasFixedHeight(constraints) ? Constraints.getMaxHeight(constraints) : 0,
            java.util.Collections.emptyMap(), placement -> kotlin.Unit.INSTANCE);

    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249248;
        return (flags & ~(0x24924924 | 0x49249248)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** startUndispatchedOrReturn: runs block in the caller's thread until its first suspension. */
    public static Object runUndispatched(kotlinx.coroutines.internal.ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver,
            kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

    /** value.toDuration(unit): Kotlin's raw Duration (nanoseconds << 1, or milliseconds << 1 | 1 when too long). */
    public static long fromValue(long value, kotlin.time.DurationUnit unit) {
        java.util.concurrent.TimeUnit timeUnit = java.util.concurrent.TimeUnit.valueOf(unit.name());
        long nanos = timeUnit.toNanos(value);
        if (nanos >= -4611686018426999999L && nanos <= 4611686018426999999L) {
            return nanos << 1;
        }
        long millis = Math.max(-4611686018427387903L, Math.min(4611686018427387903L, timeUnit.toMillis(value)));
        return (millis << 1) | 1;
    }

    /** The coordinates positionOnScreen maps from (a drag node's own layout coordinates). */
    public static CoordinatorNode rootPosition(CoordinatorNode coordinates) {
        return coordinates;
    }
}
