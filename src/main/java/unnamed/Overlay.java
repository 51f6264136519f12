package unnamed;

/** CheckboxColors: the Checkbox's colours (the stand-in renderer draws no checkbox, so none are kept). */
public final class Overlay {
}
