/*
 * Registers a snapshot of a metadata set under the action key taken from the first context
 * argument. The holder map is created on first use, and the same snapshot is also added to the
 * listener list.
 */
package unnamed;

import java.util.Set;

public final class SetRegistrar extends BaseNode {
    public static final SetRegistrar DEFAULT = new SetRegistrar(0, 1, 1);

    public SetRegistrar(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ActionContext context, Snapshot data, ValueProvider arguments, Metadata snapshot, Callback2 node) {
        ActionKey key = (ActionKey) context.getArg(0);
        Set value = snapshot.values;
        // With no set present, nothing is registered.
        if (value != null) {
            SetSnapshot setSnapshot = new SetSnapshot(value);
            Slots slots = snapshot.slots;
            // The slot map is created on demand and stored back, so later calls reuse it.
            if (slots == null) {
                long[] jArr = LongConstants.EMPTY;
                slots = new Slots();
                snapshot.slots = slots;
            }
            slots.put(key, setSnapshot);
            // The same snapshot object is registered as a listener with the argument -1.
            snapshot.listeners.add(new AbstractHolder(setSnapshot, -1));
        }
    }
}
