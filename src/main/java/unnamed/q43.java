package unnamed;

/** TextFieldSelectionManager: the selection of one legacy text field. */
public final class q43 extends SelectionState {
}
