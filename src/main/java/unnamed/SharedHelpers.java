package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;

/** Merged helpers. */
public final class SharedHelpers {
    /** The composite key hash step of a node's update, under the title rows' name. */
    public static void updateCompositeKey(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        BoxLayouts.set(updater, setter, Integer.valueOf(hash));
    }

    public static String describe(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** flow.stateIn(scope, started, initialValue). */
    public static StateFlow toStateFlow(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** IntSize's two-way converter (IntSize.VectorConverter), the size animation's default. */
    public static final ComposeHelpers.IntSizeConverter DEFAULT_SPEC = new ComposeHelpers.IntSizeConverter();

    /** newCoroutineContext: the appended context over the original one (no copyable thread-context elements here). */
    public static kotlin.coroutines.CoroutineContext combineContexts(kotlin.coroutines.CoroutineContext original,
            kotlin.coroutines.CoroutineContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties), composed where it
     * is called (as the other dialogs): a surface in the shape with the title, the text and a row of the
     * dismiss and confirm buttons at the end; a back press asks onDismissRequest.
     */
    public static void showAlertDialog(ClickHandler onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text,
            Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1747282937);
        TransitionHelpers.animatedVisibility(true, onDismissRequest, composer, 0);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        long color = containerColor != 0L ? containerColor : theme.colorScheme.surface;
        kotlin.jvm.functions.Function2 column = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(true, new Padding(16f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 24f),
                    (c2, ch2) -> {
                        Composer cc = (Composer) c2;
                        if (title != null) {
                            TextKt.provide(theme.typography.titleLarge, title, cc, 0);
                        }
                        if (text != null) {
                            TextKt.provide(theme.typography.bodyMedium, text, cc, 0);
                        }
                        BoxLayouts.layout(cc, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c3, ch3) -> {
                            Composer row = (Composer) c3;
                            ComposeStringResources.spacer(row, new PaddingSpec(1f, true));
                            if (dismissButton != null) {
                                dismissButton.invoke(row, 0);
                            }
                            confirmButton.invoke(row, 0);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        SurfaceKt.Surface(SizeKt.padding(modifier != null ? modifier : SizeKt.FILL_MAX_WIDTH, 16f), color, 0L,
                shape != null ? shape : ShapeFactory.forWidth(28f), column, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
