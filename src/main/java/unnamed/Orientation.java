package unnamed;

/** androidx.compose.foundation.gestures.Orientation (short name s22). */
public enum Orientation {
    Vertical,
    Horizontal
}
