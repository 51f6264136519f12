package unnamed;

/** R8-merged statics: TopAppBarDefaults.topAppBarColors as the app bars call it. */
public final class ComposeTheme {
    private ComposeTheme() {
    }

    /**
     * topAppBarColors(containerColor, titleContentColor): the given container and title colours; the
     * navigation icon in the theme's onSurface and the actions in its onSurfaceVariant (material3's defaults).
     */
    public static ComposeTextStyle textStyle(long containerColor, long titleContentColor, Composer composer) {
        Navigator scheme = ((ThemeValues) composer.consume(ComposeLocalsHolder.appState)).colorScheme;
        return new ComposeTextStyle(containerColor, scheme.onSurface, titleContentColor, scheme.onSurfaceVariant);
    }
}
