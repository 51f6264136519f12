package unnamed;

/**
 * material3 Text under the settings panel's name (TextKt's members); R8 merged the update dialog's
 * text lambda into it: kind 5 shows the text (the release notes) padded by 12.
 */
public final class TextContent extends TextKt implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final byte kind;

    private TextContent() {
        this(null, (byte) 0);
    }

    public TextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Text(text, SizeKt.padding(ModifierCompanion.INSTANCE, 12.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(c).bodySmall, c, 0, 0, 131068);
        return kotlin.Unit.INSTANCE;
    }
}
