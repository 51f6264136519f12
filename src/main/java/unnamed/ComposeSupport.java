package unnamed;

/** Composer.materialize: composed modifiers resolved for the node (plain modifiers pass as they are). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier applyDefaults(Composer composer, Modifier modifier) {
        return modifier;
    }
}
