package unnamed;

/** androidx.compose.ui.window.PopupProperties (none of its flags are read here). */
public final class ba2 {
}
