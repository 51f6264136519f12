package unnamed;

/** material3 Text under the title lambdas' name (TextKt's members). */
public final class TextComponent extends TextKt {
    private TextComponent() {
    }
}
