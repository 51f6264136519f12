package unnamed;

/** Modifier under its short name: c(other) is then(other). */
public interface sr1 extends UiModifier, ModifierChain {
    default sr1 c(sr1 other) {
        return then(other);
    }
}
