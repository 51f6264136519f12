package unnamed;

/** fillMaxWidth() and fillMaxSize() under the talk controls' names. */
public final class FillModifiers {
    public static final jq0 fillWidth = SizeKt.FILL_MAX_WIDTH;
    public static final jq0 fillSize = SizeKt.FILL_MAX_SIZE;

    private FillModifiers() {
    }
}
