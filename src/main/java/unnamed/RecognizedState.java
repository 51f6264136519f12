package unnamed;

/** Drag detection state Dragging: the drag has been recognized. */
public final class RecognizedState extends so0 {
}
