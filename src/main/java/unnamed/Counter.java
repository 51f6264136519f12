package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A live group talk (the group id and the peers it is sent to; active until the talk is stopped),
 * also used as a plain counter bumped through valueUpdater.
 */
public final class Counter {
    public static final AtomicIntegerFieldUpdater valueUpdater = AtomicIntegerFieldUpdater.newUpdater(Counter.class, "count");

    public volatile int count;
    public final byte[] groupId;
    public final List targets;
    public volatile boolean active = true;

    public Counter(byte[] groupId, List targets) {
        this.groupId = groupId;
        this.targets = targets;
    }
}
