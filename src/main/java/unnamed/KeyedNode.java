package unnamed;

/**
 * Context element identified by a fixed key; folding visits only this one element, once, passing
 * the initial value.
 */
public abstract class KeyedNode implements Link {
    public final Key key;

    public KeyedNode(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext bindKey(Key holderKey) {
        return ComposeHolderJ.bindKey(this, holderKey);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext applyValue(CoroutineContext toAttach) {
        return ComposeHolderJ.applyValue(this, toAttach);
    }

    @Override
    public Link withKey(Key newKey) {
        return ComposeHolderJ.withKey(this, newKey);
    }

    @Override
    public final Object accept(Function2 visit, Object initial) {
        return visit.invoke(initial, this);
    }
}
