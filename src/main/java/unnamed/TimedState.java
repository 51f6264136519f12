/*
 * A mutable holder of a last-update time and of pending and completed flags.
 */
package unnamed;

public final class TimedState extends ResultUtils {
    public long lastUpdated;
    public boolean isPending;
    public boolean isCompleted;
}
