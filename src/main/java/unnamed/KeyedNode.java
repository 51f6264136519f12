/*
 * Base for coroutine context elements that carry one fixed key. fold hands this single element to
 * the visitor, while get, minusKey and plus delegate to ComposeHolderJ helpers, passing this
 * element together with the given key or context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public abstract class KeyedNode implements Link {
    public final Key key;

    public KeyedNode(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(Key holderKey) {
        return ComposeHolderJ.bindKey(this, holderKey);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext toAttach) {
        return ComposeHolderJ.applyValue(this, toAttach);
    }

    @Override
    public Link get(Key newKey) {
        return ComposeHolderJ.withKey(this, newKey);
    }

    @Override
    public final Object fold(Object initial, Function2 visit) {
        // A single element is folded by exactly one visitor call on the initial value.
        return visit.invoke(initial, this);
    }
}
