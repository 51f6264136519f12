package unnamed;

/** Transition's TransitionState: the state it is in and the state it goes to. */
public class NodeKey {
    public Object currentState;
    public Object targetState;

    /** currentState. */
    public Object get() {
        return currentState;
    }
}
