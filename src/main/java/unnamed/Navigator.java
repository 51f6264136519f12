/*
 * Holds an eleven-colour scheme and passes it unchanged to the base class, with factories for one
 * fixed light scheme and one fixed dark scheme.
 */
package unnamed;

/** ColorScheme as ThemeValues holds it; every scheme the code builds is one of these. */
public class Navigator extends u20 {
    /**
     * Each colour is a packed long, and the base class receives them in the same parameter order.
     */
    public Navigator(long primary, long onPrimary, long secondary, long onSecondaryContainer, long background,
            long surface, long onSurface, long onSurfaceVariant, long error, long onError, long scrim) {
        super(primary, onPrimary, secondary, onSecondaryContainer, background, surface, onSurface, onSurfaceVariant,
                error, onError, scrim);
    }

    /** lightColorScheme() with the Material baseline colours. */
    public static Navigator light() {
        // Each call builds a new instance from fixed ARGB values converted by
        // FloatWrapper.fromArgb. The last argument is the scrim.
        return new Navigator(FloatWrapper.fromArgb(0xFF6750A4), FloatWrapper.fromArgb(0xFFFFFFFF),
                FloatWrapper.fromArgb(0xFF625B71), FloatWrapper.fromArgb(0xFF1D192B), FloatWrapper.fromArgb(0xFFFEF7FF),
                FloatWrapper.fromArgb(0xFFFEF7FF), FloatWrapper.fromArgb(0xFF1D1B20), FloatWrapper.fromArgb(0xFF49454F),
                FloatWrapper.fromArgb(0xFFB3261E), FloatWrapper.fromArgb(0xFFFFFFFF), FloatWrapper.fromArgb(0xFF000000));
    }

    /** darkColorScheme() with the Material baseline colours. */
    public static Navigator dark() {
        // Takes the same order as light: primary, onPrimary, secondary, onSecondaryContainer,
        // background, surface, onSurface, onSurfaceVariant, error, onError, scrim. As in light,
        // background and surface share one value.
        return new Navigator(FloatWrapper.fromArgb(0xFFD0BCFF), FloatWrapper.fromArgb(0xFF381E72),
                FloatWrapper.fromArgb(0xFFCCC2DC), FloatWrapper.fromArgb(0xFFE8DEF8), FloatWrapper.fromArgb(0xFF141218),
                FloatWrapper.fromArgb(0xFF141218), FloatWrapper.fromArgb(0xFFE6E0E9), FloatWrapper.fromArgb(0xFFCAC4D0),
                FloatWrapper.fromArgb(0xFFF2B8B5), FloatWrapper.fromArgb(0xFF601410), FloatWrapper.fromArgb(0xFF000000));
    }
}
