package unnamed;

/** Flushes a CacheOwner's session: drops it if it is still the one held in id. */
public final class FlushTask implements Runnable {
    public final ValueHolder id;
    public final CacheOwner owner;
    public final int kind;

    public FlushTask(ValueHolder id, CacheOwner owner, int kind) {
        this.id = id;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.session == this.id.value) {
                this.owner.session = null;
            }
        }
    }
}
