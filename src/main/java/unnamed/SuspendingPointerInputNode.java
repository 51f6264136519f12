/*
 * Feeds each incoming pointer event to coroutine handlers that are waiting for it. The first event
 * starts a long-lived input job. awaitPointerEventScope registers a handler under the mutex and
 * suspends its caller, and dispatchEvent resumes every registered handler whose pass matches.
 * processPointerEvent then keeps the event for resendPendingEvent unless all its pointers are up,
 * and detach, reset or layout changes cancel the job so that the next event starts a new one.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SuspendingPointerInputNode extends State
        implements PointerInputScope, MetricsSource, PointerInputFilter {
    public final Table mutex;
    public StateResult lastEvent;
    public StateResult pendingEvent;
    public long lastTimestamp;
    /**
     * Every handler registered through awaitPointerEventScope; dispatchEvent copies it into
     * activeHandlers but never empties it.
     */
    public final Table pendingHandlers;
    /**
     * Per-dispatch snapshot of pendingHandlers, filled at the start of dispatchEvent and cleared
     * in its finally block.
     */
    public final Table activeHandlers;
    public DeferredValue inputJob;
    public Object firstKey;
    public Object secondKey;
    public PointerInputEventHandler handler;

    public SuspendingPointerInputNode(
            Object firstKey,
            Object secondKey,
            PointerInputEventHandler handler
    ) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.handler = handler;
        this.lastEvent = PointerEventDefaults.EMPTY;
        this.activeHandlers = new Table(new FlowCollector2[16]);
        this.pendingHandlers = new Table(new FlowCollector2[16]);
        // mutex is the pendingHandlers table itself, so locking it guards that table's contents.
        this.mutex = pendingHandlers;
        this.lastTimestamp = 0L;
    }

    @Override
    public final void onDetach() {
        cancelPointerInput();
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    @Override
    public final float getDensity() {
        return getLayoutNode().density
                .getDensity();
    }

    @Override
    public final float getFontScale() {
        return getLayoutNode().density
                .getFontScale();
    }

    public final Object awaitPointerEventScope(Function2 block, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl =
                new CancellableContinuationImpl(
                        CompatUtilsKt.interceptedOf(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        FlowCollector2 flowCollector2 =
                new FlowCollector2(
                        this,
                        cancellableContinuationImpl);

        // Adding the handler and starting block share the lock that dispatchEvent takes to copy
        // pendingHandlers, so a dispatch never snapshots a handler whose block has not been
        // started.
        synchronized (mutex) {
            pendingHandlers.add(flowCollector2);
            // block is started once by resuming a SafeContinuation with Unit; the collector is
            // passed to mergeContexts as both receiver and completion.
            new SafeContinuation(CompatUtilsKt.interceptedOf(
                    CompatUtilsKt.mergeContexts(flowCollector2,
                            flowCollector2, block)), CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }

        cancellableContinuationImpl.invokeOnCancellation(
                new CancelHandlerAction(flowCollector2, (byte) 8));
        // Returns the suspension marker while the handler is still waiting, or its result if it
        // has already finished.
        return cancellableContinuationImpl.getResult();
    }

    public final void dispatchEvent(StateResult pointerEvent, LoadPhase pass) {
        synchronized (mutex) {
            // activeHandlers is emptied in the finally block below, so here it receives a fresh
            // copy of every registered handler.
            activeHandlers.addAll(activeHandlers.size, pendingHandlers);
        }

        try {
            switch (pass) {
                case Initial:
                case Final: {
                    // Initial and Final visit handlers in registration order, while Main below
                    // visits them from last to first; for handlers A, B and C, Main resumes C,
                    // then B, then A.
                    int size = activeHandlers.size;
                    Object[] content = activeHandlers.content;
                    for (int index = 0; index < size; index++) {
                        FlowCollector2 handler =
                                (FlowCollector2) content[index];
                        if (pass == handler.pass) {
                            CancellableContinuationImpl resumption = handler.resumption;
                            // A handler with no pending resumption is not waiting on this pass and
                            // is skipped.
                            if (resumption == null) continue;
                            // Set resumption to null within this branch to avoid clearly illegal
                            // attempts to set the single-shot Continuation instance more than once.
                            handler.resumption = null;
                            resumption.resumeWith(pointerEvent);
                        }
                    }
                    break;
                }
                case Main: {
                    int index = activeHandlers.size - 1;
                    Object[] content = activeHandlers.content;

                    for (; index >= 0; index--) {
                        if (index >= content.length) {
                            break;
                        }
                        FlowCollector2 handler =
                                (FlowCollector2) content[index];
                        if (pass == handler.pass) {
                            CancellableContinuationImpl resumption = handler.resumption;
                            if (resumption == null) continue;
                            // Set resumption to null within this branch to avoid clearly illegal
                            // attempts to set the single-shot Continuation instance more than once.
                            handler.resumption = null;
                            resumption.resumeWith(pointerEvent);
                        }
                    }
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } finally {
            // Cleared even if a resumed handler throws, so the next dispatch starts from an empty
            // snapshot.
            activeHandlers.clear();
        }
    }

    public final void cancelPointerInput() {
        DeferredValue localInputJob = inputJob;
        if (localInputJob != null) {
            // The job is cancelled with a reset cause and the field cleared, so the next
            // processPointerEvent launches a new job.
            localInputJob.cancel(new ResetCause("Pointer input was reset",
                    (byte) 1));
            inputJob = null;
        }
    }

    @Override
    public final void onLayoutChange() {
        cancelPointerInput();
    }

    @Override
    public final void processPointerEvent(StateResult pointerEvent, LoadPhase pass, long bounds) {
        lastTimestamp = bounds;

        if (pass == LoadPhase.Initial) {
            // lastEvent changes only on the Initial pass; the Main and Final calls leave it as it
            // is.
            lastEvent = pointerEvent;
        }

        if (inputJob == null) {
            CoroutineScope coroutineScope = coroutineScope();
            // UNDISPATCHED runs the new coroutine on this thread until its first suspension, so a
            // handler it registers during that run is already in pendingHandlers when
            // dispatchEvent runs below.
            inputJob = CoroutineBuilders.launch(
                    coroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    new SuspendLambdaWrapper2(this, null, (byte) 3),
                    1);
        }

        dispatchEvent(pointerEvent, pass);

        List changes =
                pointerEvent.changes;
        int size = changes.size();
        int idx = 0;

        // The event is kept for resending unless every change reports isUp
        while (true) {
            // Reached only when every change is up, which includes an empty change list; with
            // changes [up, down], the loop breaks at index 1 and the event is kept.
            if (idx >= size) {
                pointerEvent =
                        null;
                break;
            }
            if (!DelayKt.isUp(
                    (PointerInputChange) changes.get(idx))
            ) {
                break;
            }
            ++idx;
        }

        pendingEvent = pointerEvent;
    }

    @Override
    public final void resendPendingEvent() {
        if (pendingEvent != null) {
            List changes = pendingEvent.changes;
            int size = changes.size();

            for (int idx = 0; idx < size; ++idx) {
                PointerInputChange pointerInputChange =
                        (PointerInputChange) changes.get(idx);
                // Only an event with at least one pressed change is resent; otherwise pendingEvent
                // stays set.
                if (pointerInputChange.pressed) {
                    ArrayList arrayList = new ArrayList<>(changes.size());
                    int idxEnd = changes.size();

                    for (int i = 0; i < idxEnd; ++i) {
                        PointerInputChange pointerInputChangeOld =
                                (PointerInputChange) changes.get(i);
                        long id = pointerInputChangeOld.id;
                        long position = pointerInputChangeOld.position;
                        long timestamp = pointerInputChangeOld.timestamp;
                        float pressure = pointerInputChangeOld.pressure;
                        boolean wasPressed = pointerInputChangeOld.pressed;
                        byte kind = pointerInputChangeOld.kind;
                        // Each copy reuses the original's id, timestamp, position, pressure,
                        // pressed state and kind, and repeats the time and position for the second
                        // pair of arguments.
                        arrayList.add(new PointerInputChange(id,
                                timestamp, position,
                                false, pressure, timestamp,
                                position, wasPressed, wasPressed,
                                kind, 0L,
                                1.0F, 0L));
                    }

                    StateResult pointerEventOld =
                            new StateResult(arrayList, null);
                    lastEvent = pointerEventOld;

                    // The synthetic event goes through all three passes in Initial, Main, Final
                    // order; pendingEvent is then cleared, so it is resent at most once.
                    dispatchEvent(pointerEventOld, LoadPhase.Initial);
                    dispatchEvent(pointerEventOld, LoadPhase.Main);
                    dispatchEvent(pointerEventOld, LoadPhase.Final);
                    pendingEvent = null;
                    // Only the first pressed change triggers a resend, since the copies already
                    // cover every change.
                    break;
                }
            }
        }
    }
}
