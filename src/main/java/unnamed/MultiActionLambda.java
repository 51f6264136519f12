/*
 * Provides a single callback type that multiplexes many unrelated behaviours, selected by the kind
 * byte given at construction. The four Object slots hold the values that behaviour captured, and
 * invoke casts them, together with its argument, to the types that kind expects. The behaviours
 * include per-frame animation callbacks: clamping an animatable to its bounds, scrolling by each
 * frame's increment, following a drag, and stepping a set of infinite child animations. Others
 * update a layer's alpha, scale and transform origin, share a user, navigate to a group or
 * destination, start text input, or launch URI tasks. A kind whose slots hold other types fails
 * with ClassCastException inside invoke.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.time.DurationUnit;

public final class MultiActionLambda implements ChannelAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slots are stored in the order given, so the caller must place the objects in the order the
     * chosen kind's branch casts them.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Constructor for kind 12 only; the flag goes into fourth while host, destination and bundle
     * fill the first three slots.
     */
    public MultiActionLambda(BooleanRef navigated, ew1 host, NavDestination destination, Bundle bundle) {
        this.kind = 12;
        this.fourth = navigated;
        this.first = host;
        this.second = destination;
        this.third = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most branches return Unit; kinds 3, 9 and 11 return an EffectResult, an OverlayDisposer
        // and a boolean instead.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AnimatableValue animatable = (AnimatableValue) this.first;
                AnimState state = (AnimState) this.second;
                ChannelAction onEnd = (ChannelAction) this.third;
                BooleanRef clamped = (BooleanRef) this.fourth;
                AnimationScope scope = (AnimationScope) obj;
                AnimationUtils.updateState(scope, animatable.internalState);
                StateHolder2 valueState = scope.valueState;
                // A change from clamping means the frame went past a bound. Both states then take
                // the clamped value, the callback runs, the animation is stopped by setting
                // running to false and calling onCancel, and the flag tells the caller it stopped
                // early.
                Object clampedValue = animatable.clampToBounds(valueState.getValue());
                if (!ObjectUtils.areEqual(clampedValue, valueState.getValue())) {
                    animatable.internalState.valueState.setValue(clampedValue);
                    state.valueState.setValue(clampedValue);
                    if (onEnd != null) {
                        onEnd.invoke(animatable);
                    }
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                    clamped.element = true;
                } else if (onEnd != null) {
                    onEnd.invoke(animatable);
                }
                return unit;
            }
            case 1: {
                Router navigator = (Router) this.first;
                Context context = (Context) this.second;
                ActionCallback firstState = (ActionCallback) this.third;
                ActionCallback secondState = (ActionCallback) this.fourth;
                ByteArrayKey groupId = (ByteArrayKey) obj;
                byte[] bytes = groupId.bytes;
                // Navigation happens only when GroupAccess.check passes; the id bytes are encoded
                // into the route after the "group/" prefix.
                if (GroupAccess.check(context, firstState, secondState, bytes)) {
                    Router.navigateTo(navigator, "group/".concat(SurfaceKt.encodeId(bytes)));
                }
                return unit;
            }
            case 2: {
                Context context = (Context) this.first;
                String name = (String) this.second;
                byte[] id = (byte[]) this.third;
                ClickHandler onDone = (ClickHandler) this.fourth;
                ShareFormat format = (ShareFormat) obj;
                // The Base32 form of the id is the default text and is sent unchanged for format
                // ordinal 1.
                String text = Base32.encode(id);
                String url = ObjectUtils.shareUrl(name, id);
                String appName = context.getString(R.string.app_name);
                String nameLabel = context.getString(R.string.share_user_label_name);
                String idLabel = context.getString(R.string.share_user_label_id);
                String urlLabel = context.getString(R.string.share_user_label_url);
                int ordinal = format.ordinal();
                // Ordinal 0 sends only the name, 1 the Base32 id, 2 the share URL, and 3 a
                // combined message.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any ordinal past 3 is treated as impossible and throws.
                                GestureScopeKt.noBranchMatched(format);
                                throw null;
                            }
                            // Ordinal 3 builds the app name followed by the name, id and URL, each
                            // on its own "label: value" line.
                            StringBuilder builder = StringBuilders.start(appName, "\n", nameLabel, ": ", name);
                            PlatformUtils.appendFieldsWithSeparator(builder, "\n", idLabel, ": ", text);
                            text = builder.append("\n").append(urlLabel).append(": ").append(url).toString();
                        } else {
                            text = url;
                        }
                    }
                } else {
                    text = name;
                }
                String subject = context.getString(R.string.share_user_subject, name);
                String chooserTitle = context.getString(R.string.share_user_chooser);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                // The subject extra is added only when the formatted subject is not blank.
                if (!Strings.isBlank(subject)) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                try {
                    context.startActivity(Intent.createChooser(intent, chooserTitle).addFlags(268435456));
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the chooser, a toast is shown and the method carries
                    // on.
                    Toast.makeText(context, context.getString(R.string.share_no_app), 0).show();
                }
                // onDone runs whether or not the share activity started.
                onDone.invoke();
                return unit;
            }
            case 3: {
                TextFieldSessionState session = (TextFieldSessionState) this.first;
                TextInputHost host = (TextInputHost) this.second;
                z43 value = (z43) this.third;
                c81 options = (c81) this.fourth;
                // Input starts only for a focused session; an unfocused one still returns an
                // EffectResult.
                if (session.isFocused()) {
                    TaggedHolder processor = session.processor;
                    Callback onValueChange = session.onValueChange;
                    Callback onImeAction = session.onImeAction;
                    // The callback must exist before startInput while the session is created after
                    // it, so the callback gets an empty ref that is filled once the InputSession
                    // exists.
                    ObjectRef sessionRef = new ObjectRef();
                    CallbackLambda callback = new CallbackLambda(processor, onValueChange, sessionRef, (byte) 25);
                    a92 platform = host.platformService;
                    platform.startInput(value, options, callback, onImeAction);
                    InputSession inputSession = new InputSession(host, platform);
                    // The new session is recorded both on the host and on the field's session
                    // state.
                    host.currentSession.set(inputSession);
                    sessionRef.element = inputSession;
                    session.inputSession = inputSession;
                }
                return new EffectResult((byte) 1);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Context context = (Context) this.second;
                String name = (String) this.third;
                ActionCallback state = (ActionCallback) this.fourth;
                Uri uri = (Uri) obj;
                // A null uri does nothing; otherwise a UriTask in mode 2 is launched in the given
                // scope.
                if (uri != null) {
                    CoroutineBuilders.launch(scope, null, null, new UriTask(context, uri, name, state, null, (byte) 2), 3);
                }
                return unit;
            }
            case 5: {
                FloatRef previous = (FloatRef) this.first;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.second;
                FloatRef velocity = (FloatRef) this.third;
                AnimationScope scope = (AnimationScope) obj;
                // delta is the animation's movement since the last frame. For example, previous 10
                // and current 25 give 15. previous is then updated so each frame scrolls only its
                // own increment.
                float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.element;
                float consumed = dispatcher.scrollBy(delta);
                previous.element = ((Number) scope.valueState.getValue()).floatValue();
                // The animation's latest velocity is converted from its vector and kept in the
                // velocity ref.
                velocity.element = ((Number) scope.typeConverter.convertFromVector.invoke(scope.velocityVector)).floatValue();
                // If the scrolled amount differs from the request by more than 0.5 (for example 15
                // requested and 10 consumed), the animation is stopped.
                if (Math.abs(delta - consumed) > 0.5F) {
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                }
                return unit;
            }
            case 6: {
                SharedLayerState layer = (SharedLayerState) this.first;
                SnapshotValue originAnimation = layer.originAnimation;
                SnapshotValue scaleAnimation = layer.scaleAnimation;
                SnapshotValue alphaAnimation = layer.alphaAnimation;
                ObservedState alphaState = (ObservedState) this.second;
                ObservedState scaleState = (ObservedState) this.third;
                ObservedState originState = (ObservedState) this.fourth;
                LayerScope layerScope = (LayerScope) obj;
                float alpha;
                // With no alpha state, alpha defaults to fully opaque (1).
                if (alphaState != null) {
                    alpha = ((Number) alphaState.getValue()).floatValue();
                } else {
                    alpha = 1.0F;
                }
                LayerTargets targets = layer.targets;
                FloatHolder alphaTarget = (FloatHolder) targets.alphaTarget;
                FloatHolder scaleTarget = (FloatHolder) targets.scaleTarget;
                // layer.alpha keeps the incoming value before any override, while renderedAlpha
                // below keeps what is actually drawn.
                layer.alpha = alpha;
                // Alpha is overridden only when the layer is active and has an alpha target.
                boolean animateAlpha = layer.isActive() && targets.hasAlpha();
                MutationMode mutating = MutationMode.Mutating;
                MutationMode catchingUp = MutationMode.MutatingCatchingUp;
                // While catching up with the alpha animation running, alpha = target - offset +
                // animated value. For example, target 1, offset 0.4 and animated 0.1 give 0.7. In
                // either mutating mode without a running animation, the target is used directly.
                if (animateAlpha && layer.mode() == catchingUp && ((AnimatableValue) alphaAnimation.getValue()).isRunning()) {
                    float animated = ((Number) ((AnimatableValue) alphaAnimation.getValue()).currentValue()).floatValue();
                    alpha = alphaTarget.getFloat() - layer.alphaOffset + animated;
                } else if (animateAlpha && (layer.mode() == catchingUp || layer.mode() == mutating)) {
                    alpha = alphaTarget.getFloat();
                }
                if (layer.isActive()) {
                    // The rendered alpha is recorded only for active layers.
                    layer.renderedAlpha = alpha;
                }
                layerScope.setAlpha(alpha);
                float scale;
                if (scaleState != null) {
                    scale = ((Number) scaleState.getValue()).floatValue();
                } else {
                    scale = 1.0F;
                }
                // layer.scale keeps the incoming scale, and renderedScale keeps the possibly
                // overridden one.
                layer.scale = scale;
                boolean animateScale = layer.isActive() && targets.hasScale();
                // The same rule as for alpha: target minus scaleOffset plus the running
                // animation's value while catching up, otherwise the plain target in either
                // mutating mode.
                if (animateScale && layer.mode() == catchingUp && ((AnimatableValue) scaleAnimation.getValue()).isRunning()) {
                    float animated = ((Number) ((AnimatableValue) scaleAnimation.getValue()).currentValue()).floatValue();
                    scale = scaleTarget.getFloat() - layer.scaleOffset + animated;
                } else if (animateScale && (layer.mode() == catchingUp || layer.mode() == mutating)) {
                    scale = scaleTarget.getFloat();
                }
                if (layer.isActive()) {
                    layer.renderedScale = scale;
                    if (animateScale) {
                        scaleTarget.getFloat();
                        VelocityTrackerHolder tracker = layer.velocityTracker;
                        if (tracker == null) {
                            tracker = new VelocityTrackerHolder();
                            layer.velocityTracker = tracker;
                        }
                        // Each scale sample is timestamped with the time elapsed since startMark,
                        // for the layer's velocity tracker.
                        long mark = layer.startMark;
                        long now = MonotonicClock.now();
                        long elapsed;
                        // This holds only when mark is Long.MAX_VALUE or Long.MIN_VALUE, since
                        // MIN_VALUE - 1 wraps to MAX_VALUE. In that case elapsed is the negated
                        // infinite duration instead of a saturating subtraction.
                        if ((mark - 1L | 1L) == Long.MAX_VALUE) {
                            elapsed = Durations.negate(DurationMath.infiniteOf(mark));
                        } else {
                            elapsed = DurationMath.saturatingDiff(now, mark);
                        }
                        // a set low bit marks a duration already stored in milliseconds
                        long millis = ((int) elapsed & 1) == 1 && !Durations.isInfinite(elapsed) ? elapsed >> 1 : Durations.toUnit(elapsed, DurationUnit.MILLISECONDS);
                        // The raw float bits of scale fill the high 32 bits and the low half is
                        // zero, the same layout kind 10 reads with >> 32 for the first coordinate.
                        long packed = (long) Float.floatToRawIntBits(scale) << 32;
                        tracker.tracker.addPosition(millis, packed);
                    }
                }
                // The same scale is applied to both axes.
                layerScope.setScaleX(scale);
                layerScope.setScaleY(scale);
                long origin;
                if (originState != null) {
                    origin = ((TransformOrigin) originState.getValue()).packedValue;
                } else {
                    // With no origin state, the origin defaults to the centre (0.5, 0.5).
                    origin = Offset.pack(0.5F, 0.5F);
                }
                layer.origin = origin;
                // Unlike alpha and scale, the origin override is gated by the originActive state
                // instead of a has-target check.
                boolean animateOrigin = layer.isActive() && (Boolean) ((StateHolder2) targets.originActive).getValue();
                if (animateOrigin && layer.mode() == catchingUp && ((AnimatableValue) originAnimation.getValue()).isRunning()) {
                    // While catching up, the running origin animation's value is used as-is, with
                    // no offset applied.
                    origin = ((TransformOrigin) ((AnimatableValue) originAnimation.getValue()).currentValue()).packedValue;
                } else if (animateOrigin && (layer.mode() == catchingUp || layer.mode() == mutating)) {
                    origin = ((TransformOrigin) ((StateHolder2) targets.originValue).getValue()).packedValue;
                }
                if (layer.isActive()) {
                    layer.renderedOrigin = origin;
                }
                layerScope.setTransformOrigin(origin);
                return unit;
            }
            case 7: {
                ScrollTarget target = (ScrollTarget) this.first;
                Getter shouldReset = (ActionCallback) this.second;
                Getter onConfirm = (ActionCallback) this.third;
                Getter onDismiss = (ActionCallback) this.fourth;
                // A true argument scrolls to position 0 when shouldReset holds and then confirms;
                // a false argument only dismisses.
                if ((Boolean) obj) {
                    if ((Boolean) shouldReset.getValue()) {
                        ((ScrollController) target).scrollTo(0);
                    }
                    ((ClickHandler) onConfirm.getValue()).invoke();
                } else {
                    ((ClickHandler) onDismiss.getValue()).invoke();
                }
                return unit;
            }
            case 8: {
                Getter playTimeOverride = (ActionCallback) this.first;
                InfiniteAnimations transition = (InfiniteAnimations) this.second;
                FloatRef scaleRef = (FloatRef) this.third;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                long frameTime = (Long) obj;
                // A non-null override replaces the frame time as the play time, although a restart
                // still takes its start from the frame time.
                Getter override = (Getter) playTimeOverride.getValue();
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = transition.startTimeNanos;
                Table animations = transition.animations;
                // Restart happens when no start time exists yet (Long.MIN_VALUE) or the duration
                // scale has changed. The start moves to this frame, every child re-bases on its
                // next run, and the new scale is stored.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationUtils.durationScale(scope.getCoroutineContext())) {
                    transition.startTimeNanos = frameTime;
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        ((ChildAnimation) content[index]).restartNextFrame = true;
                    }
                    scaleRef.element = AnimationUtils.durationScale(scope.getCoroutineContext());
                }
                float scale = scaleRef.element;
                // A scale of 0 skips animation: each child jumps to its target value and is marked
                // to restart.
                if (scale == 0.0F) {
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        ChildAnimation child = (ChildAnimation) content[index];
                        Object targetValue = child.animation.targetValue;
                        child.valueState.setValue(targetValue);
                        child.restartNextFrame = true;
                    }
                } else {
                    // The play time since the start is divided by the scale. For example,
                    // 400,000,000 ns at scale 2 plays as 200,000,000 ns.
                    long scaledPlayTime = (long) ((playTime - transition.startTimeNanos) / scale);
                    Object[] content = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        ChildAnimation child = (ChildAnimation) content[index];
                        boolean finished = child.finished;
                        if (!finished) {
                            child.owner.refreshState.setValue(Boolean.FALSE);
                            if (child.restartNextFrame) {
                                child.restartNextFrame = false;
                                // A restarting child takes the current scaled time as its zero
                                // point.
                                child.playTimeOffset = scaledPlayTime;
                            }
                            long childPlayTime = scaledPlayTime - child.playTimeOffset;
                            Object value = child.animation.getValueAt(childPlayTime);
                            child.valueState.setValue(value);
                            // Once a child is finished it is no longer stepped, and it keeps its
                            // last value.
                            finished = child.animation.isFinishedAt(childPlayTime);
                            child.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // running stays true while any child is unfinished; an empty list counts as
                    // all finished.
                    transition.runningState.setValue(!allFinished);
                }
                return unit;
            }
            case 9: {
                OverlayState state = (OverlayState) this.first;
                OverlayHost host = (OverlayHost) this.second;
                OverlayStyle style = (OverlayStyle) this.third;
                OverlayContent content = (OverlayContent) this.fourth;
                // A new config replaces the current one, and the returned disposer is bound to the
                // same state.
                state.current = new OverlayConfig(host, style, content);
                return new OverlayDisposer(state, (byte) 8);
            }
            case 10: {
                DraggableState draggable = (DraggableState) this.first;
                LongRef remaining = (LongRef) this.second;
                ScrollNodeRef nodeRef = (ScrollNodeRef) this.third;
                MultiActionLambda pending = (MultiActionLambda) this.fourth;
                AnimationScope scope = (AnimationScope) obj;
                StateHolder2 valueState = scope.valueState;
                ClickHandler onCancel = scope.onCancel;
                StateHolder2 runningState = scope.runningState;
                Object value = valueState.getValue();
                long offset = draggable.axis.fromValue(value);
                long previous = remaining.element;
                AxisOffsets axis = draggable.axis;
                // delta is how far the animation moved beyond the offset already dispatched. For
                // example, value 30 with 20 dispatched gives 10.
                long delta = axis.minus(offset, previous);
                if (!axis.isZero(delta)) {
                    long scrollDelta = axis.toOffset(delta);
                    ScrollNode node = nodeRef.node;
                    // If the node's result differs from the full delta, the animation stops at
                    // once and this frame's delta is not added to remaining.
                    if (!axis.isZero(axis.minus(delta, axis.fromOffset(node.dispatch(node.source, scrollDelta, 1))))) {
                        runningState.setValue(Boolean.FALSE);
                        onCancel.invoke();
                        return unit;
                    }
                    // Otherwise the whole delta counts as dispatched.
                    remaining.element = axis.plus(remaining.element, delta);
                }
                long target = remaining.element;
                // The pending lambda's slots are read directly and cast in kind 11's layout, so it
                // must have been built with that layout.
                DraggableState pendingState = (DraggableState) pending.first;
                ObjectRef accumulated = (ObjectRef) pending.second;
                LongRef lastOffset = (LongRef) pending.third;
                BooleanRef moved = (BooleanRef) pending.fourth;
                Channel events = pendingState.events;
                AxisOffsets math = pendingState.axis;
                DragDelta next = DraggableState.pollDelta(events);
                boolean received = false;
                if (next != null) {
                    PairHolder trackers = pendingState.velocityTrackers;
                    long time = next.timeMillis;
                    long position = next.offset;
                    ((VelocityTracker) trackers.first).addSample(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((VelocityTracker) trackers.second).addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    DragDelta merged = ((DragDelta) accumulated.element).plus(next);
                    accumulated.element = merged;
                    // moved is whether the merged drag offset differs from the offset this
                    // animation has dispatched.
                    moved.element = !math.isZero(math.minus(lastOffset.element = math.fromOffset(merged.offset), target));
                    received = true;
                }
                // Any new drag event stops the animation.
                if (received) {
                    runningState.setValue(Boolean.FALSE);
                    onCancel.invoke();
                }
                return unit;
            }
            case 11: {
                DraggableState draggable = (DraggableState) this.first;
                ObjectRef accumulated = (ObjectRef) this.second;
                LongRef lastOffset = (LongRef) this.third;
                BooleanRef moved = (BooleanRef) this.fourth;
                Channel events = draggable.events;
                AxisOffsets axis = draggable.axis;
                DragDelta next = DraggableState.pollDelta(events);
                boolean received = false;
                if (next != null) {
                    PairHolder trackers = draggable.velocityTrackers;
                    long time = next.timeMillis;
                    long position = next.offset;
                    ((VelocityTracker) trackers.first).addSample(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((VelocityTracker) trackers.second).addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    DragDelta merged = ((DragDelta) accumulated.element).plus(next);
                    accumulated.element = merged;
                    long offset = lastOffset.element = axis.fromOffset(merged.offset);
                    // Here moved compares the merged offset with zero, whereas kind 10 compares it
                    // with the dispatched offset.
                    moved.element = !axis.isZero(axis.minus(offset, 0L));
                    received = true;
                }
                // Reports whether an event was taken; the boolean is boxed to Boolean.
                return received;
            }
            case 12: {
                BooleanRef navigated = (BooleanRef) this.fourth;
                ew1 host = (ew1) this.first;
                NavDestination destination = (NavDestination) this.second;
                Bundle bundle = (Bundle) this.third;
                NavOptions entry = (NavOptions) obj;
                // The flag is set before navigating, so it reads true even if navigate throws.
                navigated.element = true;
                host.navigate(destination, bundle, entry, EmptyExtras.INSTANCE);
                return unit;
            }
            default: {
                // Any kind not handled above lands here. It acts like kind 4, but passes an
                // ImportTarget and launches UriTask in mode 5.
                CoroutineScope scope = (CoroutineScope) this.first;
                Context context = (Context) this.second;
                String name = (String) this.third;
                ImportTarget target = (ImportTarget) this.fourth;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    CoroutineBuilders.launch(scope, null, null, new UriTask(context, uri, name, target, null, (byte) 5), 3);
                }
                return unit;
            }
        }
    }
}
