/*
 * Bridges an Android ViewGroup to the tree of layout nodes under root. Placement, and any step run
 * through observeLayoutReads, records the snapshot states it reads in layoutReads, and drawing
 * records its reads in drawReads. When an applied snapshot changes a layout read, the next
 * measureRoot clears those reads and marks every node pending. A change that only touches draw
 * reads just invalidates the view. Touches are hit-tested once, on down, and the hit path is kept
 * per pointer id until that pointer lifts. Each event then reaches the nodes on its paths in three
 * passes, and key events go to the attached key handlers, children before parents.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The view that hosts a composition's layout nodes (Compose's AndroidComposeView, the Owner):
 * measures and places the root node in onMeasure/onLayout, draws it on the view's Canvas, turns
 * touch events into pointer events for the nodes they hit, hands key events to the key nodes,
 * and reads the semantics of the tree (getSemanticsNodes()). Measuring, placing and drawing read
 * state under observation: a later write of such state lays out or draws again.
 */
public abstract class HostView extends ViewGroup {
    public static final Class HOST_CLASS = HostView.class;
    public final Controller root = new Controller();
    private final CoroutineContext coroutineContext;
    private final DensityImpl densityValue;
    /**
     * Cleared only when a forced remeasure starts, so reads from successive placements build up
     * until then.
     */
    private final HashSet<Object> layoutReads = new HashSet<>();
    private final HashSet<Object> drawReads = new HashSet<>();
    private final Function2 applyObserver;
    /**
     * For each pointer id, the hit path taken on its down event: one {node, coordinator} pair per
     * hit, in the order the hit test returned them.
     */
    private final HashMap<Long, ArrayList<Object[]>> pointerPaths = new HashMap<>();
    /**
     * The last change for each pointer still down; the next event takes its previous position,
     * time and pressed state from it.
     */
    private final HashMap<Long, PointerInputChange> lastChanges = new HashMap<>();
    /**
     * Set when an applied change touches a layout read, and consumed by the next measureRoot.
     */
    private boolean forceRemeasure;
    /**
     * Starts true, so nothing counts as read yet; many tree and state events set it, and only
     * getSemanticsNodes clears it.
     */
    private boolean semanticsDirty = true;

