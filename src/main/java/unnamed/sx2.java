package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * SubcomposeLayoutState: the slots a SubcomposeLayout (bc1.f) composed while measuring. Each slot
 * is a composition of its own (a child of the composition the layout sits in) whose root nodes
 * are children of the layout node, kept together in the order the slots were first asked for.
 * Slots a measure pass does not ask for again are disposed at its end. reusePolicy is kept as
 * given (slots are not reused across ids).
 */
public final class sx2 {
    public final Object reusePolicy;
    final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
    final ArrayList<Slot> order = new ArrayList<>();
    final HashSet<Object> used = new HashSet<>();
    ContentState context;
    cg1 host;

    public sx2(Object reusePolicy) {
        this.reusePolicy = reusePolicy;
    }

    static final class Slot {
        final Object id;
        Composition composition;
        Function2 content;
        int count;

        Slot(Object id) {
            this.id = id;
        }
    }

    int offsetOf(Slot slot) {
        int offset = 0;
        for (Slot s : order) {
            if (s == slot) {
                return offset;
            }
            offset += s.count;
        }
        return offset;
    }

    /** SubcomposeMeasureScope.subcompose: the measurables of what content emits for slotId. */
    public List subcompose(Object slotId, Function2 content) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot(slotId);
            slots.put(slotId, slot);
            order.add(slot);
            slot.composition = new Composition(new SlotApplier(this, slot), context);
        }
        used.add(slotId);
        if (slot.content != content) {
            slot.content = content;
            slot.composition.setContent(content);
        }
        int offset = offsetOf(slot);
        List children = host.m();
        return slot.count == 0 ? Collections.emptyList() : new ArrayList<Object>(children.subList(offset, offset + slot.count));
    }

    void beginPass(cg1 node) {
        host = node;
        used.clear();
    }

    /** Disposes the slots this pass did not ask for. */
    void endPass() {
        for (Slot slot : new ArrayList<>(order)) {
            if (!used.contains(slot.id)) {
                slot.composition.dispose();
                if (slot.count > 0) {
                    host.removeAt(offsetOf(slot), slot.count);
                    slot.count = 0;
                }
                order.remove(slot);
                slots.remove(slot.id);
            }
        }
    }

    void disposeAll() {
        for (Slot slot : order) {
            slot.composition.dispose();
        }
        order.clear();
        slots.clear();
    }

    /** A slot's applier: its root nodes go into the layout node after the earlier slots' nodes. */
    static final class SlotApplier extends AbstractApplier {
        final sx2 state;
        final Slot slot;

        SlotApplier(sx2 state, Slot slot) {
            super(state.host);
            this.state = state;
            this.slot = slot;
        }

        @Override
        public void insertTopDown(int index, Object instance) {
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
            if (getCurrent() == root) {
                state.host.insertAt(state.offsetOf(slot) + index, (cg1) instance);
                slot.count++;
            } else {
                ((cg1) getCurrent()).insertAt(index, (cg1) instance);
            }
        }

        @Override
        public void remove(int index, int count) {
            if (getCurrent() == root) {
                state.host.removeAt(state.offsetOf(slot) + index, count);
                slot.count -= count;
            } else {
                ((cg1) getCurrent()).removeAt(index, count);
            }
        }

        @Override
        public void move(int from, int to, int count) {
            if (getCurrent() == root) {
                int offset = state.offsetOf(slot);
                state.host.move(offset + from, offset + to, count);
            } else {
                ((cg1) getCurrent()).move(from, to, count);
            }
        }

        @Override
        protected void onClear() {
            if (slot.count > 0) {
                state.host.removeAt(state.offsetOf(slot), slot.count);
                slot.count = 0;
            }
        }
    }

    /** SubcomposeMeasureScope: the layout's measure scope plus subcompose. */
    public static final class Scope implements MeasureScope, qp1 {
        public final sx2 state;
        public final MeasureScope outer;

        Scope(sx2 state, MeasureScope outer) {
            this.state = state;
            this.outer = outer;
        }

        public List subcompose(Object slotId, Function2 content) {
            return state.subcompose(slotId, content);
        }

        @Override
        public float b() {
            return outer.getDensity();
        }

        @Override
        public float o() {
            return outer.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return outer.getLayoutDirection();
        }
    }

    /** The layout's measure policy: a pass over the slots around the caller's measure lambda. */
    static final class Policy implements MeasurePolicy {
        final sx2 state;
        final Function2 measure;

        Policy(sx2 state, Function2 measure) {
            this.state = state;
            this.measure = measure;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            state.beginPass(((CoordinatorNode) scope).layoutNode);
            MeasureResult result = (MeasureResult) measure.invoke(new Scope(state, scope), Long.valueOf(constraints));
            state.endPass();
            return result;
        }
    }

    /** Disposes the slots when the layout leaves the composition. */
    static final class Disposer implements cf2 {
        final sx2 state;

        Disposer(sx2 state) {
            this.state = state;
        }

        @Override
        public void a() {
        }

        @Override
        public void b() {
            state.disposeAll();
        }

        @Override
        public void d() {
            state.disposeAll();
        }
    }
}
