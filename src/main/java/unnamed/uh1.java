package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A lazy layout's semantics lambdas: kind 0 indexForKey (the index of the item with that key, or
 * -1), kind 1 scrollToIndex (launches the state's scrollToItem on the node's scope; true).
 */
public final class uh1 implements Function1 {
    public final ScrollableNode node;
    public final byte kind;

    public uh1(ScrollableNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                sh1 items = node.config;
                int count = ((Number) items.a.getValue()).intValue();
                for (int index = 0; index < count; index++) {
                    if (ObjectUtils.areEqual(items.b.invoke(index), argument)) {
                        return index;
                    }
                }
                return -1;
            }
            default: {
                int index = ((Number) argument).intValue();
                td1 state = node.state;
                BuildersKt.launch(node.G0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> state.scrollToItem(index, (kotlin.coroutines.Continuation) continuation));
                return Boolean.TRUE;
            }
        }
    }
}
