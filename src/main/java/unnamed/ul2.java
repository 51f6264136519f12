package unnamed;

/**
 * PopupPositionProvider: d(windowSize, popupContentSize, anchorBounds, layoutDirection) gives the
 * popup's packed IntOffset in the window.
 */
public interface ul2 {
    long d(long windowSize, long popupContentSize, eb1 anchorBounds, mf1 layoutDirection);
}
