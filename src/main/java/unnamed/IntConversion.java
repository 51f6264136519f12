/*
 * Forwards vertical scrolling, scroll state creation and button drawing to the shared widget
 * helpers unchanged, so callers get exactly the helpers' behavior.
 */
package unnamed;

/** verticalScroll, rememberScrollState and Button under the talk screen's names. */
public final class IntConversion {
    private IntConversion() {
    }

    public static sr1 scroll(Modifier modifier, Widgets.ScrollPosition state) {
        return Widgets.verticalScroll(modifier, state);
    }

    public static Widgets.ScrollPosition rememberScroll(Composer composer) {
        return Widgets.rememberScroll(composer);
    }

    /**
     * Every argument, including the composer change and default bit masks, is passed through in
     * the same order.
     */
    public static void button(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ResultUtils.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
