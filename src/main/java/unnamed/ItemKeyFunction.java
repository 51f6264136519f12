package unnamed;

import java.util.List;

/**
 * The key lambda LazyListScope.items(list, key, ...) hands on (index -> key(list[index])); the kind
 * tells the merged copies apart and does not change the body.
 */
public final class ItemKeyFunction implements ChannelAction {
    public final ChannelAction key;
    public final List list;
    public final byte kind;

    public ItemKeyFunction(ChannelAction key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get(((Number) index).intValue()));
    }
}
