package unnamed;

/** The animation's frame state: the last position it showed and whether it is running. */
public final class FrameHolder {
    public float position;
    public boolean running;
}
