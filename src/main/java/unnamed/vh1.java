package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lazy layout's semantics reads: kind 0 the scroll offset, 1 the maximum scroll offset, 2 the
 * viewport length (viewport less content padding).
 */
public final class vh1 implements Function0 {
    public final ScrollableNode node;
    public final byte kind;

    public vh1(ScrollableNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        td1 state = node.state;
        switch (kind) {
            case 0:
                return state.getScrollOffset();
            case 1:
                return state.getMaxScrollOffset();
            default:
                return (float) (state.getViewport() - state.getContentPadding());
        }
    }
}
