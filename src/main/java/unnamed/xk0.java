package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ProduceKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged composable statics: Z is updateChangedFlags, h a Spacer, g a plain single-child
 * layout around content, a the text field decoration box (label, placeholder, leading icon and
 * the inner text field inside the content padding).
 */
public final class xk0 {
    private xk0() {
    }

    /** awaitClose(block) of a callbackFlow's producer, with the caller's continuation. */
    public static Object l(ProducerScope producer, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose(producer, block, continuation);
    }

    public static int Z(int flags) {
        return ChunkFlags.updateChangedFlags(flags);
    }

    /** Spacer(modifier): an empty node sized by its modifier. */
    public static void h(gx0 composer, sr1 modifier) {
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, false), modifier, null);
    }

    /** A Box(modifier) { content() } with the content at the top start. */
    public static void g(sr1 modifier, Function2 content, gx0 composer, int changed) {
        composer.startReplaceGroup(-1290225424);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, true), modifier, content);
        composer.endReplaceGroup();
    }

    /**
     * TextFieldDefaults.DecorationBox: a column of the label (or the placeholder while the value
     * is empty), the leading icon and the inner text field, inside the content padding.
     */
    public static void a(CharSequence value, fw0 innerTextField, z33 visualTransformation, g50 label, g50 placeholder,
            g50 leadingIcon, boolean singleLine, boolean enabled, boolean isError, kt1 interactionSource,
            s42 contentPadding, j33 colors, g50 container, gx0 composer, int changed, int changed1) {
        composer.startReplaceGroup(1171568240);
        Function2 body = (c, ch) -> {
            Composer inner = (Composer) c;
            if (container != null) {
                container.invoke(inner, 0);
            }
            if (label != null) {
                label.invoke(inner, 0);
            }
            if (value.length() == 0 && placeholder != null) {
                placeholder.invoke(inner, 0);
            }
            if (leadingIcon != null) {
                leadingIcon.invoke(inner, 0);
            }
            innerTextField.invoke(inner, 0);
            return kotlin.Unit.INSTANCE;
        };
        Function2 column = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(true, null, null), pr1.a, body);
            return kotlin.Unit.INSTANCE;
        };
        BoxLayouts.layout(composer, BoxLayouts.padded(contentPadding), pr1.a, column);
        composer.endReplaceGroup();
    }
}
