package unnamed;

/** FocusInteraction.Focus under its short name. */
public final class ts0 implements kb1 {
}
