package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The rank tables of Sorter's group kinds (13 by item type, 14 and up by item code). The code holds no
 * entries for them and nothing builds those kinds, so both are empty: every item ranks -1.
 */
public final class SortTables {
    public static final List TYPE_ORDER = Collections.emptyList();
    public static final List CODE_ORDER = Collections.emptyList();

    private SortTables() {
    }
}
