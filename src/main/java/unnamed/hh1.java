/*
 * Creates and caches each lazy layout item's composable content by key, and measures items on
 * demand. getContent returns one lambda per key; when that lambda composes, it asks the item
 * provider afresh, finds the key's current index and emits the item, wrapped in the saveable state
 * holder when there is one. MeasureScopeImpl.measure looks up the key for an index, subcomposes
 * that cached content and measures what it emits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LazyLayoutItemContentFactory: the composable content of a lazy layout's item, one per key, which
 * shows the provider's item under the saveable state holder's entry for that key.
 */
public final class hh1 {
    public final lj2 saveableStateHolder;
    public final Function0 itemProvider;
    /**
     * One content lambda per key, so repeated requests for a key return the same instance.
     */
    final HashMap<Object, Function2> contents = new HashMap<>();

    public hh1(lj2 saveableStateHolder, Function0 itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }

    /** LazyLayoutItemProvider: the items a lazy layout shows. */
    public interface ItemProvider {
        int getItemCount();

        Object getKey(int index);

        Object getContentType(int index);

        void Item(int index, Object key, Composer composer, int changed);
    }

    public Function2 getContent(int index, Object key, Object contentType) {
        Function2 content = contents.get(key);
        if (content == null) {
            content = (composer, changed) -> {
                ItemProvider provider = (ItemProvider) itemProvider.invoke();
                // The cached lambda keeps the index from the first request for its key; it is used
                // only if the provider still has the key there, otherwise the key is searched,
                // e.g. key "b" that moved from index 1 to 0 is found at 0.
                int at = index < provider.getItemCount() && key.equals(provider.getKey(index)) ? index : indexOf(provider, key, index);
                Function2 item = (c, ch) -> {
                    provider.Item(at, key, (Composer) c, 0);
                    return Unit.INSTANCE;
                };
                // With a holder, the item composes under the holder's entry for its key rather
                // than its index.
                if (saveableStateHolder != null) {
                    saveableStateHolder.SaveableStateProvider(key, item, (Composer) composer, 0);
                } else {
                    item.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            };
            contents.put(key, content);
        }
        return content;
    }

    /**
     * Linear scan over all items; returns fallback when no item has the key.
     */
    private static int indexOf(ItemProvider provider, Object key, int fallback) {
        for (int i = 0; i < provider.getItemCount(); i++) {
            if (key.equals(provider.getKey(i))) {
                return i;
            }
        }
        return fallback;
    }

    /** LazyLayoutMeasureScope: measure(index, constraints) composes the item and measures what it emits. */
    public static final class MeasureScopeImpl implements MeasureScope, qp1 {
        public final hh1 factory;
        public final sx2.Scope subcompose;

        public MeasureScopeImpl(hh1 factory, sx2.Scope subcompose) {
            this.factory = factory;
            this.subcompose = subcompose;
        }

        /**
         * Composes the item at index under its key, reusing the cached content, and measures each
         * emitted measurable with the same constraints, in emission order; an item that emits
         * nothing gives an empty list.
         */
        public List<Placeable> measure(int index, long constraints) {
            ItemProvider provider = (ItemProvider) factory.itemProvider.invoke();
            Object key = provider.getKey(index);
            List measurables = subcompose.subcompose(key, factory.getContent(index, key, provider.getContentType(index)));
            ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
            for (Object m : measurables) {
                placeables.add(((Measurable) m).measure(constraints));
            }
            return placeables;
        }

        @Override
        public float b() {
            return subcompose.b();
        }

        @Override
        public float o() {
            return subcompose.o();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return subcompose.getLayoutDirection();
        }
    }
}
