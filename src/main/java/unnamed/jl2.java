/*
 * Holds two suppliers and a direction flag; the suppliers are invoked only when read, so toString
 * prints the values current at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** ScrollAxisRange: the current scroll value and its maximum, read when asked. */
public final class jl2 {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public jl2(Function0 value, Function0 maxValue) {
        // The two-argument form sets reverseScrolling to false.
        this(value, maxValue, false);
    }

    public jl2(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke() + ", reverseScrolling=" + reverseScrolling + ")";
    }
}
