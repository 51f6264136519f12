package unnamed;

/** A holder of one state object. */
public final class StateBox {
    public Object state;
}
