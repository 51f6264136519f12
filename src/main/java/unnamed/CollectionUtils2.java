package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * More collection helpers of Kotlin's CollectionsKt: list builders (buildList), size hints and
 * index ranges.
 */
public final class CollectionUtils2 {
    /** The group detail's cached button labels and content, built once. */
    public static g50 A;
    public static g50 B;
    public static g50 C;
    public static g50 D;

    private CollectionUtils2() {
    }

    public static ListBuilder builder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder newList() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** Seals the builder; the same list comes back, read-only from now on. */
    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static int capacityFor(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** 0..size-1 of the collection. */
    public static IndexRange indicesOf(Collection items) {
        return new IndexRange(0, items.size() - 1);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CompositionLocalProvider(values) { content }: the content composed with the values provided. */
    public static void provideValues(StateSpec[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** The identity-error panel's button labels (cached composable lambdas, made on first use). */
    public static ComposableLambda primaryButtonLabel;
    public static ComposableLambda secondaryButtonLabel;
    public static ComposableLambda textButtonLabel;

    /** ShareUserScreen's dialog icon and title blocks, built once (ComposableSingletons). */
    public static ComposableBlock iconBlock;
    public static ComposableBlock titleBlock;

    /**
     * The composable ShareUserScreen kind 1 restarts (three actions and a Function1). The first commit
     * holds no body for it and nothing calls it, so it shows nothing.
     */
    public static void actionRow(ClickHandler first, ClickHandler second, ClickHandler third, ChannelAction action, Composer composer, int changed) {
    }
}
