package unnamed;

/** The host an overlay (popup, dialog) is shown in. */
public interface OverlayHost {
}
