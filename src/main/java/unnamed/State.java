package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A modifier node (Compose's Modifier.Node): made by its element (AbstractStateFactory.create)
 * and updated by it (update). Its layout node attaches it when it enters the node chain and
 * detaches it when it leaves; coroutineScope() lives while it is attached. node is the node
 * itself (DelegatableNode.node); parent/child are its neighbours toward the head and the tail of
 * the chain; coordinator is the layout step it belongs to. h0 is isAttached under its short name.
 */
public abstract class State extends ModifierNodeState implements Callbacks {
    public State parent;
    public State child;
    public boolean h0;
    /** The element that made this node, if any (used to decide on updates). */
    public Object element;
    /** Nodes this node delegates to (DelegatingNode): they act at this node's place in the chain. */
    public final java.util.ArrayList<State> delegates = new java.util.ArrayList<>(0);
    public State delegatingNode;
    private CoroutineScope scope;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** The node's coroutine scope: the owner's context with a job that is cancelled on detach. */
    public final CoroutineScope coroutineScope() {
        CoroutineScope s = scope;
        if (s == null) {
            CoroutineContext context = ownerContext();
            Job parentJob = (Job) context.get(Job.Key);
            s = CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(parentJob)));
            scope = s;
        }
        return s;
    }

    private CoroutineContext ownerContext() {
        CoordinatorNode c = coordinator;
        if (c != null && c.layoutNode != null && c.layoutNode.owner != null) {
            return c.layoutNode.owner.getCoroutineContext();
        }
        return Recomposer.getMain().effectContext;
    }

    /** The layout node this node belongs to, or null before it is attached. */
    public final Controller getLayoutNode() {
        return coordinator == null ? null : coordinator.layoutNode;
    }

    public final void invalidateDraw() {
        Controller n = getLayoutNode();
        if (n != null) {
            n.invalidateDraw();
        }
    }

    public final void invalidateMeasurement() {
        Controller n = getLayoutNode();
        if (n != null) {
            n.requestRemeasure();
        }
    }

    public final void invalidateSemantics() {
        Controller n = getLayoutNode();
        if (n != null) {
            n.invalidateSemantics();
        }
    }

    /** Adds a delegate: it is attached with this node and takes part in layout, drawing, input and semantics. */
    public final void addDelegate(State delegate) {
        delegates.add(delegate);
        delegate.delegatingNode = this;
        delegate.coordinator = coordinator;
        if (isAttached && !delegate.isAttached) {
            delegate.attachNode();
        }
        Controller n = getLayoutNode();
        if (n != null) {
            n.onDelegatesChanged();
        }
    }

    public final void removeDelegate(State delegate) {
        if (delegates.remove(delegate)) {
            if (delegate.isAttached) {
                delegate.detachNode();
            }
            delegate.delegatingNode = null;
            Controller n = getLayoutNode();
            if (n != null) {
                n.onDelegatesChanged();
            }
        }
    }

    /** This node and its delegates (depth first). */
    final void flattenInto(java.util.List<State> out) {
        out.add(this);
        for (State d : delegates) {
            d.flattenInto(out);
        }
    }

    // ---- life, driven by the layout node ----

    final void attachNode() {
        isAttached = true;
        h0 = true;
        onAttach();
        for (State d : new java.util.ArrayList<>(delegates)) {
            if (!d.isAttached) {
                d.attachNode();
            }
        }
    }

    final void detachNode() {
        for (State d : new java.util.ArrayList<>(delegates)) {
            if (d.isAttached) {
                d.detachNode();
            }
        }
        onDetach();
        CoroutineScope s = scope;
        if (s != null) {
            CoroutineScopeKt.cancel(s, new java.util.concurrent.CancellationException("The Modifier.Node was detached"));
            scope = null;
        }
        isAttached = false;
        h0 = false;
    }

    final void resetNode() {
        onReset();
    }
}
