package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Modifier.Node under its short name: G0() is coroutineScope(), H0() shouldAutoInvalidate,
 * h0 (in State) isAttached.
 */
public abstract class rr1 extends State {
    public final CoroutineScope G0() {
        return coroutineScope();
    }

    public boolean H0() {
        return true;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return H0();
    }
}
