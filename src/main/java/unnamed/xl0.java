package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged statics: B is Updater.set (applies the value to the node when inserting or when it
 * changed), z the node's deactivation check of a reusable node (nothing to check here: nodes are
 * not deactivated), u mergeRulerValues (the rulers' min or max).
 */
public final class xl0 {
    private xl0() {
    }

    public static void B(Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    public static void z(Composer composer) {
    }

    /**
     * mergeRulerValues: the greatest (useGreater) or least value among the rulers that have one
     * where the scope places, else defaultValue.
     */
    public static float u(f82 scope, boolean useGreater, k51[] rulers, float defaultValue) {
        float value = Float.NaN;
        for (k51 ruler : rulers) {
            float rulerValue = ruler.current(scope, Float.NaN);
            if (!Float.isNaN(rulerValue) && (Float.isNaN(value) || useGreater == (rulerValue > value))) {
                value = rulerValue;
            }
        }
        return Float.isNaN(value) ? defaultValue : value;
    }
}
