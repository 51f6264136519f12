package unnamed;

/** Resets a CacheOwner: lane 0 drops its session, lane 1 its state holder. */
public final class ResetTask implements Runnable {
    public final CacheOwner owner;
    public final int lane;

    public ResetTask(CacheOwner owner, int lane) {
        this.owner = owner;
        this.lane = lane;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.lane == 0) {
                this.owner.session = null;
            } else {
                this.owner.stateHolder = null;
            }
        }
    }
}
