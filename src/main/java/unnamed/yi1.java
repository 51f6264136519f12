package unnamed;

/**
 * LegacyAdaptingPlatformTextInputModifierNode: while attached it is the service adapter's (i0)
 * registered node, carrying the field's state (j0) and selection manager (k0).
 */
public final class yi1 extends rr1 {
    public i9 i0;
    public ej1 j0;
    public q43 k0;

    public yi1(i9 adapter, ej1 legacyTextFieldState, q43 textFieldSelectionManager) {
        this.i0 = adapter;
        this.j0 = legacyTextFieldState;
        this.k0 = textFieldSelectionManager;
    }

    @Override
    public void onAttach() {
        if (i0.a != null) {
            v91.c("Expected textInputModifierNode to be null");
        }
        i0.a = this;
    }

    @Override
    public void onDetach() {
        i0.k(this);
    }
}
