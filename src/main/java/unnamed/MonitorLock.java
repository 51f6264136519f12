package unnamed;

/**
 * A lock over a monitor object: run synchronizes on it.
 */
public final class MonitorLock {
    public final Object monitor;

    public MonitorLock(Object monitor) {
        this.monitor = monitor;
    }

    public Object run(kotlin.jvm.functions.Function0 block) {
        synchronized (monitor) {
            return block.invoke();
        }
    }
}
