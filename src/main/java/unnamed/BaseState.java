package unnamed;

/** R8-merged statics: cached ComposableSingletons blocks of the app bars, and TextButton under this name. */
public final class BaseState {
    public static MyComposable iconContent;
    public static MyComposable titleContent;
    public static MyComposable secondaryTitleContent;
    public static MyComposable secondaryIconContent;

    private BaseState() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content): ResultUtils' button. */
    public static void button(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        ResultUtils.button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
