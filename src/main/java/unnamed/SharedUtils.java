package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Merged static helpers; only the coroutine one is here so far (selectable, wrapSemantics,
 * awaitWithTimeout, sizeOrDefault and combineResults belong to other parts).
 */
public final class SharedUtils {
    /** resumeCancellableWith: resumes through the continuation's dispatcher, honouring cancellation. */
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /**
     * Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick): a
     * clickable whose semantics also say whether it is selected.
     */
    public static Modifier selectable(Modifier modifier, boolean selected, TextStyleSpec interactionSource, BorderStyle indication,
            boolean enabled, AlignmentSpec role, ClickHandler onClick) {
        return modifier.then(new ButtonElement(interactionSource, indication, true, enabled, null, role, onClick))
                .then(SemanticsModifiers.semantics(pr1.a, false, new SelectedSemantics(selected)));
    }

    /** A surface's child semantics (isTraversalGroup): a semantics node of its own, merging nothing. */
    public static Modifier wrapSemantics(Modifier modifier) {
        return SemanticsModifiers.semantics(modifier, false, SelectedSemantics.NONE);
    }

    /** The semantics block of selectable: sets Selected. */
    static final class SelectedSemantics implements kotlin.jvm.functions.Function1 {
        static final SelectedSemantics NONE = new SelectedSemantics(null);
        final Boolean selected;

        SelectedSemantics(Boolean selected) {
            this.selected = selected;
        }

        @Override
        public Object invoke(Object config) {
            if (selected != null) {
                ((SemanticsConfig) config).set(SemanticsKeys.SELECTED, selected);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The awaited results of parallel sends as one list, in send order. */
    public static java.util.List combineResults(Iterable results) {
        return kotlin.collections.CollectionsKt.toList(results);
    }
}
