package unnamed;

/** Modifier under another name. */
public interface UiModifier extends Modifier {
}
