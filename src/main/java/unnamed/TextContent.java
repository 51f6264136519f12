package unnamed;

/** material3 Text under the settings panel's name (TextKt's members). */
public final class TextContent extends TextKt {
    private TextContent() {
    }
}
