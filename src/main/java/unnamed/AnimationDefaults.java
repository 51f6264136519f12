package unnamed;

/** The default spec of an enter/exit transform: spring(visibilityThreshold = IntOffset(1, 1)). */
public final class AnimationDefaults {
    public static final AnimSpec DEFAULT_SPEC = new fv2(1f, 400f, (1L << 32) | 1L);

    private AnimationDefaults() {
    }
}
