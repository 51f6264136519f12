package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Incoming contact requests (ImageEntry: requester key and name) waiting for the user to accept or
 * reject them. They are kept in memory for this process.
 */
public final class SettingsStore {
    public final File directory;
    public final Object lock = new Object();
    public final MutableStateFlow entries;

    public SettingsStore(File directory) {
        this.directory = directory;
        this.entries = StateFlowKt.MutableStateFlow(new ArrayList());
    }

    /** The request is answered: it leaves the list. */
    public final void accept(byte[] key) {
        remove(key);
    }

    /** The request is rejected: it leaves the list. */
    public final void decline(byte[] key) {
        remove(key);
    }

    private void remove(byte[] key) {
        synchronized (this.lock) {
            ArrayList kept = new ArrayList();
            for (Object item : (Iterable) this.entries.getValue()) {
                if (!MessageDigest.isEqual(((ImageEntry) item).bytes, key)) {
                    kept.add(item);
                }
            }
            this.entries.setValue(kept);
        }
    }
}
