package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The snapshot system, small: one live record per state object, a global snapshot, and nested
 * observing snapshots entered per thread (composition enters one to see its reads). Writes are
 * reported to the current snapshot's write observer, collected as changed, and announced to every
 * global write observer at once; sendApplyNotifications hands the changed set to the apply
 * observers (the recomposer invalidates the scopes that read those objects).
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final wx0 global = new wx0();
    public static final Function1 emptyAction = state -> Unit.INSTANCE;
    /** Function2(Set of changed state objects, SnapshotRef), called by sendApplyNotifications. */
    public static List applyObservers = Collections.emptyList();
    /** Function1(state object), called on every write, on the writing thread. */
    public static List globalWriteObservers = Collections.emptyList();

    private static final ThreadLocal<SnapshotRef> threadSnapshot = new ThreadLocal<>();
    private static final AtomicLong nextId = new AtomicLong(2L);
    private static Set<Object> changed = new LinkedHashSet<>();

    private SnapshotRegistry() {
    }

    public static SnapshotRef currentSnapshot() {
        SnapshotRef snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : global;
    }

    public static <T extends SnapshotRecord> T readable(T record, Object state) {
        Function1 observer = currentSnapshot().readObserver;
        if (observer != null) {
            observer.invoke(state);
        }
        return record;
    }

    public static <T extends SnapshotRecord> T current(T record, Object state) {
        return record;
    }

    public static <T extends SnapshotRecord> T writable(T record, Object state, SnapshotRef snapshot, T candidate) {
        return candidate != null ? candidate : record;
    }

    public static void notifyWrite(SnapshotRef snapshot, Object state) {
        Function1 observer = snapshot.writeObserver;
        if (observer != null) {
            observer.invoke(state);
        }
        List observers;
        synchronized (lock) {
            changed.add(state);
            observers = globalWriteObservers;
        }
        for (int i = 0; i < observers.size(); i++) {
            ((Function1) observers.get(i)).invoke(state);
        }
    }

    /** Runs block with a nested snapshot whose observers see its reads and writes on this thread. */
    public static Object observe(Function1 readObserver, Function1 writeObserver, Function0 block) {
        SnapshotRef previous = threadSnapshot.get();
        Function1 read = merge(readObserver, previous != null ? previous.readObserver : null);
        Function1 write = merge(writeObserver, previous != null ? previous.writeObserver : null);
        threadSnapshot.set(new yt2(nextId.getAndIncrement(), read, write));
        try {
            return block.invoke();
        } finally {
            threadSnapshot.set(previous);
        }
    }

    private static Function1 merge(Function1 inner, Function1 outer) {
        if (inner == null) return outer;
        if (outer == null) return inner;
        return state -> {
            inner.invoke(state);
            return outer.invoke(state);
        };
    }

    /** Hands the objects written since the last call to every apply observer. */
    public static void sendApplyNotifications() {
        Set<Object> set;
        List observers;
        synchronized (lock) {
            if (changed.isEmpty()) return;
            set = changed;
            changed = new LinkedHashSet<>();
            observers = applyObservers;
        }
        for (int i = 0; i < observers.size(); i++) {
            ((Function2) observers.get(i)).invoke(set, global);
        }
    }

    public static Object advanceGlobal(Function1 action) {
        sendApplyNotifications();
        return action.invoke(global);
    }

    public static void registerApplyObserver(Function2 observer) {
        synchronized (lock) {
            ArrayList list = new ArrayList(applyObservers);
            list.add(observer);
            applyObservers = list;
        }
    }

    public static void unregisterApplyObserver(Function2 observer) {
        synchronized (lock) {
            ArrayList list = new ArrayList(applyObservers);
            list.remove(observer);
            applyObservers = list;
        }
    }

    public static void registerGlobalWriteObserver(Function1 observer) {
        synchronized (lock) {
            ArrayList list = new ArrayList(globalWriteObservers);
            list.add(observer);
            globalWriteObservers = list;
        }
    }

    public static void unregisterGlobalWriteObserver(Function1 observer) {
        synchronized (lock) {
            ArrayList list = new ArrayList(globalWriteObservers);
            list.remove(observer);
            globalWriteObservers = list;
        }
    }
}
