package unnamed;

/** material3 Text under the name some screens call it by (TextKt does the work). */
public final class TextViews extends TextKt {
    private TextViews() {
    }
}
