package unnamed;

/**
 * TextFieldSelectionManager under the name the screens and the text field's pointer block give
 * it; every instance is the selection manager q43.
 */
public abstract class SelectionState {
}
