package unnamed;

/** The default value of LocalKeys.KEY (a composition local with no state of its own). */
public final class DefaultLocalValue {
    public static final DefaultLocalValue VALUE = new DefaultLocalValue();

    private DefaultLocalValue() {
    }
}
