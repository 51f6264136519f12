package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Sequence of the ranges of text between the matches that pattern finds (Kotlin's
 * DelimitedRangesSequence). pattern takes the text and a start index and returns the next match as
 * a Pair of start and length, or null when there is none.
 */
public final class MatchInput implements Sequence {
    public final CharSequence text;
    public final int limit;
    public final Function2 pattern;

    public MatchInput(CharSequence text, int limit, Function2 pattern) {
        this.text = text;
        this.limit = limit;
        this.pattern = pattern;
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this);
    }
}
