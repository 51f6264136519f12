package unnamed;

/**
 * androidx.compose.ui.input.pointer.util.VelocityTracker (two axes): tracker takes positions as
 * packed offsets (x in the high 32 bits, y in the low) with their time in milliseconds.
 */
public final class VelocityTrackerHolder {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final VelocityTracker x = new VelocityTracker();
        public final VelocityTracker y = new VelocityTracker();

        public final void addPosition(long timeMillis, long position) {
            x.addSample(Float.intBitsToFloat((int) (position >> 32)), timeMillis);
            y.addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), timeMillis);
        }
    }
}
