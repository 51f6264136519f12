package unnamed;

import kotlin.jvm.functions.Function2;

/** androidx.compose.foundation.gestures.ScrollableState. */
public interface Scrollable {
    boolean getScrollInProgress();

    /** Runs block (a suspend ScrollSession.() -> Unit) under the state's mutex at the given priority. */
    Object scroll(ScrollPriority scrollPriority, Function2 block, Continuation2 frame);

    float performFling(float delta);
}
