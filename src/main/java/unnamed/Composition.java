/*
 * Keeps one composition's slot groups, which restart scopes read which state objects, and the node
 * children last given to the applier. setContent and recomposeInvalid each run one pass through
 * runPass, which observes reads and writes and then dispatches the queued forget, remember and
 * side-effect calls. Reads reach the readers map through the composer. The write observer and
 * invalidateChanged turn writes into invalid scopes, which invalidate queues before asking for a
 * frame. After composing, reconcile compares the nodes under a group with appliedChildren and
 * issues removes, moves and inserts to the applier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composition: composable content, its slot storage and the node tree it edits through the
 * applier. setContent composes the content (Function2 of composer and changed flags, e.g. a
 * ComposableLambdaImpl) on the main thread; from then on the recomposer runs the invalidated
 * restart groups on each frame. After every pass the remembered observers are told (forgotten
 * first, newest first, then remembered) and the recorded side effects run.
 */
public final class Composition extends ActionInput {
    public final Recomposer recomposer;
    public final Applier applier;
    final DefaultSpec parentLocals;
    public final Composer composer;
    /**
     * Top of the slot tree; it has no node, so its children are applied at the applier's current
     * node.
     */
    final SlotGroup root = new SlotGroup(0, null, null);
    private Function2 content;
    private Function2 rootBlock;
    /**
     * State object to the scopes that read it, by identity; entries are pruned lazily in
     * invalidateChanged.
     */
    private final IdentityHashMap<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    private final LinkedHashSet<RestartScope> invalid = new LinkedHashSet<>();
    /**
     * Identity set of the observer values (cf2) now held; it stops one value from being remembered
     * twice or forgotten twice.
     */
    private final Set<Object> remembered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ArrayList<Object> remembering = new ArrayList<>();
    private final ArrayList<Object> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();
    private final Function1 readObserver;
    private final Function1 writeObserver;
    /** State objects written by a pass, with the pass number; their readers were handled then. */
    private final IdentityHashMap<Object, Integer> ownWrites = new IdentityHashMap<>();
    /**
     * Counts passes, so a scope's composedInPass can be compared with the pass a state object was
     * written in.
     */
    int pass;
    private boolean composing;
    private boolean disposed;

    public Composition(Applier applier, Recomposer recomposer) {
        this(applier, recomposer, DefaultSpec.DEFAULT);
    }

    /** A sub-composition: it sees the locals of the place its context was built at. */
    public Composition(Applier applier, ContentState parent) {
        this(applier, parent.recomposer, parent.locals);
    }

