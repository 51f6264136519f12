package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Collection helpers of Kotlin's CollectionsKt (listOf, buildList, size hints).
 */
public final class ListFactory {

    private ListFactory() {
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