    public HostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        // A reported font scale of 0 is stored as the neutral scale 1.
        this.densityValue = new DensityImpl(density, fontScale == 0f ? 1f : fontScale);
        Recomposer recomposer = Recomposer.getMain();
        // A supervisor job under the recomposer's job: a failing child coroutine does not cancel
        // its siblings, while cancelling the recomposer's job still cancels this one.
        Job job = SupervisorKt.SupervisorJob((Job) recomposer.effectContext.get(Job.Key));
        this.coroutineContext = recomposer.effectContext.plus(job);
        // Runs for every applied snapshot, ignores the snapshot itself, and passes only the set of
        // changed states on.
        this.applyObserver = (changed, snapshot) -> {
            onStateChanged((Set) changed);
            return Unit.INSTANCE;
        };
        // The root gets its policy and is attached to this view in the constructor, before Android
        // can ask for a measure.
        root.setMeasurePolicy(ROOT_POLICY);
        root.attach((s6) this);
    }

    /** The root's policy (RootMeasurePolicy): each child gets the host's constraints, at the top left. */
    static final MeasurePolicy ROOT_POLICY = (scope, measurables, constraints) -> {
        ArrayList<Placeable> placeables = new ArrayList<>();
        // Starting from the minimums keeps the result at least that large even with no children;
        // the largest child then raises it, and constrain clamps it to the maximums. Example: min
        // 0, max 1080×1920, children 300×100 and 500×50 give 500×100.
        int width = Constraints.getMinWidth(constraints);
        int height = Constraints.getMinHeight(constraints);
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(constraints);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        // Every child goes to offset 0,0, so the children overlap.
        return scope.layout(Constraints.constrainWidth(constraints, width), Constraints.constrainHeight(constraints, height), null, placementScope -> {
            for (Placeable p : placeables) {
                ((PlacementScope) placementScope).placeRelative(p, 0, 0, 0f);
            }
            return Unit.INSTANCE;
        });
    };

    // ---- what the layout nodes ask of their owner ----

    public DensityImpl density() {
        return densityValue;
    }

    public LayoutDirection layoutDirectionValue() {
        // getLayoutDirection returns the resolved direction, so anything that is not RTL maps to
        // Ltr.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutContext.Rtl : LayoutContext.Ltr;
    }

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    void onNodeAttached(cg1 node) {
        semanticsDirty = true;
    }

    void onNodeDetached(cg1 node) {
        semanticsDirty = true;
        // Drops, from every kept path, the hits that lost their layout node or belong to the
        // detached one, so later moves and ups are not sent to them.
        for (ArrayList<Object[]> path : pointerPaths.values()) {
            path.removeIf(hit -> ((State) hit[0]).getLayoutNode() == null || ((State) hit[0]).getLayoutNode() == node);
        }
    }

    void onRequestLayout() {
        // Asks Android for both a new measure-and-layout pass and a redraw of this view.
        requestLayout();
        invalidate();
    }

    void onSemanticsChange() {
        semanticsDirty = true;
    }

    /** Runs a measure or placement step, noting the state it reads. */
    void observeLayoutReads(Runnable block) {
        // The read observer adds each state read inside block to layoutReads; no second observer
        // is given.
        SnapshotRegistry.observe(state -> {
            layoutReads.add(state);
            return Unit.INSTANCE;
        }, null, () -> {
            block.run();
            return Unit.INSTANCE;
        });
    }

    private void onStateChanged(Set changed) {
        boolean relayout = false;
        boolean redraw = false;
        for (Object state : changed) {
            if (layoutReads.contains(state)) {
                relayout = true;
            }
            if (drawReads.contains(state)) {
                redraw = true;
            }
        }
        // A layout hit takes precedence over a draw hit. forceRemeasure makes the next measureRoot
        // clear layoutReads and mark every node, and invalidate alone is used only when nothing
        // but draw reads changed.
        if (relayout) {
            forceRemeasure = true;
            root.requestRemeasure();
        } else if (redraw) {
            invalidate();
        }
        // Semantics are marked stale on every applied change, even one touching no state this view
        // read.
        semanticsDirty = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is registered only between attach and detach, so a view out of its window
        // stops reacting to applied changes.
        SnapshotRegistry.registerApplyObserver(applyObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SnapshotRegistry.unregisterApplyObserver(applyObserver);
    }

    // ---- what the host provides to the composition (CompositionLocals2.ProvideLocals) ----

    /** Values the host does not model (focus, clipboard, fonts...) are null until a helper sets them. */
    public Object focusOwner;
    public Object viewConfiguration;
    public Object fontFamilyResolver;
    public Object graphicsContext;
    public Object clipboard;
    public Object retainedValuesStore;
    /**
     * Built from hasWindowFocus, so each query reads the view's current focus rather than a cached
     * value.
     */
    private final wi1 windowInfo = this::hasWindowFocus;

    public DensityImpl getDensity() {
        return densityValue;
    }

    /**
     * Named apart from View.getLayoutDirection, whose int return type a method returning
     * LayoutDirection cannot overload.
     */
    public LayoutDirection getLayoutDirection_2() {
        return layoutDirectionValue();
    }

    public Object getFocusOwner() {
        return focusOwner;
    }

    public ThemeSource getWindowInfo() {
        return windowInfo;
    }

    public Object getViewConfiguration() {
        return viewConfiguration;
    }

    public Object getFontFamilyResolver() {
        return fontFamilyResolver;
    }

    public Object getGraphicsContext() {
        return graphicsContext;
    }

    public Object getClipboard() {
        return clipboard;
    }

    public Object getRetainedValuesStore() {
        return retainedValuesStore;
    }

    public Object textInputService;
    public Object savedStateRegistry;
    public boolean scrollCaptureInProgress;

    public Object getTextInputService() {
        return textInputService;
    }

    public Object getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public boolean getScrollCaptureInProgress() {
        return scrollCaptureInProgress;
    }

    public android.os.LocaleList getLocaleList() {
        // Read from the current configuration on each call, so it follows locale changes.
        return getResources().getConfiguration().getLocales();
    }

    // ---- layout and drawing ----

    private static int constraintMax(int spec) {
        int mode = MeasureSpec.getMode(spec);
        // UNSPECIFIED becomes an infinite maximum; EXACTLY and AT_MOST both use the spec size as
        // the maximum.
        return mode == MeasureSpec.UNSPECIFIED ? Constraints.Infinity : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = constraintMax(widthMeasureSpec);
        int maxH = constraintMax(heightMeasureSpec);
        // Only EXACTLY also fixes the minimum. Example: EXACTLY 1080 gives 1080..1080, AT_MOST
        // 1080 gives 0..1080, UNSPECIFIED gives 0..Infinity.
        int minW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxW : 0;
        int minH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? maxH : 0;
        measureRoot(Constraints.pack(minW, maxW, minH, maxH));
        // The view reports the width and height that measureRoot left on the root.
        setMeasuredDimension(root.A0.p.width, root.A0.p.height);
    }

    /** Measures the root node within the constraints (tests may call it directly). */
    public void measureRoot(long constraints) {
        // A pending forced remeasure clears the recorded layout reads and sets measurePending on
        // every node, so the whole tree is pending when the measure below runs.
        if (forceRemeasure) {
            forceRemeasure = false;
            layoutReads.clear();
            markAll(root);
        }
        root.A0.p.measure(constraints);
    }

    private static void markAll(cg1 node) {
        // Recurses once per level, so the stack depth equals the tree depth.
        node.measurePending = true;
        for (cg1 child : node.childList) {
            markAll(child);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The new view bounds are not used; the root is always placed at the top left.
        placeRoot();
    }

    /** Places the root node at the top left (tests may call it directly). */
    public void placeRoot() {
        // Placing inside observeLayoutReads adds the states read while placing to layoutReads;
        // semantics turn stale because positions may have moved.
        observeLayoutReads(() -> root.A0.p.placeAt(0L, 0f, null));
        semanticsDirty = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The node tree is drawn first, so ordinary child views drawn by super appear above it.
        SnapshotRegistry.observe(state -> {
            drawReads.add(state);
            return Unit.INSTANCE;
        }, null, () -> {
            root.draw(canvas);
            return Unit.INSTANCE;
        });
        super.dispatchDraw(canvas);
    }

    // ---- pointer input ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        ArrayList<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            long position = Offset.pack(event.getX(i), event.getY(i));
            // UP and CANCEL lift every pointer, but POINTER_UP lifts only the one at the action
            // index; DOWN and POINTER_DOWN mark downs the same way.
            boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            boolean down = action == MotionEvent.ACTION_DOWN
                    || (action == MotionEvent.ACTION_POINTER_DOWN && i == event.getActionIndex());
            PointerInputChange last = lastChanges.get(id);
            // A new down, or a pointer with no kept change, starts fresh: previous position and
            // time equal the current ones and previousPressed is false.
            long previousPosition = last == null || down ? position : last.position;
            long previousTime = last == null || down ? event.getEventTime() : last.timestamp;
            boolean previousPressed = last != null && !down && last.pressed;
            PointerInputChange change = new PointerInputChange(id, event.getEventTime(), position, false, event.getPressure(i),
                    previousTime, previousPosition, !up, previousPressed, (byte) 1, 0L, 1f, position);
            changes.add(change);
            // The position is shifted into the root coordinator's space before hit testing. The
            // resulting path is fixed for the whole gesture, even if the pointer later moves off
            // those nodes.
            if (down) {
                c41 result = new c41();
                root.outerCoordinator.hitTest(zx1.POINTER, Offset.minus(position, IntOffsets.x(root.outerCoordinator.position), IntOffsets.y(root.outerCoordinator.position)), result, 1, true);
                ArrayList<Object[]> path = new ArrayList<>();
                for (int h = 0; h < result.nodes.size(); h++) {
                    path.add(new Object[] {result.nodes.get(h), result.coordinators.get(h)});
                }
                pointerPaths.put(id, path);
            }
            // Dropping an up pointer's last change makes a later reuse of its id start fresh.
            if (up) {
                lastChanges.remove(id);
            } else {
                lastChanges.put(id, change);
            }
        }
        // On cancel, every node on every path gets onLayoutChange, all paths are dropped, and no
        // changes are dispatched.
        if (action == MotionEvent.ACTION_CANCEL) {
            for (ArrayList<Object[]> path : pointerPaths.values()) {
                for (Object[] hit : path) {
                    ((PointerInputFilter) hit[0]).onLayoutChange();
                }
            }
            pointerPaths.clear();
            return true;
        }
        dispatchPointerChanges(changes, event);
        // Paths are removed only after dispatch, so the up change still reaches the nodes its
        // pointer hit.
        for (PointerInputChange change : changes) {
            if (!change.pressed) {
                pointerPaths.remove(change.id);
            }
        }
        // super.dispatchTouchEvent is never called, so child views of this group receive no
        // touches from it.
        return true;
    }

    /** Hands the changes to the nodes each pointer hit: Initial outer to inner, Main inner to outer, Final outer to inner. */
    private void dispatchPointerChanges(List<PointerInputChange> changes, MotionEvent motionEvent) {
        // Merges the nodes of all paths, each once, in the order they are first met, even when
        // several pointers hit the same node.
        ArrayList<Object[]> nodes = new ArrayList<>();
        HashSet<Object> seen = new HashSet<>();
        for (PointerInputChange change : changes) {
            ArrayList<Object[]> path = pointerPaths.get(change.id);
            if (path != null) {
                for (Object[] hit : path) {
                    if (seen.add(hit[0])) {
                        nodes.add(hit);
                    }
                }
            }
        }
        HashMap<Object, StateResult> events = new HashMap<>();
        for (Object[] hit : nodes) {
            CoordinatorNode at = (CoordinatorNode) hit[1];
            // Each node gets only the changes of pointers whose path holds it, moved into its
            // local space. Example: a node at root position (100, 40) sees a pointer at (130, 50)
            // as (30, 10).
            long origin = at.positionInRoot();
            ArrayList<Object> local = new ArrayList<>();
            for (PointerInputChange change : changes) {
                ArrayList<Object[]> path = pointerPaths.get(change.id);
                if (path != null && path.stream().anyMatch(entry -> entry[0] == hit[0])) {
                    local.add(change.offsetBy(-IntOffsets.x(origin), -IntOffsets.y(origin)));
                }
            }
            events.put(hit[0], new StateResult(local, motionEvent));
        }
        for (LoadPhase pass : LoadPhase.values()) {
            // Each pass walks its own copy, so reversing it for Main leaves the other passes in
            // merged order.
            ArrayList<Object[]> order = new ArrayList<>(nodes);
            if (pass == LoadPhase.Main) {
                Collections.reverse(order);
            }
            for (Object[] hit : order) {
                CoordinatorNode at = (CoordinatorNode) hit[1];
                State node = (State) hit[0];
                // A node detached during an earlier pass or handler is skipped for the passes that
                // remain.
                if (node.isAttached) {
                    ((PointerInputFilter) node).processPointerEvent(events.get(node), pass, IntOffsets.pack(at.width, at.height));
                }
            }
        }
    }

    // ---- key input ----

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handlers are collected anew for each event. Walking the list backwards tries children
        // before parents, and the later flat nodes of a node first. The first handler that returns
        // true ends dispatch.
        ArrayList<KeyEventHandler> handlers = new ArrayList<>();
        collectKeyHandlers(root, handlers);
        for (int i = handlers.size() - 1; i >= 0; i--) {
            KeyEventHandler handler = handlers.get(i);
            // ACTION_DOWN goes to onKeyDown; every other action goes to onKeyUp.
            boolean handled = event.getAction() == KeyEvent.ACTION_DOWN ? handler.onKeyDown(event) : handler.onKeyUp(event);
            if (handled) {
                return true;
            }
        }
        // Unhandled keys fall back to ViewGroup's own dispatch.
        return super.dispatchKeyEvent(event);
    }

    private static void collectKeyHandlers(cg1 node, ArrayList<KeyEventHandler> out) {
        for (State n : node.flatNodes()) {
            if (n instanceof KeyEventHandler && n.isAttached) {
                out.add((KeyEventHandler) n);
            }
        }
        for (cg1 child : node.childList) {
            collectKeyHandlers(child, out);
        }
    }

    // ---- semantics ----

    /** Lays the tree out if it asks for it, then reads its semantics (see SemanticsTree). */
    public List<SemanticsTree.Entry> getSemanticsNodes() {
        // A view with a width has been laid out by Android; it is measured and laid out again at
        // its current size only if a layout is requested or the root still has a measure pending.
        if (getWidth() > 0) {
            if (isLayoutRequested() || root.measurePending) {
                measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
                layout(getLeft(), getTop(), getRight(), getBottom());
            }
        } else {
            // Never laid out (no window yet): lay out at the display's size.
            android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
            // measureRoot and placeRoot are called directly, so the view's own measured size stays
            // as it was.
            measureRoot(Constraints.fixed(metrics.widthPixels, metrics.heightPixels));
            placeRoot();
        }
        // Cleared before the read, so isSemanticsDirty tells a caller whether anything changed
        // since this result.
        semanticsDirty = false;
        return SemanticsTree.read(root);
    }

    public boolean isSemanticsDirty() {
        return semanticsDirty;
    }

    private AutofillManagerCompat autofillManager;

    /** The owner's autofill manager (made on first use). */
    public AutofillManagerCompat getAutofillManager() {
        if (autofillManager == null) {
            autofillManager = new AutofillManagerCompat(this);
        }
        return autofillManager;
    }
}
