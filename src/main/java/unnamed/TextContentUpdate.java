/*
 * Holds the arguments of one ComposeUtils.StyledTextContent call so Compose can run that call
 * again when its scope is invalidated.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of ComposeUtils.StyledTextContent. */
public final class TextContentUpdate implements BlockFunction {
    final String text;
    final UiModifier modifier;
    final TextStyleSpec style;
    final int overflow;
    final boolean softWrap;
    final int maxLines;
    final int minLines;
    final int changed;
    final int defaults;

    public TextContentUpdate(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines,
            int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Reruns StyledTextContent with the stored arguments on the composer passed in, ignoring
        // changedArg. The stored changed flags are ORed with 1 before updateChangedFlags, which by
        // Compose's convention forces the rerun instead of letting it skip.
        ComposeUtils.StyledTextContent(text, modifier, style, overflow, softWrap, maxLines, minLines, (Composer) composer,
                ChunkFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
