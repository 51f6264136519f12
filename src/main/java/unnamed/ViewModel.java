/*
 * Collects AutoCloseables and closes them when clear runs, then calls onCleared. Keyed entries
 * live in keyToCloseables, where a put under an existing key closes the one it replaced; unkeyed
 * ones live in closeables, both guarded by the map's lock. Once the volatile isCleared is set, an
 * add closes its argument at once instead of storing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * androidx.lifecycle.ViewModel: keeps closeables (viewModelScope among them) that are closed,
 * with onCleared, when its store clears it.
 */
public abstract class ViewModel {
    public final LinkedHashMap<String, AutoCloseable> keyToCloseables = new LinkedHashMap<>();
    public final LinkedHashSet<AutoCloseable> closeables = new LinkedHashSet<>();
    public volatile boolean isCleared;

    public ViewModel() {
    }

    public void onCleared() {
    }

    /** Adds a closeable under key; once cleared, it is closed at once instead. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (isCleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (keyToCloseables) {
            previous = keyToCloseables.put(key, closeable);
        }
        // The replaced closeable is closed outside the lock; for a new key previous is null and
        // the helper skips it.
        closeWithRuntimeException(previous);
    }

    public final void addCloseable(AutoCloseable closeable) {
        if (isCleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        synchronized (keyToCloseables) {
            closeables.add(closeable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (keyToCloseables) {
            return keyToCloseables.get(key);
        }
    }

    /** Called by the store: closes every closeable, then onCleared. */
    public final void clear() {
        isCleared = true;
        synchronized (keyToCloseables) {
            for (AutoCloseable closeable : keyToCloseables.values()) {
                closeWithRuntimeException(closeable);
            }
            for (AutoCloseable closeable : closeables) {
                closeWithRuntimeException(closeable);
            }
            closeables.clear();
        }
        // Runs only after the loops finish; a close that throws ends clear early, so later
        // closeables and onCleared are skipped.
        onCleared();
    }

    private static void closeWithRuntimeException(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            // Runtime exceptions pass through as they are; checked ones from close are wrapped so
            // callers need no throws clause.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
