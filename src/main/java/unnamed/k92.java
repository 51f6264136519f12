package unnamed;

/** androidx.compose.ui.input.pointer.PointerIconService. */
public interface k92 {
}
