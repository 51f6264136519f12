package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.input.pointer.PointerInputScope: where a pointer input handler runs;
 * awaitPointerEventScope(block) runs block with a FlowCollector2 (AwaitPointerEventScope) that
 * receives the node's events.
 */
public interface PointerInputScope extends MetricsSource {
    Object awaitPointerEventScope(Function2 block, Continuation continuation);

    /** The node's size (IntSize packed: width high, height low). */
    default long getSize() {
        CoordinatorNode c = ((State) this).coordinator;
        return c == null ? 0L : IntOffsets.pack(c.width, c.height);
    }
}
