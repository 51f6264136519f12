/*
 * Contract for an animation whose value, velocity and completion are queried at a play time in
 * nanoseconds.
 */
package unnamed;

public interface Animation {
    Object getTargetValue();

    Factory getTypeConverter();

    Object getValueAt(long j);

    long getDurationNanos();

    Key getVelocityAt(long j);

    default boolean isFinishedAt(long j) {
        return j >= getDurationNanos();
    }

    boolean isInfinite();
}
