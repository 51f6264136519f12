/*
 * Fans lifecycle and frame callbacks out to a list of frame timestamp filters. Stop, pause and
 * release each tell every filter to release. Start gives each filter a time window from the audio
 * data's timestamp. Frame dispatch feeds timestamps to filters whose queue is idle, and end
 * dispatch completes filters' signals and drops them from the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CompositeListener implements TaskScheduler, FrameSink {
    /**
     * Holds FrameTimestampFilter entries; each loop casts to that type, so any other element fails
     * with ClassCastException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final void onStop() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((FrameTimestampFilter) it.next()).onRelease();
        }
    }

    @Override
    public final void onPause() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((FrameTimestampFilter) it.next()).onRelease();
        }
    }

    @Override
    public final void onRelease() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((FrameTimestampFilter) it.next()).onRelease();
        }
    }

    @Override
    public final void dispatchFrame(AudioData audioData, long time, CaptureMetadata task) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            FrameTimestampFilter frameTrackerImpl = (FrameTimestampFilter) iterator.next();
            // Filters with an active queue are skipped here; they are settled only in dispatchEnd.
            if (!frameTrackerImpl.queue.isActive()) {
                frameTrackerImpl.onFrame(audioData.timestamp(), task);
            }
        }
    }

    @Override
    public final void dispatchEnd(AudioData audioData, long time, FrameResult value) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            FrameTimestampFilter frameTrackerImpl = (FrameTimestampFilter) iterator.next();
            // For an active queue with no active frame, the filter is removed without completing
            // its signal. With a frame starting after time, it stays. Otherwise its signal
            // completes and it is removed.
            if (frameTrackerImpl.queue.isActive()) {
                FrameSpan frame = frameTrackerImpl.activeFrame;
                if (frame != null) {
                    if (time < frame.start) {
                        continue;
                    }
                    frameTrackerImpl.signal.complete(value);
                }
            } else {
                // An idle filter is completed and removed only when onFrame accepts the timestamp;
                // a false result keeps it for later frames.
                if (!frameTrackerImpl.onFrame(audioData.timestamp(), value.task)) {
                    continue;
                }
                frameTrackerImpl.signal.complete(value);
            }
            // Removing during the loop is allowed because the copy-on-write iterator walks a
            // snapshot and does not see the change.
            this.listeners.remove(frameTrackerImpl);
        }
    }

    @Override
    public final void onStart(AudioData audioData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            FrameTimestampFilter frameTrackerImpl = (FrameTimestampFilter) it.next();
            long uptimeMillis = audioData.timestamp();
            // Locks the filter so the null check and the assignment happen together; the first
            // window is kept and later starts do not replace it.
            synchronized (frameTrackerImpl) {
                if (frameTrackerImpl.window == null) {
                    frameTrackerImpl.window = new TimeWindow(uptimeMillis);
                }
            }
        }
    }
}
