package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer (Compose's Composer): composable code calls it to open and close groups, to keep
 * values across recompositions, to skip work whose inputs did not change, to read composition
 * locals and to emit nodes.
 *
 * Slot storage is a tree of SlotGroups. startXxxGroup(key) takes the next child group of the
 * current group when its key matches (or a later sibling with that key, which is moved up), else
 * inserts a new one: inside a new group inserting is true and rememberedValue() gives EMPTY.
 * endGroup() drops the children and slots the run did not reach (their remembered observers are
 * forgotten, their nodes removed). The values of rememberedValue/updateRememberedValue and of the
 * changed(...) calls share one slot list per group, read in call order.
 *
 * A restart group's RestartScope records the state objects read in it; endRestartGroup returns
 * the scope and the caller stores the lambda that runs the group again. shouldExecute(flags,
 * changed) is false only when the parameters did not change, nothing is being inserted, no
 * provided local changed above and the scope itself was not invalidated: the caller then calls
 * skipToGroupEnd(), which keeps everything in the group as it was.
 */
public class Composer {
    /** The "nothing remembered yet" marker (Composer.Empty), the object DefaultsHolder holds. */
    public static final Object EMPTY = emptyMarker();

    static final int ROOT_KEY = 100;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;
    static final int PROVIDERS_KEY = 202;

    /** True while the current group is new (its content is being created). */
    public boolean inserting;
    /** Hash of the keys from the root to the current group (currentCompositeKeyHash). */
    public long compositeKeyHash;

    public final Composition composition;
    private Frame frame;

    public Composer(Composition composition) {
        this.composition = composition;
    }

    /** The cursor into one group while it is being composed. */
    static final class Frame {
        final SlotGroup group;
        final Frame parent;
        int child;
        int slot;
        final boolean inserting;
        boolean force;
        RestartScope scope;
        final long hash;
        final boolean detached;

        Frame(SlotGroup group, Frame parent, boolean inserting, boolean force, RestartScope scope, long hash, boolean detached) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.force = force;
            this.scope = scope;
            this.hash = hash;
            this.detached = detached;
        }
    }

    private static Object emptyMarker() {
        // The marker is DefaultsHolder.DEFAULT_OBSERVER, which first-commit code compares with;
        // it is looked up by name so that this class does not need DefaultsHolder to compile.
        try {
            return Class.forName("unnamed.DefaultsHolder").getField("DEFAULT_OBSERVER").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return new Object() {
                @Override
                public String toString() {
                    return "Empty";
                }
            };
        }
    }

    // ---- groups ----

    private void startGroup(int key, Object dataKey) {
        Frame f = frame;
        SlotGroup parent = f.group;
        SlotGroup group = null;
        if (!f.inserting) {
            ArrayList<SlotGroup> children = parent.children;
            for (int i = f.child; i < children.size(); i++) {
                SlotGroup candidate = children.get(i);
                if (candidate.key == key && ObjectUtils.areEqual(candidate.dataKey, dataKey)) {
                    if (i != f.child) {
                        children.remove(i);
                        children.add(f.child, candidate);
                    }
                    group = candidate;
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new SlotGroup(key, dataKey, parent);
            parent.children.add(f.child, group);
        }
        f.child++;
        long hash = Long.rotateLeft(f.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        group.hash = hash;
        push(new Frame(group, f, f.inserting || fresh, f.force, f.scope, hash, false));
    }

    private void push(Frame f) {
        frame = f;
        inserting = f.inserting;
        compositeKeyHash = f.hash;
        cursorMoved();
    }

    private void pop() {
        Frame f = frame.parent;
        frame = f;
        if (f != null) {
            inserting = f.inserting;
            compositeKeyHash = f.hash;
        } else {
            inserting = false;
            compositeKeyHash = 0L;
        }
        cursorMoved();
    }

    /** Called whenever inserting and compositeKeyHash change, for names that mirror them. */
    protected void cursorMoved() {
    }

    public void endGroup() {
        Frame f = frame;
        SlotGroup group = f.group;
        ArrayList<SlotGroup> children = group.children;
        while (children.size() > f.child) {
            composition.disposeGroup(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = group.slots;
        while (slots.size() > f.slot) {
            composition.forgetSlot(slots.remove(slots.size() - 1));
        }
        pop();
    }

    /** Ends a group; a node group also brings its node's children in line. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    /** The name several decompiled callers give startReplaceGroup. */
    public void startGroup(int key) {
        startGroup(key, null);
    }

    /** The name several decompiled callers give end(isNode). */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endMovableGroup() {
        endGroup();
    }

    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endReusableGroup() {
        endGroup();
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        Frame f = frame;
        SlotGroup group = f.group;
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope(composition, group);
            group.scope = scope;
        }
        scope.requiresRecompose = scope.invalid;
        if (scope.invalid) {
            composition.validated(scope);
        }
        scope.start();
        f.scope = scope;
        return this;
    }

    /** Ends the restart group and returns its scope, for the caller to set the restart lambda. */
    public RestartScope endRestartGroup() {
        RestartScope scope = frame.scope;
        if (scope != null && scope.group == frame.group) {
            scope.end();
        } else {
            scope = null;
        }
        endGroup();
        return scope;
    }

    public RestartScope getRecomposeScope() {
        return frame != null ? frame.scope : null;
    }

    /** Keeps the rest of the current group as it is (its content is not run again). */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
        RestartScope scope = f.scope;
        if (scope != null && scope.group == f.group) {
            scope.skipped = true;
        }
    }

    public boolean getSkipping() {
        Frame f = frame;
        return !f.inserting && !f.force && f.scope != null && !f.scope.requiresRecompose;
    }

    /** False when the group may be skipped: see the class comment. flags is not used. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    // ---- slots ----

    /** The next slot value of the current group, or EMPTY when there is none yet. */
    public Object rememberedValue() {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        if (f.slot < slots.size()) {
            return slots.get(f.slot++);
        }
        slots.add(EMPTY);
        f.slot++;
        return EMPTY;
    }

    /** Replaces the slot the last rememberedValue() read. */
    public void updateRememberedValue(Object value) {
        Frame f = frame;
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value) {
            composition.forgetSlot(old);
            composition.remember(value);
        }
    }

    /**
     * A remember observer compared by changed() (e.g. a remembered coroutine scope): kept in its slot
     * wrapped, so dropping that slot does not forget the observer where it is remembered.
     */
    private static final class ChangedValue {
        final Object value;

        ChangedValue(Object value) {
            this.value = value;
        }
    }

    private Object changedSlot() {
        Object previous = rememberedValue();
        return previous instanceof ChangedValue ? ((ChangedValue) previous).value : previous;
    }

    private void updateValue(Object value) {
        Frame f = frame;
        f.group.slots.set(f.slot - 1, value instanceof cf2 ? new ChangedValue(value) : value);
    }

    public boolean changed(Object value) {
        Object previous = changedSlot();
        if (previous == EMPTY || !ObjectUtils.areEqual(previous, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (changedSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) Boolean.valueOf(value));
    }

    public boolean changed(char value) {
        return changed((Object) Character.valueOf(value));
    }

    public boolean changed(byte value) {
        return changed((Object) Byte.valueOf(value));
    }

    public boolean changed(short value) {
        return changed((Object) Short.valueOf(value));
    }

    public boolean changed(int value) {
        return changed((Object) Integer.valueOf(value));
    }

    public boolean changed(long value) {
        return changed((Object) Long.valueOf(value));
    }

    public boolean changed(float value) {
        return changed((Object) Float.valueOf(value));
    }

    public boolean changed(double value) {
        return changed((Object) Double.valueOf(value));
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY, null);
        frame.group.isNode = true;
    }

    public void startReusableNode() {
        startNode();
    }

    /** Makes the current node group's node (only while inserting). */
    public void createNode(Function0 factory) {
        SlotGroup group = frame.group;
        group.node = factory.invoke();
        group.appliedChildren = null;
    }

    /** The node of the current node group stays; updates go to it through apply. */
    public void useNode() {
    }

    public void endNode() {
        SlotGroup group = frame.group;
        endGroup();
        composition.reconcile(group);
    }

    /** Runs block(node, value) on the node being emitted or updated. */
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    Object currentNode() {
        for (SlotGroup g = frame.group; g != null; g = g.parent) {
            if (g.isNode) {
                return g.node;
            }
        }
        return composition.applier.getCurrent();
    }

    public Applier getApplier() {
        return composition.applier;
    }

    // ---- composition locals ----

    public DefaultSpec getCurrentCompositionLocalMap() {
        for (SlotGroup g = frame.group; g != null; g = g.parent) {
            if (g.locals != null) {
                return g.locals;
            }
        }
        return composition.parentLocals;
    }

    /** The current value of a composition local. */
    public Object consume(StateMediator local) {
        return getCurrentCompositionLocalMap().read(local);
    }

    public void startProviders(StateSpec[] values) {
        DefaultSpec parentLocals = getCurrentCompositionLocalMap();
        startGroup(PROVIDERS_KEY, null);
        SlotGroup group = frame.group;
        DefaultSpec old = group.locals;
        DefaultSpec locals = parentLocals.with(values, old);
        if (old != null && !old.equals(locals)) {
            frame.force = true;
        }
        group.locals = locals;
    }

    public void endProviders() {
        endGroup();
    }

    public void startProvider(StateSpec value) {
        startProviders(new StateSpec[]{value});
    }

    public void endProvider() {
        endGroup();
    }

    /** The context a sub-composition (dialog, lazy item, layout content) is built with. */
    public ContentState buildContext() {
        return new ContentState(composition.recomposer, getCurrentCompositionLocalMap());
    }

    // ---- effects ----

    public void recordSideEffect(Function0 effect) {
        composition.sideEffects.add(effect);
    }

    public CoroutineContext getApplyCoroutineContext() {
        return composition.recomposer.effectContext;
    }

    // ---- driving (used by Composition) ----

    void composeRoot(SlotGroup root, Function2 content) {
        push(new Frame(root, null, root.children.isEmpty(), false, null, 0L, true));
        try {
            content.invoke(this, 0);
        } finally {
            Frame f = frame;
            while (f.parent != null) {
                pop();
                f = frame;
            }
            // The root frame ends like a group: what the content no longer emits goes.
            endGroup();
        }
    }

    /** Runs a restart group again from its scope. */
    void recompose(RestartScope scope) {
        SlotGroup group = scope.group;
        SlotGroup parent = group.parent;
        int index = parent.indexOfChild(group);
        if (index < 0) {
            return;
        }
        RestartScope outer = null;
        for (SlotGroup g = parent; g != null && outer == null; g = g.parent) {
            outer = g.scope;
        }
        Frame f = new Frame(parent, null, false, false, outer, parent.hash, true);
        f.child = index;
        f.slot = parent.slots.size();
        push(f);
        try {
            scope.updateBlock.invoke(this, 1);
        } finally {
            while (frame != f) {
                pop();
            }
            pop();
        }
        // A run that opened a different group leaves the old one behind it: drop it.
        if (parent.indexOfChild(group) > index) {
            parent.children.remove(group);
            composition.disposeGroup(group);
        }
    }

    void recordRead(Object state) {
        Frame f = frame;
        RestartScope scope = f != null ? f.scope : null;
        if (scope != null) {
            scope.recordRead(state);
            composition.recordReader(state, scope);
        }
    }
}
