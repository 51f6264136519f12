/*
 * Records which states a block reads for a scope and later runs that scope's callback when those
 * states change. observeReads picks, or creates, the ScopeMap for the given callback and gives the
 * call a fresh token. While the block runs, that map is currentMap, so readObserver records each
 * read into it. After start, every applied change set is checked against all maps under lock. If
 * any map reports invalidated scopes, a task is handed to onChangedExecutor, and that task
 * notifies each map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.snapshots.SnapshotStateObserver: observeReads runs a block and records
 * the state it reads for a scope; once started, a write to any of them calls that scope's
 * onChanged (through onChangedExecutor).
 */
public final class StateObserver {
    public final Object lock = new Object();
    public final Function1 onChangedExecutor;
    public ScopeMap currentMap;
    private final ArrayList<ScopeMap> maps = new ArrayList<>();
    /**
     * Incremented only under lock, so each observeReads call gets its own token; it starts at 0,
     * so the first token is 1.
     */
    private int nextToken;
    private Function2 applyObserver;

    /** The read observer of observeReads (DispatchFunction kind 7 is the same lambda). */
    public final Function1 readObserver = state -> {
        synchronized (lock) {
            ScopeMap map = currentMap;
            Object scope = map.currentScope;
            int token = map.currentToken;
            ReadCounts reads = map.currentReads;
            // The first read of an observation has no ReadCounts yet, so one is created and filed
            // under the scope; later reads in the same observation reuse it.
            if (reads == null) {
                reads = new ReadCounts();
                map.currentReads = reads;
                map.getScopeToValues().put(scope, reads);
            }
            map.recordRead(state, token, scope, reads);
        }
        return Unit.INSTANCE;
    };

    public StateObserver(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public final void observeReads(Object scope, Function1 onValueChangedForScope, Function0 block) {
        ScopeMap map;
        int token;
        synchronized (lock) {
            map = null;
            for (ScopeMap m : maps) {
                // Maps are matched by identity of the callback, so two distinct but equal lambdas
                // get separate maps; a map is added only when none matches, so at most one ever
                // matches.
                if (m.onChanged == onValueChangedForScope) {
                    map = m;
                }
            }
            if (map == null) {
                map = new ScopeMap(onValueChangedForScope);
                maps.add(map);
            }
            token = ++nextToken;
        }
        // currentMap is restored in finally, so after a nested observeReads, or a block that
        // throws, the outer map is current again.
        ScopeMap previous = currentMap;
        currentMap = map;
        try {
            map.observe(scope, token, readObserver, block);
        } finally {
            currentMap = previous;
        }
    }

    /** Starts watching writes: applied changes invalidate the scopes that read them. */
    public final void start() {
        applyObserver = (changed, snapshot) -> {
            boolean any = false;
            synchronized (lock) {
                for (ScopeMap map : maps) {
                    // The |= still calls recordInvalidation on every map after one has returned
                    // true, so each map records its own invalidations.
                    any |= map.recordInvalidation((Set<Object>) changed);
                }
            }
            if (any) {
                onChangedExecutor.invoke((pv0) () -> {
                    ArrayList<ScopeMap> copy;
                    // The list is copied under the lock and the maps are notified outside it, so
                    // the lock is not held while the scopes' callbacks run.
                    synchronized (lock) {
                        copy = new ArrayList<>(maps);
                    }
                    for (ScopeMap map : copy) {
                        map.notifyInvalidatedScopes();
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        SnapshotRegistry.registerApplyObserver(applyObserver);
    }

    public final void stop() {
        // Calling stop before start, or calling it twice, does nothing.
        if (applyObserver != null) {
            SnapshotRegistry.unregisterApplyObserver(applyObserver);
            applyObserver = null;
        }
    }

    /** Forgets what scope read, in every map. */
    public final void clear(Object scope) {
        synchronized (lock) {
            for (ScopeMap map : maps) {
                map.clearScope(scope);
            }
        }
    }

    public final void clear() {
        synchronized (lock) {
            for (ScopeMap map : maps) {
                map.clear();
            }
        }
    }
}
