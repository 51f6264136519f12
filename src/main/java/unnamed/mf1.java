package unnamed;

/** LayoutDirection under its short name. */
public class mf1 extends LayoutContext {
    mf1(String name, int ordinal) {
        super(name, ordinal);
    }
}
