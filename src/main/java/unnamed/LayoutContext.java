package unnamed;

/**
 * androidx.compose.ui.unit.LayoutDirection. A class rather than an enum so that its other names
 * (mf1, LayoutDirection, Direction) can extend it; the two values are Direction instances, so every
 * name's Ltr/Rtl is the same object.
 */
public class LayoutContext implements java.io.Serializable {
    // Declared here only (typed as the last subclass), so LayoutContext.Ltr, mf1.Ltr,
    // LayoutDirection.Ltr and Direction.Ltr are one field.
    public static final Direction Ltr = new Direction("Ltr", 0);
    public static final Direction Rtl = new Direction("Rtl", 1);

    private final String name;
    private final int ordinal;

    LayoutContext(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    public static Direction[] values() {
        return new Direction[] {Ltr, Rtl};
    }

    @Override
    public final String toString() {
        return name;
    }
}
