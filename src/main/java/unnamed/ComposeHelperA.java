package unnamed;

/** R8-merged statics: material3 IconButton under the name the app bars' merged lambdas call it by. */
public final class ComposeHelperA {
    private ComposeHelperA() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): fk0's. */
    public static void ShimmerBox(ClickHandler onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        fk0.a(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
