package unnamed;

/** What a ripple node is bounded by (every Shape is one). */
public interface SheetShape {
}
