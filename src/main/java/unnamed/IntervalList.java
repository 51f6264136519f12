/*
 * Looks up the interval holding an item index by binary search, which assumes intervals sorted by
 * startIndex without overlap; each covers startIndex up to startIndex + size - 1.
 */
package unnamed;

import java.util.ArrayList;

/**
 * MutableIntervalList: consecutive intervals of item indices; get(index) is the interval that
 * holds the index.
 */
public final class IntervalList {
    public final ArrayList<LazyInterval> intervals = new ArrayList<>();

    public LazyInterval get(int index) {
        int low = 0;
        int high = intervals.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LazyInterval interval = intervals.get(mid);
            if (index < interval.startIndex) {
                high = mid - 1;
            } else if (index >= interval.startIndex + interval.size) {
                low = mid + 1;
            } else {
                return interval;
            }
        }
        // An empty list, where high starts at -1, or an index in no interval lands here.
        throw new IndexOutOfBoundsException("Index " + index + ", size " + intervals.size());
    }
}
