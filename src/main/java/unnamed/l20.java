/*
 * Holds two Padding constants, a wrapper that provides one StateSpec value around content, and
 * pass-throughs to CollectionsKt for one-element lists, list builders and size hints.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Collection helpers of Kotlin's CollectionsKt.
 */
public final class l20 {
    /** Arrangement.Start (a) and Arrangement.End (b) of a row. */
    public static final Padding a = new Padding(0f);
    public static final Padding b = new Padding(0f, true, 1f);

    /** CompositionLocalProvider(value) { content }. */
    public static void b(StateSpec value, kotlin.jvm.functions.Function2 content, gx0 composer, int changed) {
        // The single value is wrapped in a one-element array so that the multi-value provideValues
        // form can be reused.
        CollectionUtils2.provideValues(new StateSpec[] {value}, content, composer, changed);
    }

    private l20() {
    }

    public static List G(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ListBuilder u() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static List n(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }

    public static int p(Iterable items, int defaultSize) {
        // Returns the collection's size when items is a Collection; otherwise it returns
        // defaultSize.
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
