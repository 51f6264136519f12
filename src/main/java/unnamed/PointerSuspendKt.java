/*
 * Runs a tap gesture as a state machine fed by pointer events: wait for a down, then for a release
 * or cancel, then for every pointer to lift. run either resumes from its continuation state or
 * creates it, then loops, awaiting events and handing each one to step, which updates labelBits.
 * Callbacks and the long-press timer run as child coroutines in a scope built from the caller's
 * context.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * The tap-gesture loop (detectTapGestures) run inside a pointer input handler's event scope:
 * gesture after gesture it waits for a press, tells the press scope (reset, then release or cancel),
 * runs onPress, calls onLongPress once the press is held for the long-press timeout, and onTap when
 * the pointer comes up first. SuspendLambdaState2 is its continuation.
 */
public final class PointerSuspendKt {
    private static final int AWAIT_DOWN = 1;
    private static final int AWAIT_UP = 2;
    private static final int AWAIT_ALL_UP = 3;

    public static Object run(FlowCollector2 pointerHandler, TimedDensityWrapper pressScope, ComposableLambda2 onPress,
            ChannelAction onLongPress, ChannelAction onTap, Continuation continuation) {
        SuspendLambdaState2 st;
        boolean haveEvent;
        Object result;
        // A set top bit in labelBits marks a resume, and the awaited event in input is processed
        // first. Otherwise the state is created holding the handler, the callbacks and AWAIT_DOWN.
        if (continuation instanceof SuspendLambdaState2
                && (((SuspendLambdaState2) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            st = (SuspendLambdaState2) continuation;
            st.labelBits -= Integer.MIN_VALUE;
            result = st.input;
            ResultKt.throwOnFailure(result);
            haveEvent = true;
        } else {
            st = new SuspendLambdaState2(continuation);
            st.scope = CoroutineScopeKt.CoroutineScope(continuation.getContext());
            st.pointerHandler = pointerHandler;
            st.pointerStore = pressScope;
            st.layoutState = onPress;
            st.firstSource = onLongPress;
            st.secondSource = onTap;
            st.labelBits = AWAIT_DOWN;
            result = null;
            haveEvent = false;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            if (haveEvent) {
                step(st, (StateResult) result);
            }
            // Only the all-up state listens on the Final pass, which comes after the Main pass
            // that the other states use.
            LoadPhase pass = st.labelBits == AWAIT_ALL_UP ? LoadPhase.Final : LoadPhase.Main;
            result = st.pointerHandler.awaitPointerEvent(pass, st);
            if (result == suspended) {
                return suspended;
            }
            haveEvent = true;
        }
    }

    /** Takes one event in the current state and moves to the next state. */
    private static void step(SuspendLambdaState2 st, StateResult event) {
        List changes = event.changes;
        TimedDensityWrapper pressScope = st.pointerStore;
        switch (st.labelBits) {
            case AWAIT_DOWN: {
                // A press starts only when the event has changes and every one of them changed to
                // down; any other change leaves the state as it is.
                if (changes.isEmpty()) {
                    return;
                }
                for (Object c : changes) {
                    if (!((Pointer) c).changedToDown()) {
                        return;
                    }
                }
                // The first change is consumed and kept as the down event, and its position is
                // what onPress and onLongPress receive.
                PointerInputChange down = (PointerInputChange) changes.get(0);
                down.consume();
                st.previousEvent = down;
                st.pendingEvent = null;
                // The press scope is reset in a job started undispatched, so it runs up to its
                // first suspension before onPress is launched.
                st.previousJob = CoroutineBuilders.launch(st.scope, null, CoroutineStart.UNDISPATCHED,
                        (Function2) (scope, cont) -> pressScope.awaitFinished((Continuation) cont), 1);
                ComposableLambda2 onPress = st.layoutState;
                if (onPress != null) {
                    Long position = down.position;
                    CoroutineBuilders.launch(st.scope, null, null,
                            (Function2) (scope, cont) -> onPress.invoke(pressScope, position, cont), 3);
                }
                st.currentJob = null;
                ChannelAction onLongPress = st.firstSource;
                if (onLongPress != null) {
                    Long position = down.position;
                    // The timer waits the system long-press timeout. onLongPress fires only when
                    // the delay completes normally, because a cancelled job reaches the handler
                    // with a non-null cause.
                    Job timer = CoroutineBuilders.launch(st.scope, null, null,
                            (Function2) (scope, cont) -> DelayKt.delay(android.view.ViewConfiguration.getLongPressTimeout(), (Continuation) cont), 3);
                    timer.invokeOnCompletion(cause -> {
                        if (cause == null) {
                            onLongPress.invoke(position);
                        }
                        return Unit.INSTANCE;
                    });
                    st.currentJob = timer;
                }
                st.labelBits = AWAIT_UP;
                return;
            }
            case AWAIT_UP: {
                Job timer = st.currentJob;
                // A long press fired when the timer finished without being cancelled; with no
                // timer this is false.
                boolean longPressed = timer != null && timer.isCompleted() && !timer.isCancelled();
                boolean allUp = true;
                boolean cancelled = false;
                long size = st.pointerHandler.getSize();
                for (Object o : changes) {
                    Pointer c = (Pointer) o;
                    if (!c.changedToUp()) {
                        allUp = false;
                    }
                    float x = Offset.x(c.position);
                    float y = Offset.y(c.position);
                    // The size is packed with width in the high 32 bits and height in the low;
                    // e.g. for 200x100, a pointer at (210, 50) is outside.
                    boolean outside = x < 0 || y < 0 || x > (int) (size >> 32) || y > (int) size;
                    // A change consumed elsewhere cancels the press unless a long press already
                    // fired, and so does a pointer still down outside the bounds.
                    if ((c.isConsumed() && !longPressed) || (c.pressed && outside)) {
                        cancelled = true;
                    }
                    if (longPressed) {
                        // After a long press the rest of the gesture is consumed.
                        c.consume();
                    }
                }
                // When every change is up, the press ends with a release: the timer is cancelled,
                // the press scope is marked finished, and onTap runs only if no long press fired.
                // An empty list leaves allUp true, so the isEmpty check stops it from counting as
                // a release.
                if (allUp && !changes.isEmpty()) {
                    PointerInputChange up = (PointerInputChange) changes.get(0);
                    up.consume();
                    st.pendingEvent = up;
                    if (timer != null) {
                        timer.cancel(null);
                    }
                    pressScope.markFinished();
                    ChannelAction onTap = st.secondSource;
                    if (!longPressed && onTap != null) {
                        onTap.invoke(up.position);
                    }
                } else if (cancelled) {
                    if (timer != null) {
                        timer.cancel(null);
                    }
                    pressScope.markCancelled();
                } else {
                    // Neither released nor cancelled, so the state stays AWAIT_UP for the next
                    // event.
                    return;
                }
                // After a release or cancel the machine waits for every pointer to lift;
                // anyPressed here returns at once to AWAIT_DOWN when none is still down.
                st.labelBits = AWAIT_ALL_UP;
                anyPressed(st, changes);
                return;
            }
            default:
                anyPressed(st, changes);
        }
    }

    /** Back to waiting for a press once no pointer is down. */
    private static void anyPressed(SuspendLambdaState2 st, List changes) {
        // Any change still pressed keeps the current state, and an empty change list counts as no
        // pointer down.
        for (Object c : changes) {
            if (((Pointer) c).pressed) {
                return;
            }
        }
        st.labelBits = AWAIT_DOWN;
    }
}
