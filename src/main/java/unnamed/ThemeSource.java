package unnamed;

/** androidx.compose.ui.platform.WindowInfo: whether the window has focus. */
public interface ThemeSource {
    boolean isWindowFocused();
}