    private Composition(Applier applier, Recomposer recomposer, DefaultSpec parentLocals) {
        this.applier = applier;
        this.recomposer = recomposer;
        this.parentLocals = parentLocals;
        this.composer = newComposer();
        this.readObserver = state -> {
            composer.recordRead(state);
            return Unit.INSTANCE;
        };
        this.writeObserver = state -> {
            // A write while composing: the scopes that already read the object run again in this
            // pass; the ones that read it later saw the new value.
            synchronized (ownWrites) {
                ownWrites.put(state, pass);
            }
            invalidateReaders(state, composer.getRecomposeScope());
            return Unit.INSTANCE;
        };
        // Wraps the content in a restart group and gives the resulting scope this block, so the
        // root itself can be recomposed later.
        this.rootBlock = (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(Composer.ROOT_KEY);
            this.content.invoke(composer, 1);
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = this.rootBlock;
            }
            return Unit.INSTANCE;
        };
        // Registered last, when every field the recomposer may use is set.
        recomposer.register(this);
    }

    private Composer newComposer() {
        return new gx(this);
    }

    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        if (composing) {
            throw new IllegalStateException("Reentrant composition is not supported");
        }
        this.content = content;
        runPass(() -> {
            composer.composeRoot(root, rootBlock);
            reconcile(root);
        });
    }

    public boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Runs the invalidated restart groups, outermost first. */
    void recomposeInvalid() {
        // Nothing to run means no pass, so the applier and the effect queues are left untouched.
        if (invalid.isEmpty() || disposed) {
            return;
        }
        runPass(() -> {
            while (!invalid.isEmpty()) {
                // Picks the shallowest invalid scope; on equal depth the first one added wins,
                // since the comparison is strict. Scopes at depths 3 and 1 run the depth-1 one
                // first.
                RestartScope next = null;
                for (RestartScope scope : invalid) {
                    if (next == null || scope.group.depth < next.group.depth) {
                        next = scope;
                    }
                }
                // A released scope, or one with no block to rerun, is only dropped from the set.
                if (!next.released && next.updateBlock != null) {
                    composer.recompose(next);
                    // The nearest node-owning ancestor, or the root, holds the node list the
                    // recomposition may have changed.
                    SlotGroup owner = next.group.parent;
                    while (owner != null && !owner.isNode) {
                        owner = owner.parent;
                    }
                    reconcile(owner != null ? owner : root);
                }
                // The recomposition may already have validated the scope; the flag is cleared only
                // when this call removes it. The loop also picks up scopes invalidated during the
                // pass.
                if (invalid.remove(next)) {
                    next.invalid = false;
                }
            }
        });
    }

    /**
     * Reads and writes are observed only while the body runs. If it throws, the flag is still
     * reset and the applier's changes are closed, but no effects are dispatched.
     */
    private void runPass(Runnable body) {
        composing = true;
        pass++;
        applier.onBeginChanges();
        try {
            SnapshotRegistry.observe(readObserver, writeObserver, () -> {
                body.run();
                return Unit.INSTANCE;
            });
        } finally {
            composing = false;
            applier.onEndChanges();
        }
        dispatchEffects();
    }

    /**
     * Each queue is copied and cleared before its callbacks run, so entries added by a callback
     * wait for the next dispatch.
     */
    private void dispatchEffects() {
        if (!forgetting.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(forgetting);
            forgetting.clear();
            // Forgotten values are told newest first, before any remembered value is told.
            for (int i = list.size() - 1; i >= 0; i--) {
                ((cf2) list.get(i)).d();
            }
        }
        if (!remembering.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(remembering);
            remembering.clear();
            for (int i = 0; i < list.size(); i++) {
                ((cf2) list.get(i)).a();
            }
        }
        if (!sideEffects.isEmpty()) {
            ArrayList<Function0> list = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).invoke();
            }
        }
    }

    /** Removes every node and forgets every remembered value. */
    public void dispose() {
        // A second call does nothing.
        if (disposed) {
            return;
        }
        disposed = true;
        // Forgets every slot value and releases every scope below the root; dispatchEffects then
        // delivers the queued forget calls.
        for (SlotGroup child : root.children) {
            disposeGroup(child);
        }
        root.children.clear();
        root.slots.clear();
        applier.onBeginChanges();
        applier.clear();
        applier.onEndChanges();
        invalid.clear();
        readers.clear();
        dispatchEffects();
        recomposer.unregister(this);
    }

    // ---- invalidation ----

    void invalidate(RestartScope scope) {
        // A scope with no block to rerun hands the invalidation to the nearest enclosing group's
        // scope, repeating until one has a block. When none has one, nothing is queued.
        RestartScope target = scope;
        while (target != null && target.updateBlock == null) {
            RestartScope outer = null;
            for (SlotGroup g = target.group.parent; g != null && outer == null; g = g.parent) {
                outer = g.scope;
            }
            target = outer;
        }
        if (target == null || target.released || disposed) {
            return;
        }
        if (!target.invalid) {
            target.invalid = true;
            invalid.add(target);
        }
        // A frame is requested even when the scope was already queued.
        recomposer.scheduleFrame();
    }

    void validated(RestartScope scope) {
        scope.invalid = false;
        invalid.remove(scope);
    }

    /** Invalidates the scopes that read one of the changed state objects. */
    void invalidateChanged(Set changed) {
        // Consumes the pass mark set by the write observer, so it counts once per write.
        for (Object state : changed) {
            Integer writtenIn;
            synchronized (ownWrites) {
                writtenIn = ownWrites.remove(state);
            }
            Set<RestartScope> scopes = readers.get(state);
            if (scopes == null) {
                continue;
            }
            ArrayList<RestartScope> hit = new ArrayList<>();
            for (Iterator<RestartScope> it = scopes.iterator(); it.hasNext(); ) {
                RestartScope scope = it.next();
                // Drops readers that were released or did not read the object in their last
                // composition.
                if (scope.released || !scope.reads.contains(state)) {
                    it.remove();
                } else if (writtenIn == null || scope.composedInPass < writtenIn) {
                    hit.add(scope);
                }
            }
            if (scopes.isEmpty()) {
                readers.remove(state);
            }
            for (RestartScope scope : hit) {
                scope.invalidate();
            }
        }
    }

    /** A write outside any composition: its readers must all be invalidated when it is applied. */
    void externalWrite(Object state) {
        // With no pass mark, invalidateChanged treats every remaining reader as stale.
        synchronized (ownWrites) {
            ownWrites.remove(state);
        }
    }

    private void invalidateReaders(Object state, RestartScope except) {
        Set<RestartScope> scopes = readers.get(state);
        if (scopes == null) {
            return;
        }
        for (RestartScope scope : new ArrayList<>(scopes)) {
            // The scope being composed is skipped; a scope counts as a reader through its last
            // reads or the reads of the composition in progress.
            if (scope != except && !scope.released && (scope.reads.contains(state) || (scope.newReads != null && scope.newReads.contains(state)))) {
                scope.invalidate();
            }
        }
    }

    void recordReader(Object state, RestartScope scope) {
        Set<RestartScope> scopes = readers.get(state);
        if (scopes == null) {
            scopes = Collections.newSetFromMap(new IdentityHashMap<>());
            readers.put(state, scopes);
        }
        scopes.add(scope);
    }

    // ---- remembered values ----

    void remember(Object value) {
        // Only cf2 values get callbacks, and the same instance is queued once while it is held.
        if (value instanceof cf2 && remembered.add(value)) {
            remembering.add(value);
        }
    }

    void forgetSlot(Object value) {
        // A value that was never remembered, or is already forgotten, is ignored.
        if (value instanceof cf2 && remembered.remove(value)) {
            for (int i = 0; i < remembering.size(); i++) {
                if (remembering.get(i) == value) {
                    // Remembered and dropped in the same pass: it never entered the composition.
                    remembering.remove(i);
                    ((cf2) value).b();
                    return;
                }
            }
            forgetting.add(value);
        }
    }

    /**
     * Slot values are forgotten before the children's, so the queue holds parents before children
     * and dispatch tells children first.
     */
    void disposeGroup(SlotGroup group) {
        for (Object value : group.slots) {
            forgetSlot(value);
        }
        if (group.scope != null) {
            group.scope.released = true;
            invalid.remove(group.scope);
        }
        for (SlotGroup child : group.children) {
            disposeGroup(child);
        }
    }

    // ---- nodes ----

    /** Brings the children the applier holds for owner's node (or the root) in line. */
    void reconcile(SlotGroup owner) {
        // The root applies into whatever node the applier is at; any other owner needs a node of
        // its own.
        Object parentNode = owner == root ? null : owner.node;
        if (owner != root && parentNode == null) {
            return;
        }
        // The nearest node descendants in slot order: for children G1(node A), G2(no node, holding
        // node B), G3(node C) this yields A, B, C.
        ArrayList<Object> now = new ArrayList<>();
        collectNodes(owner, now);
        ArrayList<Object> had = owner.appliedChildren != null ? owner.appliedChildren : new ArrayList<>();
        // Compared by identity; an unchanged list issues no applier calls.
        if (sameNodes(now, had)) {
            owner.appliedChildren = now;
            return;
        }
        if (parentNode != null) {
            applier.down(parentNode);
        }
        ArrayList<Object> cur = new ArrayList<>(had);
        // Removes from the end so the indexes of earlier entries stay valid; had [A,B,C] and now
        // [C,A,D] remove B at 1, leaving [A,C].
        for (int i = cur.size() - 1; i >= 0; i--) {
            if (indexOf(now, cur.get(i)) < 0) {
                applier.remove(i, 1);
                cur.remove(i);
            }
        }
        // Continuing that example: C moves from 1 to 0 giving [C,A], A already matches, and D is
        // inserted at 2.
        for (int i = 0; i < now.size(); i++) {
            Object node = now.get(i);
            if (i < cur.size() && cur.get(i) == node) {
                continue;
            }
            int from = indexOf(cur, node);
            if (from >= 0) {
                applier.move(from, i, 1);
                cur.remove(from);
            } else {
                // New nodes get both insert calls at the same index; the applier decides which one
                // acts.
                applier.insertTopDown(i, node);
                applier.insertBottomUp(i, node);
            }
            cur.add(i, node);
        }
        if (parentNode != null) {
            applier.up();
        }
        // The new list becomes the baseline for the next reconcile of this owner.
        owner.appliedChildren = now;
    }

    /**
     * Node groups are not descended into; their children belong to that node's own reconcile, and
     * a node group whose node is still null adds nothing.
     */
    private static void collectNodes(SlotGroup group, ArrayList<Object> out) {
        for (SlotGroup child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    private static boolean sameNodes(ArrayList<Object> a, ArrayList<Object> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) return false;
        }
        return true;
    }

    private static int indexOf(ArrayList<Object> list, Object node) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == node) return i;
        }
        return -1;
    }
}
