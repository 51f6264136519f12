package unnamed;

import java.util.List;

/**
 * R8-merged class of unrelated roles, each using its own fields:
 * - the paragraph intrinsics the text cache keeps (text, resolved style, placeholders, density,
 *   font resolver); it asks for a rebuild when a font it resolved has gone stale, and the copy
 *   resolves none;
 * - MainActivity's permission handler (permission state flow, request and settings actions, the
 *   action that starts the key handler).
 */
public final class ActionHandler {
    public Object text;
    public Object style;
    public Object placeholders;
    public Object density;
    public Object fontResolver;
    public boolean flag;
    public Object preferences;

    public Object permissionState;
    public Object requestPermissions;
    public Object openSettings;
    public Object startAction;

    public ActionHandler() {
    }

    /** Regex's MatcherMatchResult role: the matcher as it stood at a match, and the input it searched. */
    public java.util.regex.Matcher matcher;
    public CharSequence input;

    public ActionHandler(java.util.regex.Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** VectorizedFloatDecaySpec's role: the float decay spec and the vectors it reuses. */
    public Object decaySpec;
    public Object targetVector;
    public Object valueVector;
    public Object velocityVector;

    public ActionHandler(SplineDecaySpec decaySpec) {
        this.decaySpec = decaySpec;
    }

    /** VectorizedFloatDecaySpec.getVelocityFromNanos: each component's fling velocity at the play time. */
    public final Key getVelocityFromNanos(long playTimeNanos, Key initialValue, Key initialVelocity) {
        Key velocity = (Key) velocityVector;
        if (velocity == null) {
            velocity = initialValue.newVector();
            velocityVector = velocity;
        }
        SplineCalculator calculator = ((SplineDecaySpec) decaySpec).calculator;
        for (int i = 0; i < velocity.getSize(); i++) {
            velocity.set(calculator.flingInfo(initialVelocity.get(i)).velocity(playTimeNanos / 1000000L), i);
        }
        return velocity;
    }

    public ActionHandler(Loader text, TypeStyle style, List placeholders, MetricsSource density, TextOptions fontResolver, boolean flag, PreferenceStore preferences) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        this.flag = flag;
        this.preferences = preferences;
    }

    public final boolean needsRebuild() {
        return false;
    }
}
