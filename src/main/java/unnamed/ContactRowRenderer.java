/*
 * Helpers for Compose node plumbing. attach and observeReads just run their block. callSuspend
 * brings a node's bounds into view: it hands a lazily built rectangle to the nearest eo found by
 * findBringIntoViewParent, or, when there is none, asks the host Android view to show that
 * rectangle shifted by the node's root position. onLifecycleEvent remembers a LifecycleEffect
 * whose a() adds it as a lifecycle observer and whose d() removes it. While added, it calls the
 * latest onEvent handler each time the chosen event arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** ObserverModifierNode.observeReads: runs the block for a node (reads made in it are the node's). */
public final class ContactRowRenderer {
    private ContactRowRenderer() {
    }

    /**
     * node is not read; the handler runs once, at once, and its result is dropped.
     */
    public static void attach(State node, ClickHandler block) {
        block.invoke();
    }

    /**
     * node is not read and no tracking is set up here; block is invoked once, synchronously.
     */
    public static void observeReads(State node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /**
     * DelegatableNode.bringIntoView(bounds): while node is attached, the nearest BringIntoViewParent
     * (eo) above it, or with none the host view, brings bounds (in the node's coordinates; null: the
     * whole node) into view. ResumableCall is its continuation (result, label).
     */
    public static Object callSuspend(State node, kotlin.jvm.functions.Function0 bounds, Continuation completion) {
        ResumableCall continuation;
        // A ResumableCall with the Integer.MIN_VALUE bit set is being resumed, so it is reused and
        // the bit cleared to leave the plain label; any other completion is wrapped in a new
        // ResumableCall.
        if (completion instanceof ResumableCall && (((ResumableCall) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (ResumableCall) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new ResumableCall(completion);
        }
        switch (continuation.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(continuation.result);
                // When node.h0 is false the call ends with Unit and no view is asked to scroll.
                if (!node.h0) {
                    return kotlin.Unit.INSTANCE;
                }
                CoordinatorNode coordinates = jo1.S(node);
                // The rectangle is a function so it is built only when asked for. A null bounds
                // function or a null result falls back to the node's full size, e.g. packed size
                // 200×80 gives Bounds(0, 0, 200, 80).
                kotlin.jvm.functions.Function0 rect = () -> {
                    Object given = bounds != null ? bounds.invoke() : null;
                    return given != null ? given
                            : new Bounds(0f, 0f, IntOffsets.x(coordinates.packedSize()), IntOffsets.y(coordinates.packedSize()));
                };
                eo parent = findBringIntoViewParent(node);
                if (parent == null) {
                    Bounds r = (Bounds) rect.invoke();
                    Controller layout = node.getLayoutNode();
                    // A missing layout node or owner view means nothing is requested, yet the call
                    // still completes with Unit.
                    android.view.View view = layout != null ? ((cg1) layout).owner : null;
                    if (view != null) {
                        // Bounds are node-local, so the root position is added to each edge and
                        // rounded: left 10.4 at root x 100 becomes Rect left 110.
                        long root = coordinates.positionInRoot();
                        int x = IntOffsets.x(root);
                        int y = IntOffsets.y(root);
                        view.requestRectangleOnScreen(new android.graphics.Rect(Math.round(r.left + x), Math.round(r.top + y),
                                Math.round(r.right + x), Math.round(r.bottom + y)));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // The label is set before calling A0 so that, if it suspends, the resume enters
                // case 1, which only rethrows a failure stored in result.
                continuation.state = 1;
                if (parent.A0(coordinates, rect, continuation) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(continuation.result);
                return kotlin.Unit.INSTANCE;
            // Any other label means resume arrived without a matching start.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The nearest eo node toward the head of node's chain, then in the chains of its layout node's ancestors. */
    static eo findBringIntoViewParent(State node) {
        // First the node's own parent links, nearest first, so an eo closer to the node wins.
        for (State n = node.parent; n != null; n = n.parent) {
            if (n instanceof eo) {
                return (eo) n;
            }
        }
        Controller own = node.getLayoutNode();
        // Then each ancestor layout node, starting above the node's own. Each list is scanned from
        // its end, so the last eo in a list is returned.
        for (cg1 layout = own != null ? ((cg1) own).parent : null; layout != null; layout = layout.parent) {
            java.util.ArrayList<State> nodes = layout.flatNodes();
            for (int i = nodes.size() - 1; i >= 0; i--) {
                if (nodes.get(i) instanceof eo) {
                    return (eo) nodes.get(i);
                }
            }
        }
        return null;
    }

    /** AndroidContentType's hint list: the one hint. */
    public static java.util.List toItems(String hint) {
        // An immutable one-element list; a null hint yields a list holding null.
        return java.util.Collections.singletonList(hint);
    }

    /**
     * LifecycleEventEffect(event, lifecycleOwner, onEvent): while the call site is remembered, onEvent
     * runs each time the owner's lifecycle (the composition view's owner when none is given) reaches event.
     */
    public static void onLifecycleEvent(LifecycleEvent event, androidx.lifecycle.LifecycleOwner owner, ClickHandler onEvent, Composer composer, int changed) {
        // With no owner passed, the owner is looked up from the composition's host view.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = owner != null ? owner
                : (androidx.lifecycle.LifecycleOwner) InteropUtils.findLifecycleOwner(StateFactory.hostView(composer));
        // onEvent goes through remembered state, so the effect reads the newest handler at event
        // time without being rebuilt when only the handler changes.
        Object current = StateFactory.rememberState(onEvent, composer);
        // The non-short-circuit | evaluates both changed calls, so owner and event are each
        // compared on every pass.
        boolean changedOwner = composer.changed(lifecycleOwner) | composer.changed(event);
        Object remembered = composer.rememberedValue();
        // A new effect replaces the remembered one only on first composition or when owner or
        // event changed.
        if (changedOwner || remembered == Composer.EMPTY) {
            remembered = new LifecycleEffect(lifecycleOwner, event, (ActionCallback) current);
            composer.updateRememberedValue(remembered);
        }
    }

    /**
     * Registration follows the a/d calls: a() adds the observer, d() removes it, b() does nothing,
     * and a null owner makes both no-ops.
     */
    static final class LifecycleEffect implements cf2, LifecycleEventObserver {
        final androidx.lifecycle.LifecycleOwner owner;
        final LifecycleEvent event;
        final ActionCallback onEvent;

        LifecycleEffect(androidx.lifecycle.LifecycleOwner owner, LifecycleEvent event, ActionCallback onEvent) {
            this.owner = owner;
            this.event = event;
            this.onEvent = onEvent;
        }

        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, LifecycleEvent e) {
            // Other events are ignored; the handler is fetched from onEvent at this moment, not at
            // construction.
            if (e == event) {
                ((ClickHandler) onEvent.getValue()).invoke();
            }
        }

        @Override
        public void a() {
            if (owner != null) {
                owner.getLifecycle().addObserver(this);
            }
        }

        @Override
        public void b() {
        }

        @Override
        public void d() {
            if (owner != null) {
                owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
