package unnamed;

/** FocusManager: moveFocus(direction, wrap) moves focus (1 next, 2 previous); true when it moved. */
public interface FocusController {
    boolean moveFocus(int focusDirection, boolean wrapAround);
}
