/*
 * Wraps another SegmentFinder and answers all four boundary queries by forwarding the offset to it
 * unchanged. Results, including the DONE value when no further boundary exists, are exactly the
 * wrapped finder's.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextBoundaryFinder extends SegmentFinder {
    public final SegmentFinder boundaries;

    public TextBoundaryFinder(SegmentFinder boundaries) {
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int offset) {
        return this.boundaries.nextEndBoundary(offset);
    }

    public final int nextStartBoundary(int offset) {
        return this.boundaries.nextStartBoundary(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.boundaries.previousEndBoundary(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.boundaries.previousStartBoundary(offset);
    }
}
