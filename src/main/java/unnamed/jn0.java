package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's EmptySet: U is the empty set. */
public final class jn0 {
    public static final Set U = SetsKt.emptySet();

    private jn0() {
    }
}
