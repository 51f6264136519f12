package unnamed;

/**
 * A node that takes pointer input (PointerInputModifierNode): processPointerEvent gets each event
 * once per pass with the node's size (IntSize packed); onLayoutChange() is onCancelPointerInput.
 */
public interface PointerInputFilter {
    void processPointerEvent(StateResult pointerEvent, LoadPhase pass, long bounds);

    default void onLayoutChange() {
    }

    default void resendPendingEvent() {
    }
}
