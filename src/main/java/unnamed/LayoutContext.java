package unnamed;

/** androidx.compose.ui.unit.LayoutDirection. */
public enum LayoutContext {
    Ltr,
    Rtl
}
