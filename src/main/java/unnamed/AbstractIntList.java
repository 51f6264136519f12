package unnamed;

import kotlin.collections.AbstractList;

/**
 * Base of the read-only list views (Kotlin's AbstractList). The int argument is unused.
 */
public abstract class AbstractIntList extends AbstractList {

    public AbstractIntList(int unused) {
    }
}
