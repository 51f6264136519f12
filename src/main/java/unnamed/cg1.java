package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * A layout node (Compose's LayoutNode), made by the composer through M0 and set up through the
 * setters (SET_MEASURE_POLICY, SET_LOCALS, SET_MODIFIER, SET_COMPOSITE_KEY). Its modifier becomes
 * a chain of modifier nodes (kept across modifier changes where the element class matches) and of
 * coordinators: one MeasuredWrapper per layout modifier node, then the inner coordinator
 * (MeasurableLayoutNode) that measures the children with q0, the measure policy. Every node is
 * a Controller (the subclass), so the names cast both ways.
 *
 * Short names: h0 the owner, q0 the measure policy, z0 the node chain, A0 the layout delegate,
 * b0 the lookahead root (none here); z()/y() the children (as placed), m() their measurables,
 * t() the intrinsics policy, J() whether the node is placed.
 */
public abstract class cg1 {
    public static final NodeConstructor M0 = new NodeConstructor();
    public static final MeasurePolicy ERROR_POLICY = new ErrorLayoutPolicy("Undefined intrinsics block and it is required") {
        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
    };
    public static final DensityImpl DEFAULT_DENSITY = new DensityImpl(1f, 1f);
    private static int nextId = 1;

    public static final Function2 SET_MEASURE_POLICY = new LayoutNodeSetter((byte) 0);
    public static final Function2 SET_LOCALS = new LayoutNodeSetter((byte) 1);
    public static final Function2 SET_MODIFIER = new LayoutNodeSetter((byte) 2);
    public static final Function2 SET_COMPOSITE_KEY = new LayoutNodeSetter((byte) 3);

    // tree
    public cg1 parent;
    /** depth: the root is 0, each child one more than its parent (set when attached). */
    public int order;
    public final ArrayList<cg1> childList = new ArrayList<>();
    public s6 h0;
    public HostView owner;
    public boolean isDetached = true;
    public final int nodeId;
    public int flags;

    // content
    public MeasurePolicy q0 = ERROR_POLICY;
    public Modifier modifier = pr1.a;
    public Object locals;
    public int compositeKeyHash;
    public MetricsSource density = DEFAULT_DENSITY;
    public LayoutDirection layoutDirection = LayoutContext.Ltr;

    // chain and layout
    public final NodeChain z0;
    public final NodeChain coordinatorHolder;
    public final MeasurableLayoutNode innerCoordinator;
    public CoordinatorNode outerCoordinator;
    public final ArrayList<State> chain = new ArrayList<>();
    public final LayoutNodeLayoutDelegate A0;
    public Object b0;
    public boolean isPlaced;
    public boolean measurePending = true;
    private boolean hasConstraints;
    private long lastConstraints;

    public cg1() {
        synchronized (cg1.class) {
            nodeId = nextId++;
        }
        this.A0 = new LayoutNodeLayoutDelegate(this);
        this.innerCoordinator = new MeasurableLayoutNode(this);
        this.z0 = new NodeChain(innerCoordinator.layoutState);
        this.coordinatorHolder = z0;
        this.outerCoordinator = innerCoordinator;
        this.z0.e = innerCoordinator;
        innerCoordinator.layoutState.coordinator = innerCoordinator;
    }

    // ---- short names ----

    public final mu1 z() {
        return mu1.of(childList);
    }

    public final mu1 y() {
        return mu1.of(childList);
    }

    /** The children's measurables (their measure passes). */
    public final List m() {
        ArrayList<Object> list = new ArrayList<>(childList.size());
        for (cg1 child : childList) {
            list.add(child.A0.p);
        }
        return list;
    }

    public final aa1 t() {
        return new aa1(this);
    }

    public final boolean J() {
        return isPlaced;
    }

    /** The children as a Table (readable name). */
    public final Table getChildren() {
        Table table = new Table(new Object[Math.max(1, childList.size())]);
        for (cg1 child : childList) {
            table.add(child);
        }
        return table;
    }

    public final Controller getParent() {
        return (Controller) parent;
    }

    /** placeOrder: where the parent placed this node among its children (their order here). */
    public final int getChildIndex() {
        return parent == null ? 0 : parent.childList.indexOf(this);
    }

    // ---- the tree (through the applier) ----

    public final void insertAt(int index, cg1 child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        childList.add(index, child);
        if (owner != null) {
            child.attach(h0);
        }
        requestRemeasure();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            cg1 child = childList.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        ArrayList<cg1> moved = new ArrayList<>(childList.subList(from, from + count));
        childList.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        childList.addAll(dest, moved);
        requestRemeasure();
    }

    public final void removeAll() {
        removeAt(0, childList.size());
    }

    final void attach(s6 owner) {
        this.order = parent == null ? 0 : parent.order + 1;
        this.h0 = owner;
        this.owner = owner;
        this.isDetached = false;
        this.density = owner.density();
        this.layoutDirection = owner.layoutDirectionValue();
        for (State n : chain) {
            if (!n.isAttached) {
                n.attachNode();
            }
        }
        innerCoordinator.layoutState.attachNode();
        for (cg1 child : childList) {
            child.attach(owner);
        }
        owner.onNodeAttached(this);
    }

    final void detach() {
        HostView o = owner;
        for (cg1 child : childList) {
            child.detach();
        }
        for (State n : chain) {
            if (n.isAttached) {
                n.detachNode();
            }
        }
        if (innerCoordinator.layoutState.isAttached) {
            innerCoordinator.layoutState.detachNode();
        }
        this.h0 = null;
        this.owner = null;
        this.isDetached = true;
        if (o != null) {
            o.onNodeDetached(this);
        }
    }

    // ---- setters ----

    public final void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != q0) {
            q0 = policy;
            requestRemeasure();
        }
    }

    public final void setModifier(Modifier modifier) {
        if (modifier == null) {
            modifier = pr1.a;
        }
        if (modifier.equals(this.modifier) && !chain.isEmpty()) {
            return;
        }
        this.modifier = modifier;
        updateChain();
        requestRemeasure();
        invalidateSemantics();
    }

    /** Matches the modifier's elements against the current nodes: same position and class keeps the node. */
    private void updateChain() {
        ArrayList<Object> elements = new ArrayList<>();
        modifier.foldIn(null, (acc, element) -> {
            elements.add(element);
            return null;
        });
        ArrayList<State> old = new ArrayList<>(chain);
        ArrayList<State> fresh = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            Object element = elements.get(i);
            State kept = null;
            if (i < old.size()) {
                State candidate = old.get(i);
                if (candidate.element != null && candidate.element.getClass() == element.getClass()) {
                    kept = candidate;
                    old.set(i, null);
                    if (!candidate.element.equals(element)) {
                        candidate.element = element;
                        if (element instanceof AbstractStateFactory) {
                            ((AbstractStateFactory) element).update(candidate);
                        } else {
                            ((ElementNode) candidate).setElement(element);
                        }
                    }
                }
            }
            if (kept == null) {
                if (element instanceof AbstractStateFactory) {
                    kept = ((AbstractStateFactory) element).create();
                } else {
                    kept = new ElementNode(element);
                }
                kept.element = element;
            }
            fresh.add(kept);
        }
        for (State gone : old) {
            if (gone != null && gone.isAttached) {
                gone.detachNode();
            }
        }
        chain.clear();
        chain.addAll(fresh);
        buildCoordinators();
        if (owner != null) {
            for (State n : chain) {
                if (!n.isAttached) {
                    n.attachNode();
                }
            }
        }
    }

    /** The chain's nodes with their delegates (depth first), head to tail. */
    public final ArrayList<State> flatNodes() {
        ArrayList<State> out = new ArrayList<>();
        for (State n : chain) {
            n.flattenInto(out);
        }
        return out;
    }

    /** A node added or removed a delegate: the layout steps are made again. */
    final void onDelegatesChanged() {
        buildCoordinators();
        requestRemeasure();
        invalidateSemantics();
    }

    /** Links the nodes and makes one coordinator per layout node, ending with the inner one. */
    private void buildCoordinators() {
        ArrayList<State> chain = flatNodes();
        State previous = null;
        for (State n : chain) {
            n.parent = previous;
            if (previous != null) {
                previous.child = n;
            }
            previous = n;
        }
        if (previous != null) {
            previous.child = innerCoordinator.layoutState;
        }
        innerCoordinator.layoutState.parent = previous;
        // walk from the tail: nodes belong to the next layout step inward
        CoordinatorNode current = innerCoordinator;
        innerCoordinator.nodes.clear();
        ArrayList<State> pending = new ArrayList<>();
        for (int i = chain.size() - 1; i >= 0; i--) {
            State n = chain.get(i);
            IntrinsicMeasurePolicy layout = LayoutHost.layoutOf(n);
            if (layout != null) {
                current.nodes.clear();
                Collections.reverse(pending);
                current.nodes.addAll(pending);
                for (State p : pending) {
                    p.coordinator = current;
                }
                pending.clear();
                MeasuredWrapper wrapper = new MeasuredWrapper(new LayoutHost(n, layout));
                CoordinatorNode step = wrapper;
                step.layoutNode = (Controller) this;
                step.wrapped = current;
                current.wrappedBy = wrapper;
                wrapper.wrapped.owner = wrapper;
                n.coordinator = wrapper;
                current = wrapper;
            } else {
                pending.add(n);
            }
        }
        current.nodes.clear();
        Collections.reverse(pending);
        current.nodes.addAll(pending);
        for (State p : pending) {
            p.coordinator = current;
        }
        current.wrappedBy = null;
        outerCoordinator = current;
        z0.e = current;
        z0.node = chain.isEmpty() ? innerCoordinator.layoutState : chain.get(0);
    }

    // ---- measuring and placing ----

    /** Measures the outer coordinator again if the constraints changed or a remeasure was asked for. */
    final void remeasure(long constraints) {
        if (!measurePending && hasConstraints && constraints == lastConstraints) {
            return;
        }
        hasConstraints = true;
        lastConstraints = constraints;
        measurePending = false;
        yf1 previous = A0.d;
        A0.d = yf1.Measuring;
        try {
            HostView o = owner;
            if (o != null) {
                o.observeLayoutReads(() -> outerCoordinator.measure(constraints));
            } else {
                outerCoordinator.measure(constraints);
            }
        } finally {
            A0.d = previous;
        }
    }

    /** Asks for this node and its ancestors to be measured again. */
    public final void requestRemeasure() {
        for (cg1 n = this; n != null; n = n.parent) {
            n.measurePending = true;
        }
        if (owner != null) {
            owner.onRequestLayout();
        }
    }

    public final void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public final void invalidateSemantics() {
        if (owner != null) {
            owner.onSemanticsChange();
        }
    }

    /** The parent data the parent-data nodes leave for the parent (from the tail outward). */
    public final Object getParentData() {
        Object data = null;
        ArrayList<State> nodes = flatNodes();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            State n = nodes.get(i);
            if (n instanceof Mapper2) {
                data = ((Mapper2) n).map(data);
            }
        }
        return data;
    }

    final Set<Object> alignmentLinesOf() {
        HashSet<Object> lines = new HashSet<>(A0.p.r0.i.keySet());
        for (CoordinatorNode c = outerCoordinator; c != null; c = c.wrapped) {
            if (c.measureResult != null) {
                lines.addAll(c.measureResult.getAlignmentLines().keySet());
            }
        }
        return lines;
    }

    // ---- drawing ----

    public final void draw(Canvas canvas) {
        if (isPlaced) {
            outerCoordinator.draw(canvas);
        }
    }

    final void drawChildren(Canvas canvas) {
        for (cg1 child : childList) {
            child.draw(canvas);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode#" + nodeId + " children: " + childList.size() + " measurePolicy: " + q0;
    }
}
