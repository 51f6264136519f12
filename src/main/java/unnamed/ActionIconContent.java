/*
 * Draws a clear button as a text field's trailing content. When the text state holds a non-empty
 * string, a padded, clickable "✕" appears. Clicking it writes the empty string back, so the button
 * is gone on the next recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text field's trailing content (composer, changed); kind 1 clears the field's text when it has any. */
public final class ActionIconContent implements Function2 {
    public final ActionCallback text;
    public final byte kind;

    public ActionIconContent(ActionCallback text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Bit 0 and the low two bits of changed decide whether this body runs; otherwise the whole
        // group is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String value = (String) text.getValue();
        // A null or empty value draws nothing, so an empty field shows no button.
        if (value != null && !value.isEmpty()) {
            ClickHandler clear = () -> {
                text.setValue("");
                return Unit.INSTANCE;
            };
            TextKt.Text("\u2715", SizeKt.padding(ResultUtils.clickable(ModifierCompanion.INSTANCE, true, null, null, clear, 6), 8.0F),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
