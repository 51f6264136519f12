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
    public final long onError;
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
    public final long activeColor;
    public final long outline;
    public final long foreground;
    public final long avatarBackground;
    public final long avatarForeground;
    public final long activeText;
    public final long text;
    public final long highlight;
    public final long secondaryText;
    public final long idleColor;
    public final long hintColor;
    public final long a;
    public final long f;
    public final long q;
    public final long g;
    /** The talk screen's roles: its banner, cards, outlines, hint and idle cards. */
    public final long bannerColor;
    public final long onBannerColor;
    public final long cardColor;
    public final long cardOutlineColor;
    public final long outlineColor;
    /** The app's roles: subtle text, and the error badge's icon tint and (12 % error) background. */
    public final long subtleText;
    public final long iconTint;
    public final long iconBackground;
    /** The update dialog's roles: muted text, the notes and hint panels, the error message. */
    public final long mutedText;
    public final long notesBackground;
    public final long highlightBackground;
    public final long errorColor;
    /** errorContainer (y), surfaceContainerHigh (F) and surfaceContainerHighest (G) of the detail screens. */
    public final long y;
    public final long F;
    public final long G;
    /**
     * The contact talk card's colours (AppThemeKt.appColors), as the group talk screen's hint cards take them:
     * blocked on the card colour with a faded outline, connecting on the hint colour, idle on the idle colour.
     */
    public final long talkingBackground;
    public final long connectingBackground;
    public final long idleBackground;
    public final long disabledSurface;
    public final long talkingContent;
    public final long defaultSurface;
    public final long defaultContent;

    public u20(long primary, long onPrimary, long secondary, long onSecondaryContainer, long background, long surface,
            long onSurface, long onSurfaceVariant, long error, long onError, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondaryContainer = onSecondaryContainer;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
        this.onError = onError;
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
        this.activeColor = primary;
        this.outline = onSurfaceVariant;
        this.foreground = onSurface;
        this.avatarBackground = FloatWrapper.withAlpha(0.2f, primary);
        this.avatarForeground = primary;
        this.activeText = primary;
        this.text = onSurface;
        this.highlight = primary;
        this.secondaryText = onSurfaceVariant;
        this.idleColor = onSurfaceVariant;
        this.hintColor = onSurfaceVariant;
        this.a = primary;
        this.f = secondary;
        this.q = onSurface;
        this.g = onPrimary;
        this.bannerColor = FloatWrapper.withAlpha(0.12f, primary);
        this.onBannerColor = onSurface;
        this.cardColor = surface;
        this.cardOutlineColor = onSurfaceVariant;
        this.outlineColor = FloatWrapper.withAlpha(0.6f, onSurfaceVariant);
        this.subtleText = onSurfaceVariant;
        this.iconTint = error;
        this.iconBackground = FloatWrapper.withAlpha(0.12f, error);
        this.mutedText = onSurfaceVariant;
        this.notesBackground = FloatWrapper.withAlpha(0.08f, onSurface);
        this.highlightBackground = FloatWrapper.withAlpha(0.12f, primary);
        this.errorColor = error;
        this.y = FloatWrapper.withAlpha(0.12f, error);
        this.F = surface;
        this.G = surface;
        this.talkingBackground = cardColor;
        this.connectingBackground = hintColor;
        this.idleBackground = idleColor;
        this.disabledSurface = cardOutlineColor;
        this.talkingContent = onSurfaceVariant;
        this.defaultSurface = outlineColor;
        this.defaultContent = primary;
    }

    @Override
    public String toString() {
        return "ColorScheme(primary=" + new FloatWrapper(primary) + ", surface=" + new FloatWrapper(surface) + ")";
    }
}
