package unnamed;

/** Drag detection state AwaitTouchSlop: the first down (pointer), its pointer id (time), whether it was consumed. */
public final class DownState extends so0 {
    public Pointer pointer;
    public long time;
    public boolean consumed;
}
