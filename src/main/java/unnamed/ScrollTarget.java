package unnamed;

/** A scrollable list's state as a dialog lambda holds it (see ScrollController). */
public interface ScrollTarget {
}
