package unnamed;

/** DragEvent.DragStarted: the packed position the drag starts from. */
public final class DragStartEvent {
    public final long startPoint;

    public DragStartEvent(long startPoint) {
        this.startPoint = startPoint;
    }
}
