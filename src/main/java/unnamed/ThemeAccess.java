package unnamed;

/** MaterialTheme.typography / MaterialTheme.colorScheme as the home rows call them. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static ContactFilter typography(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).typography;
    }

    public static Navigator colors(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).colorScheme;
    }
}
