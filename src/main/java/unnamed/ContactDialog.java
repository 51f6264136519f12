package unnamed;

/** The MaterialTheme local (dp1.a) under the names the screens read it by. */
public final class ContactDialog {
    public static final CompositionLocal2 theme = dp1.a;
    public static final CompositionLocal2 localTheme = dp1.a;
    public static final CompositionLocal2 themeKey = dp1.a;
    public static final CompositionLocal2 LocalThemeValues = dp1.a;
    public static final CompositionLocal2 LOCAL_THEME = dp1.a;
    public static final CompositionLocal2 THEME_LOCAL = dp1.a;
    public static final CompositionLocal2 themeLocal = dp1.a;
    public static final CompositionLocal2 a = dp1.a;

    private ContactDialog() {
    }
}
