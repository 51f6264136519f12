package unnamed;

/** A frame window of the camera copy's frame filter: frames from start on are taken. */
public final class Window {
    public final long start;

    public Window(long start) {
        this.start = start;
    }
}
