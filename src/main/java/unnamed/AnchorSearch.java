package unnamed;

import java.util.ArrayList;

public final class AnchorSearch {
    private AnchorSearch() {
    }

    /**
     * Binary search of anchors (sorted by location) for location: its index, or the index it
     * would be inserted at when absent.
     */
    public static int search(ArrayList anchors, int location, int capacity) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int at = ((Anchor) anchors.get(mid)).location;
            if (at < 0) {
                at += capacity;
            }
            if (at < location) {
                low = mid + 1;
            } else if (at > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }
}
