package unnamed;

/** An overlay's content. */
public interface OverlayContent {
}
