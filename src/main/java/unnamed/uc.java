package unnamed;

/**
 * One animated value of a vc: its mode (a), label (c), value state (f) and the state it shows (d).
 * e() stops it (true if it was running); d() is its current value.
 */
public final class uc {
    public final m93 a;
    public final String c;
    public final StateHolder2 f;
    public final rv2 d;
    public final Object context;
    public boolean running;

    public uc(Object initialValue, m93 mode, Object context, String label) {
        this.a = mode;
        this.c = label;
        this.context = context;
        this.f = Preconditions2.createState(initialValue);
        this.d = f;
    }

    public final Object d() {
        return f.getValue();
    }

    public final boolean e() {
        boolean was = running;
        running = false;
        return was;
    }

    /** snapTo(targetValue): a running animation stops and the value becomes the target at once. */
    public final Object f(kotlin.coroutines.Continuation continuation, Object targetValue) {
        running = false;
        f.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }
}
