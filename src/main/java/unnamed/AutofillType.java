package unnamed;

/** Autofill ContentType: the autofill hints a text field offers (ListWrapper holds them). */
public interface AutofillType {
}
