package unnamed;

/** The MaterialTheme local (dp1.a, holding the ThemeValues) under the names the screens read it by. */
public final class ComposeLocalsHolder {
    public static final CompositionLocal2 APP_STATE_KEY = dp1.a;
    public static final CompositionLocal2 appState = dp1.a;
    public static final CompositionLocal2 localTheme = dp1.a;
    public static final CompositionLocal2 theme = dp1.a;

    private ComposeLocalsHolder() {
    }
}
