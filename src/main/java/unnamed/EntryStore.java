package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The access requests seen so far ({@link StoreEntry}); changed under {@link #lock} by commit. */
public final class EntryStore {
    /** The time source entries are stamped with, in milliseconds. */
    public interface Clock {
        Object now();
    }

    public final Object lock = new Object();
    public final Clock clock;
    public volatile List entries = new ArrayList();

    public EntryStore(Clock clock) {
        this.clock = clock;
    }

    /** Replaces the entries; callers hold the lock. */
    public boolean commit(ArrayList list) {
        this.entries = list;
        return true;
    }
}
