/*
 * Read-only list over one pointer's historical samples in a MotionEvent, built lazily. The first
 * getHistory call turns each sample into a y31 holding the event time and both coordinates packed
 * into one long. It then caches the list and drops the event, and a(), get and the search
 * overrides all read that cache. Samples with a non-finite x or y are skipped, so a() can be
 * smaller than getHistorySize().
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class HistoricalMotionList extends g0 {
    public ArrayList cachedEvents;
    /**
     * Set to null once the cache exists, so the event is read at most once and is not held
     * afterwards.
     */
    public MotionEvent event;
    public final int pointerIndex;

    public HistoricalMotionList(MotionEvent event, int pointerIndex) {
        super(0);
        this.event = event;
        this.pointerIndex = pointerIndex;
    }

    @Override
    public final int a() {
        ArrayList history = (ArrayList) getHistory();
        return history.size();
    }

    public final List getHistory() {
        ArrayList cached = this.cachedEvents;
        if (cached == null) {
            MotionEvent e = this.event;
            e.getClass();
            int size = e.getHistorySize();
            ArrayList events = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                int idx = this.pointerIndex;
                float x = e.getHistoricalX(idx, i);
                float y = e.getHistoricalY(idx, i);
                // Clearing the sign bit and testing below 0x7f800000 rejects infinities and NaN:
                // 1.5f is 0x3fc00000 and is kept, while positive infinity is exactly 0x7f800000
                // and is dropped.
                int xf = Float.floatToRawIntBits(x);
                // only finite coordinates are kept
                boolean bothFinite = (xf & 0x7fffffff) < 0x7f800000;
                if (bothFinite) {
                    int yf = Float.floatToRawIntBits(y);
                    if ((yf & 0x7fffffff) < 0x7f800000) {
                        // x goes in the high 32 bits and y in the low 32; the 0xffffffffL mask
                        // stops a negative y such as -1.0f (0xbf800000) from sign-extending over
                        // x.
                        long packed = ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xffffffffL);
                        events.add(new y31(e.getHistoricalEventTime(i), packed, 1.0f, 0L));
                    }
                }
            }
            this.cachedEvents = events;
            this.event = null;
            return events;
        }
        return cached;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-y31 arguments return false without reaching the superclass search.
        if (!(element instanceof y31)) return false;
        return super.contains((y31) element);
    }

    @Override
    public final Object get(int index) {
        ArrayList history = (ArrayList) getHistory();
        return (y31) history.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof y31)) return -1;
        return super.indexOf((y31) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof y31)) return -1;
        return super.lastIndexOf((y31) element);
    }
}
