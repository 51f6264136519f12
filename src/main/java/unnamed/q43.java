package unnamed;

/** TextFieldSelectionManager: the selection of one legacy text field. */
public final class q43 extends SelectionState {
    /** offsetMapping of the field's visual transformation. */
    public fz1 b;
    /** The field's state (its layout result); null until the field is laid out. */
    public ej1 d;
    /** The field's value. */
    public z43 value;
    /** Whether the text toolbar is shown; a tap on the cursor handle toggles it. */
    public boolean toolbarShown;

    /** value. */
    public final z43 l() {
        return value;
    }
}
