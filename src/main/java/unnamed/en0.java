/*
 * Holds one shared read-only empty list in U for callers to reuse.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list.
 */
public final class en0 {
    public static final List U = CollectionsKt.emptyList();

    private en0() {
    }
}
