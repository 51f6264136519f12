package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals in effect at a point of the composition (Compose's
 * PersistentCompositionLocalMap): an immutable map from local to value holder. read gives the
 * provided value, or the local's default when it is not provided.
 */
public final class DefaultSpec implements k72, LocalMap {
    public static final DefaultSpec DEFAULT = new DefaultSpec(new HashMap<>());

    private final HashMap<StateMediator, StateSource> entries;

    private DefaultSpec(HashMap<StateMediator, StateSource> entries) {
        this.entries = entries;
    }

    public Object read(StateMediator local) {
        StateSource holder = entries.get(local);
        if (holder == null) {
            holder = local.getState();
        }
        return holder.compute(this);
    }

    /** Reads a local inside a computed local's calculation (CompositionLocalAccessorScope). */
    public Object getCurrentValue(StateMediator local) {
        return read(local);
    }

    public boolean containsKey(Object local) {
        return entries.containsKey(local);
    }

    public StateSource get(Object local) {
        return entries.get(local);
    }

    public int size() {
        return entries.size();
    }

    /**
     * The map with the given values provided over this one. A value with canOverride false does
     * not replace one already provided. Previous holders are reconciled, so a dynamic local keeps
     * its state and only its readers recompose.
     */
    public DefaultSpec with(StateSpec[] values, DefaultSpec previous) {
        HashMap<StateMediator, StateSource> map = new HashMap<>(entries);
        for (StateSpec value : values) {
            StateMediator local = value.local;
            if (!value.canOverride && entries.containsKey(local)) {
                continue;
            }
            StateSource old = previous != null ? previous.entries.get(local) : null;
            map.put(local, local.reconcile(value, old));
        }
        return new DefaultSpec(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultSpec && entries.equals(((DefaultSpec) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "CompositionLocalMap" + entries;
    }
}
