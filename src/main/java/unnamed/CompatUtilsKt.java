package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Merged static helpers; only the coroutine intrinsics are here (ShimmerBox and advanceTime belong
 * to the UI side).
 */
public final class CompatUtilsKt {
    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content): a clickable box
     * (role Button, its content's description as its label) with the icon centred.
     */
    public static void ShimmerBox(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1142896115);
        Modifier clickable = ResultUtils.buttonModifier(onClick, modifier, (defaults & 4) != 0 || enabled, composer);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, true), clickable, content);
        composer.endReplaceGroup();
    }

    /** startCoroutineUninterceptedOrReturn of a block that is not a compiled suspend lambda. */
    public static Object startUndispatched(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }

    /** createCoroutineUnintercepted(receiver, completion). */
    public static Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** createCoroutineUnintercepted(receiver, completion). */
    public static Continuation mergeContexts(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation interceptedOf(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Distance between (x1, y1) and (x2, y2). */
    public static float distanceF(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** invalidateDraw(node): the node draws again on the next frame. */
    public static void scheduleRemeasure(State node) {
        node.invalidateDraw();
    }

    private static DialogScope shareIcon;

    /** Icons.Filled.Share (24 dp): three dots joined by two strokes, built once. */
    public static IconVector getShareIcon() {
        if (shareIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
            PathBuilder path = new PathBuilder((byte) 0);
            path.addMoveTo(18f, 16.08f);
            path.addLineTo(8.91f, 12.7f);
            path.addLineTo(15.96f, 8.59f);
            path.addLineTo(6f, 12f);
            path.addLineTo(15.96f, 15.41f);
            path.addClose();
            ImageVectorBuilder.addPath(builder, path.commands, new uu2(FloatWrapper.fromArgb(0xFF000000)));
            shareIcon = builder.build();
        }
        return shareIcon;
    }

    /**
     * AnimationScope.doAnimationFrameWithScale: play time is the time since the scope's start divided by
     * the duration scale (the whole duration when the scale is 0); the frame's value and velocity are set,
     * the last frame stops the run, the state takes the frame and block sees the scope.
     */
    public static void advanceTime(AnimationScope scope, long frameTimeNanos, float durationScale, Animation animation,
            AnimState state, kotlin.jvm.functions.Function1 block) {
        long playTimeNanos = durationScale == 0.0F ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.valueState.setValue(animation.getValueAt(playTimeNanos));
        scope.velocityVector = animation.getVelocityAt(playTimeNanos);
        if (animation.isFinishedAt(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.runningState.setValue(Boolean.FALSE);
        }
        AnimationUtils.updateState(scope, state);
        block.invoke(scope);
    }

    /**
     * The position a drag detector tracks for a change: the change's packed position (the
     * axis and the event do not alter it).
     */
    public static long selectAxisValue(Pointer change, Orientation orientation, DragInfo event) {
        return change.position;
    }

    /**
     * The composable ShareUserScreen kind 6 restarts (config, modifier, colours, shape). The first
     * commit holds no body for it and nothing calls it, so it shows nothing.
     */
    public static void tile(TileConfig config, Modifier modifier, TileColors colors, TileShape shape, Composer composer, int changed) {
    }
}
