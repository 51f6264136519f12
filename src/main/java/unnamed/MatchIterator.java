/*
 * Lazily splits the input text into the ranges between pattern matches, like a split. The pattern
 * returns a (start, length) pair for the next match at or after a position, or null. hasNext and
 * next share a three-value state: each call to advance computes one range into current, and next
 * hands it out and resets the state. After the tail range has been produced, nextSearchPos is -1,
 * so the following advance marks the iterator exhausted. A positive limit caps how many ranges are
 * produced.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Pair;
import kotlin.ranges.IntProgression;

public final class MatchIterator implements Iterator, KMarkers {
    public IntProgression current;
    public final MatchInput input;
    public int matchCount;
    public int nextSearchPos;
    public int searchStart;
    // -1: next range not computed yet, 0: exhausted, 1: range ready in current
    public int state;

    public MatchIterator(MatchInput input) {
        this.input = input;
        this.state = -1;
        // Coercing 0 into [0, length] always gives 0, so the search starts at the beginning of the
        // text.
        this.nextSearchPos = MathUtil.coerceIn(0, 0, input.text.length());
        this.searchStart = this.nextSearchPos;
    }

    public final void advance() {
        MatchInput matchInput = this.input;
        CharSequence text = matchInput.text;
        // -1 means the tail range was already returned.
        if (this.nextSearchPos < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        int limit = matchInput.limit;
        // matchCount is incremented only when limit > 0, because of short-circuit evaluation. With
        // limit 2, the first call counts 1 and searches; the second counts 2, fails the test and
        // returns the tail, giving at most two ranges.
        if ((limit <= 0 || (this.matchCount = this.matchCount + 1) < limit) && this.nextSearchPos <= text.length()) {
            int i = this.nextSearchPos;
            Pair pair = (Pair) matchInput.pattern.invoke(text, i);
            if (pair == null) {
                IntProgression rangeTo;
                // With no further match, the rest of the text from searchStart to the last index
                // is the final range.
                rangeTo = new IntProgression(this.searchStart, text.length() - 1, 1);
                this.current = rangeTo;
                this.nextSearchPos = -1;
            } else {
                int matchStart = ((Number) pair.getFirst()).intValue();
                int matchLength = ((Number) pair.getSecond()).intValue();
                IntProgression preview;

                // For text "a,b" with a match at 1 of length 1, the range runs from 0 up to the
                // match, and the next search starts at 2.
                preview = MathUtil.rangeOf(this.searchStart, matchStart);
                this.current = preview;
                this.searchStart = matchStart + matchLength;
                // An empty match must still move the search forward
                this.nextSearchPos = this.searchStart + (matchLength == 0 ? 1 : 0);
            }
        } else {
            IntProgression rangeTo;
            rangeTo = new IntProgression(this.searchStart, text.length() - 1, 1);
            this.current = rangeTo;
            this.nextSearchPos = -1;
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        // The range is cleared and the state set back to -1, so the following call computes a
        // fresh range.
        if (this.state != 0) {
            IntProgression result = current;
            this.current = null;
            this.state = -1;
            return result;
        }
        // Reached only when next is called after the iterator is exhausted.
        CoroutineIntrinsics.unreachable();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
