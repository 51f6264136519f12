/*
 * Copies an animation scope's latest frame into its animation state and reads the motion duration
 * scale from a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Merged animation-core helpers. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** AnimationScope.updateState: the scope's latest frame copied into the state. */
    public static void updateState(AnimationScope scope, AnimState state) {
        state.valueState.setValue(scope.valueState.getValue());
        Key velocity = state.velocityVector;
        Key source = scope.velocityVector;
        // When both vectors exist, the state's vector is overwritten in place, index by index up
        // to the source's size; otherwise the state takes the scope's vector object.
        if (velocity != null && source != null) {
            for (int i = 0; i < source.getSize(); i++) {
                velocity.set(source.get(i), i);
            }
        } else {
            state.velocityVector = source;
        }
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.isRunning = (Boolean) scope.runningState.getValue();
    }

    /** The context's motion duration scale (1 when it has none). */
    public static float durationScale(CoroutineContext context) {
        // A context without the scale element gives 1, so durations stay unscaled.
        ContextKeys.Scale scale = (ContextKeys.Scale) context.get(ContextKeys.SCALE);
        return scale != null ? scale.factor() : 1.0F;
    }
}
