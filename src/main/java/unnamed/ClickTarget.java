package unnamed;

/**
 * The text-selection drag observer (TextDragObserver) a pointerInput modifier takes as its key;
 * the gesture loops (ScopedBlock) report to it. Points and deltas are packed Offsets.
 */
public interface ClickTarget {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
