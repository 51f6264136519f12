package unnamed;

/** The ripple node the theme-aware node delegates to (its bounds and colour). */
public final class SheetNavigator {
    public long color;
    public boolean bounded;
}
