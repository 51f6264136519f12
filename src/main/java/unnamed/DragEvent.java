package unnamed;

/** DragEvent.DragDelta: the packed delta moved along the drag and whether it came from direct manipulation. */
public final class DragEvent {
    public final long delta;
    public final boolean isDirectManipulation;

    public DragEvent(long delta, boolean isDirectManipulation) {
        this.delta = delta;
        this.isDirectManipulation = isDirectManipulation;
    }
}
