package unnamed;

/** LayoutDirection: the class of its two values (LayoutContext.Ltr and Rtl). */
public final class Direction extends LayoutDirection {
    Direction(String name, int ordinal) {
        super(name, ordinal);
    }
}
