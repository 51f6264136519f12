package unnamed;

/**
 * camera-pipe-integration's camera graph state: under lock b, the graph (e), its pending fields
 * (f, h) and its state (g); c(state, error) emits a state to the listeners.
 */
public final class bx {
    public final Object b = new Object();
    public Object e;
    public Object f;
    public mv g = mv.CLOSED;
    public Object h;
    public final java.util.List<kotlin.jvm.functions.Function2> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Emits state (with its error, or null) to every listener. */
    public final void c(mv state, Object error) {
        for (kotlin.jvm.functions.Function2 listener : listeners) {
            listener.invoke(state, error);
        }
    }
}
