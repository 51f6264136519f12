package unnamed;

/** An overlay's properties (popup or dialog properties). */
public interface OverlayStyle {
}
