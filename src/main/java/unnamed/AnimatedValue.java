package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** An item that Sorter's kind 11 orders by the current value of its animated float. */
public class AnimatedValue {
    public final StateFlow<Float> source;

    public AnimatedValue(StateFlow<Float> source) {
        this.source = source;
    }
}
