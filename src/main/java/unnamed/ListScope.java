package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope: what a lazy list's content lambda adds (LazyColumn pm0.e hands one in). item adds
 * one item (content: (LazyItemScope, composer, changed)); items adds count items keyed by key(index)
 * (content: (LazyItemScope, index, composer, changed)); contentType is taken and not used, as the
 * column composes every item.
 */
public class ListScope {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Function3> contents = new ArrayList<>();

    public void item(Object key, Function3 content) {
        keys.add(key);
        contents.add(content);
    }

    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            Integer index = i;
            item(key != null ? key.invoke(index) : null, (scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed));
        }
    }

    /** LazyListScope.item$default(scope, null, null, content): an unkeyed item. */
    public static void addContent(ListScope scope, Function3 content) {
        scope.item(null, content);
    }
}
