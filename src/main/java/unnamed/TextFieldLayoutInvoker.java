/*
 * Captures the arguments of a text field layout call so it can run later as a composable function;
 * invoke forwards the stored values to textState.invoke together with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayoutInvoker
        implements Function2 {
    public final KeyUtils textState;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextStyleSpec style;
    public final Modifier source;
    public final TextFieldState visualTransform;
    public final Shape keyboardOptions;
    public final float startPadding;
    public final float endPadding;
    public final int flags;
    public final short shortFlags;

    /**
     * singleLine arrives before enabled here, and invoke passes them to textState in that same
     * order.
     */
    public TextFieldLayoutInvoker(
            KeyUtils textState, boolean singleLine,
            boolean enabled, TextStyleSpec style,
            Modifier source, TextFieldState visualTransform,
            Shape keyboardOptions, float startPadding,
            float endPadding, int flags,
            int shortFlags) {
        this.textState = textState;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.style = style;
        this.source = source;
        this.visualTransform = visualTransform;
        this.keyboardOptions = keyboardOptions;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.flags = flags;
        // Narrowed to short, so values outside -32768 to 32767 wrap: 65536 becomes 0 and 40000
        // becomes -25536.
        this.shortFlags = (short) shortFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of flags is forced on before ChunkFlags.updateChangedFlags, so flags 6 is
        // passed in as 7.
        int updatedFlags = ChunkFlags.updateChangedFlags(flags | 1);
        textState.invoke(singleLine, enabled, style, source, visualTransform, keyboardOptions,
                startPadding, endPadding, composer, updatedFlags, shortFlags);
        return Unit.INSTANCE;
    }
}
