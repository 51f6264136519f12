package unnamed;

/** A transition's state holder (TransitionState): the state it is currently in. */
public final class SelectionHolder {
    final ObservedValue state;

    public SelectionHolder(Object initialState) {
        this.state = new ObservedValue(initialState);
    }

    public Object current() {
        return state.getValue();
    }
}
