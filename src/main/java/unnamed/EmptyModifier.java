package unnamed;

/** The empty Modifier (Modifier.Companion). */
public final class EmptyModifier {
    public static final ModifierCompanion INSTANCE = pr1.a;

    private EmptyModifier() {
    }
}
