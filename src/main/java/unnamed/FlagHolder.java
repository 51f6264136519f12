package unnamed;

/**
 * Base class that provides generic flag management functionality.
 * Implements FlagSet interface and handles atomic flag operations.
 */
public abstract class FlagHolder implements FlagSet {
    public final AtomicFlags state = new AtomicFlags(0);

    static {
        int counter = AtomicFlags.INITIAL;
    }

    /**
     * True if any bit of the mask is set, not all of them.
     */
    public final boolean hasFlag(int flag) {
        return (state.get() & flag) != 0;
    }

    /**
     * Lock-free: retries when another thread changed state between read and swap. Flags are only
     * ever added here.
     */
    public final void setFlag(int flag) {
        AtomicFlags f = this.state;
        int currentState;
        do {
            currentState = f.get();
            if ((currentState & flag) != 0) {
                return; // Flag already set
            }
        } while (!f.compareAndSet(currentState, currentState | flag));
    }
}
