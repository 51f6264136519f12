package unnamed;

/** The play time of a transition clock, read on each frame (0 without a clock). */
public final class Frame {
    public s83 clock;
    public long time;
}
