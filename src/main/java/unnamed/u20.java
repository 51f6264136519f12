package unnamed;

/**
 * androidx.compose.material3.ColorScheme under its short name. Colours are packed Color longs;
 * the app's own names (accentColor, mutedTextColor...) and the short field names (i, s, w) are the
 * scheme roles they read.
 */
public class u20 {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondaryContainer;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long error;
    public final long scrim;

    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    public final long iconColor;
    public final long mutedTextColor;
    public final long onSurfaceColor;
    public final long surfaceColor;
    public final long scrimColor;
    public final long accent;
    public final long onAccent;
    public final long i;
    public final long s;
    public final long w;

    public u20(long primary, long onPrimary, long secondary, long onSecondaryContainer, long background, long surface,
            long onSurface, long onSurfaceVariant, long error, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondaryContainer = onSecondaryContainer;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
        this.scrim = scrim;
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        this.accentColor = primary;
        this.iconColor = onSurfaceVariant;
        this.mutedTextColor = onSurfaceVariant;
        this.onSurfaceColor = onSurface;
        this.surfaceColor = surface;
        this.scrimColor = scrim;
        this.accent = primary;
        this.onAccent = onPrimary;
        this.i = onSecondaryContainer;
        this.s = onSurfaceVariant;
        this.w = error;
    }

    @Override
    public String toString() {
        return "ColorScheme(primary=" + new FloatWrapper(primary) + ", surface=" + new FloatWrapper(surface) + ")";
    }
}
