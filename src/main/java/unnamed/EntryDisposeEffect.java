package unnamed;

/**
 * Kind 1: an AnimatedContent item's DisposableEffect; when the item leaves, its key is taken out of
 * the shown list and its size out of the scope's size map.
 */
public final class EntryDisposeEffect implements rv0 {
    public final java.util.List layout;
    public final Object key;
    public final kd scope;
    public final byte kind;

    public EntryDisposeEffect(java.util.List layout, Object key, kd scope, byte kind) {
        this.layout = layout;
        this.key = key;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableScope) {
        return (yh0) () -> {
            layout.remove(key);
            scope.d.remove(key);
        };
    }
}
