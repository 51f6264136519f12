package unnamed;

import kotlin.coroutines.Continuation;

/** LazyLayoutSemanticState: what a lazy layout's semantics read from its state. */
public interface td1 {
    float getScrollOffset();

    float getMaxScrollOffset();

    int getViewport();

    int getContentPadding();

    Object scrollToItem(int index, Continuation continuation);
}
