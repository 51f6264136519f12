package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the talk screen's name. */
public final class PolicyFactory {
    private PolicyFactory() {
    }

    public static e30 column(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ti2(true, verticalArrangement, horizontalAlignment);
    }
}
