package unnamed;

/** Composer.Companion: a is Composer.Empty (the shared empty-slot marker). */
public final class t60 {
    public static final o9 a = DefaultsHolder.DEFAULT_OBSERVER;

    private t60() {
    }
}
