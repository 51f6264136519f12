/*
 * Read-only source of a timeline, a frame index and a timestamp.
 */
package unnamed;

public interface FrameTimer {
    Timeline getTimeline();

    int getFrameIndex();

    long getTimestamp();
}
