package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/**
 * The ints first..last with step 1 (Kotlin's IntRange). Its iterator exposes hasNextFlag.
 */
public final class IndexRange extends IntProgression {

    public IndexRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final IntIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
