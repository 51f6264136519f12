/*
 * Decides whether an existing state source can be kept for a new StateSpec or must be replaced.
 * reconcile keeps a FixedState for a mutable spec and pushes the spec's value into it. It also
 * keeps a PlainState whose value still equals an immutable spec's value, or a ComputedValueHolder
 * with the very same calculation. Anything else is replaced by a new source built from the spec.
 * Subclasses supply toSpec, and getState by default returns the ObservableHolder built from the
 * constructor's handler.
 */
package unnamed;

public abstract class StateMediator {
    public final ObservableHolder stateHolder;

    public abstract StateSpec toSpec(Object obj);

    public StateSource getState() {
        return this.stateHolder;
    }

    public StateMediator(ClickHandler clickHandler) {
        this.stateHolder = new ObservableHolder(clickHandler);
    }

    public final StateSource reconcile(StateSpec stateSpec, StateSource stateSource) {
        StateSource plainState;
        boolean z = stateSource instanceof FixedState;
        if (z) {
            // An immutable spec never reuses a FixedState, so a new source is built below.
            if (stateSpec.mutable) {
                ((FixedState) stateSource).state.setValue(stateSpec.value());
                plainState = (FixedState) stateSource;
            } else {
                plainState = null;
            }
        } else if ((stateSource instanceof PlainState) && ((stateSpec.hasExplicitValue || stateSpec.defaultValue != null) && !stateSpec.mutable && ObjectUtils.areEqual(stateSpec.value(), ((PlainState) stateSource).value))) {
            plainState = (PlainState) stateSource;
        } else if ((stateSource instanceof ComputedValueHolder) && stateSpec.calculation == ((ComputedValueHolder) stateSource).compute) {
            plainState = (ComputedValueHolder) stateSource;
        } else {
            plainState = null;
        }
        if (plainState == null) {
            if (stateSpec.mutable) {
                // A new mutable state starts from defaultValue, not value(), and uses the default
                // policy when none is given.
                Object obj = stateSpec.defaultValue;
                Policy policy = stateSpec.policy;
                if (policy == null) {
                    policy = KeyUtils.defaultPolicy;
                }
                return new FixedState(new StateHolder2(obj, policy));
            } else if (stateSpec.calculation != null) {
                return new ComputedValueHolder(stateSpec.calculation);
            } else {
                return new PlainState(stateSpec.value());
            }
        }
        return plainState;
    }
}
