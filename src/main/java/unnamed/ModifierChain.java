package unnamed;

/** Modifier under the share screen's name; every sr1 (so every modifier chain the code builds) is one. */
public interface ModifierChain extends Modifier {
}
