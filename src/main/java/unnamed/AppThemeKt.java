package unnamed;

/** The app theme's colours as the contact talk controls read them: the theme local's colour scheme. */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static u20 appColors(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).colors;
    }
}
