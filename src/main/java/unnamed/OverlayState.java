package unnamed;

/** The overlay currently shown (null when none). */
public final class OverlayState {
    public OverlayConfig current;
}
