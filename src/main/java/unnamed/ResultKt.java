package unnamed;

/**
 * MaterialTheme's accessors as the app's screens call them: the current typography and colour
 * scheme of the theme local. (Kotlin's own ResultKt is imported as kotlin.ResultKt where used.)
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static ContactFilter currentTheme(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).typography;
    }

    public static ContactFilter typography(Composer composer) {
        return currentTheme(composer);
    }

    public static Navigator colors(Composer composer) {
        return currentColors(composer);
    }

    public static Navigator currentColors(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).colorScheme;
    }
}
