package unnamed;

/**
 * The text-selection drag observer (TextDragObserver) a pointerInput modifier takes as its key;
 * the gesture loops hand it on.
 */
public interface ClickTarget {
}
