package unnamed;

/** Drag detection state AwaitGesturePickup: the first down (pointer) and its pointer id (time). */
public final class UpState extends so0 {
    public Pointer pointer;
    public long time;
}
