package unnamed;

import java.util.Set;

/**
 * The set of values an operation registers under a scope key.
 */
public final class SetSnapshot {
    public final Set set;

    public SetSnapshot(Set set) {
        this.set = set;
    }
}
