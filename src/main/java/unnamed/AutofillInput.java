package unnamed;

/** The autofill value handed to a node's autofill action. */
public final class AutofillInput {
    public final android.view.autofill.AutofillValue value;

    public AutofillInput(android.view.autofill.AutofillValue value) {
        this.value = value;
    }
}
