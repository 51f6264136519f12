package unnamed;

import java.util.List;

/**
 * The content-type lambda LazyListScope.items(list, ...) hands on with its default contentType
 * ({ null }): index -> contentType(list[index]), which is null for every item.
 */
public final class ItemContentTypeFunction implements ChannelAction {
    public final List list;
    public final byte kind;

    public ItemContentTypeFunction(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
