package unnamed;

/** material3 ContentColorKt under its short name: a is LocalContentColor. */
public final class l90 {
    public static final CompositionLocal2 a = TextKt.LocalContentColor;

    private l90() {
    }
}
