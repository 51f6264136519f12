/*
 * Delegates to Kotlin's generateSequence, giving Java callers a lazy sequence that starts at seed
 * and ends at the first null that next returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences helpers. */
public final class Sequences {
    private Sequences() {
    }

    /** seed, then next(seed), ... until null. */
    public static Sequence generateSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
