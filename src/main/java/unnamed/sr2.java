package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Set helpers of Kotlin's SetsKt.
 */
public final class sr2 {

    private sr2() {
    }

    public static Set n0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
