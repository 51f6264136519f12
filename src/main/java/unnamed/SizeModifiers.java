package unnamed;

/** The size modifiers (foundation.layout SizeKt) under the names the screens use; SizeKt does the work. */
public final class SizeModifiers {
    public static final jq0 FILL_MAX_WIDTH = SizeKt.FILL_MAX_WIDTH;
    public static final jq0 FILL_WIDTH = SizeKt.FILL_MAX_WIDTH;
    public static final jq0 FILL_MAX_SIZE = SizeKt.FILL_MAX_SIZE;
    public static final jq0 fillMaxSize = SizeKt.FILL_MAX_SIZE;

    private SizeModifiers() {
    }

    public static sr1 height(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    public static sr1 size(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }
}
