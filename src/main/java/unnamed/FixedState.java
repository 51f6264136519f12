package unnamed;

/** A local's value held in a state, so readers recompose when it changes (DynamicValueHolder). */
public final class FixedState implements StateSource {
    public final StateHolder2 state;

    public FixedState(StateHolder2 state) {
        this.state = state;
    }

    @Override
    public Object compute(DefaultSpec spec) {
        return state.getValue();
    }
}
