package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Collection helpers of Kotlin's CollectionsKt (listOf, buildList, size hints).
 */
public final class ListFactory {
    /** The update confirm button's label and the confirm dialog's label, each built once. */
    public static ComposableLambda joinButtonContent;
    public static ComposableLambda confirmContent;

    private ListFactory() {
    }

    /** The selection list: the content in a column under the modifier (the selection is the content's to read). */
    public static void selectionList(Modifier modifier, SelectionState selection, ComposableLambda content, Composer composer, int changed) {
        ColumnPolicy policy = ColumnLayout.policy(UiHelpers.COLUMN_ARRANGEMENT, AppConfig.start, composer, 0);
        BoxLayouts.layout(composer, policy, modifier, (c, flags) -> content.invoke(LayoutScope.INSTANCE, (Composer) c, 6));
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static ListBuilder builder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** Seals the builder; the same list comes back, read-only from now on. */
    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }
}
