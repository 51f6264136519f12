package unnamed;

/** androidx.compose.ui.input.pointer.PointerEventPass: each event goes Initial (down), Main (up), Final (down). */
public enum LoadPhase {
    Initial,
    Main,
    Final
}
