package unnamed;

/**
 * The pointer event a drag detector's change arrives in, as TouchGestureDetector passes it on to
 * CompatUtilsKt.selectAxisValue; its lines read nothing from it.
 */
public final class DragInfo {
}
