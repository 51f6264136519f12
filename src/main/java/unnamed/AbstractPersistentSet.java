package unnamed;

import java.util.AbstractSet;

/**
 * Base of the persistent sets (Kotlin's AbstractSet): size() is getSize().
 */
public abstract class AbstractPersistentSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
