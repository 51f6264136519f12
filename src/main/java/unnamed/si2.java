package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as R8 left it (RowLayout). */
public final class si2 {
    private si2() {
    }

    public static ti2 a(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
