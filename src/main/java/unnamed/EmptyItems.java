package unnamed;

import java.util.Collections;
import java.util.List;

/** emptyList() as the group screen names it. */
public final class EmptyItems {
    public static final List LIST = Collections.emptyList();

    private EmptyItems() {
    }
}
