package unnamed;

/**
 * A value provided for a composition local (Compose's ProvidedValue): local is the key; mutable
 * marks a dynamic local (held in a state), defaultValue the given value, hasExplicitValue a given
 * null, calculation a value computed from other locals, policy the state's mutation policy.
 */
public class StateSpec {
    public final StateMediator local;
    public final Object defaultValue;
    public final boolean hasExplicitValue;
    public final boolean mutable;
    public final Policy policy;
    public final ChannelAction calculation;
    public boolean canOverride = true;

    public StateSpec(StateMediator local, Object value, boolean hasExplicitValue, boolean mutable, Policy policy, ChannelAction calculation) {
        this.local = local;
        this.defaultValue = value;
        this.hasExplicitValue = hasExplicitValue;
        this.mutable = mutable;
        this.policy = policy;
        this.calculation = calculation;
    }

    public final Object value() {
        return defaultValue;
    }
}
