package unnamed;

/** Runnables a saved-state owner posts to its own handler. */
public final class Executor2 implements Runnable {
    public final Scope owner;
    public final byte kind;

    public Executor2(Scope owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // Kind 0: the first commit keeps no body for it.
                return;
        }
    }
}
