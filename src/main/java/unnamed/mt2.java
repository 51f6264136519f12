package unnamed;

/**
 * foundation.layout SizeKt as R8 left it: a fillMaxWidth(), b fillMaxSize(), c height(dp),
 * f size(dp), j width(dp) on the empty modifier.
 */
public final class mt2 {
    public static final jq0 a = SizeKt.FILL_MAX_WIDTH;
    public static final jq0 b = SizeKt.FILL_MAX_SIZE;

    private mt2() {
    }

    public static sr1 c(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    public static sr1 f(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    public static sr1 j(float width) {
        return SizeKt.width(pr1.a, width);
    }

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 0-3 leave one unspecified. */
    public static sr1 e(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.then(new SizeKt.SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 4) != 0 ? Float.NaN : maxWidth,
                (mask & 2) != 0 ? Float.NaN : minHeight, (mask & 8) != 0 ? Float.NaN : maxHeight, Float.NaN, Float.NaN));
    }
}
