package unnamed;

import java.util.List;

/**
 * LazyLayoutMeasureScope: V is the measure scope the lazy layout measures in; a(index) gives the
 * measurables of the item at index (composing it if needed).
 */
public abstract class kh1 {
    public final MeasureScope V;

    public kh1(MeasureScope V) {
        this.V = V;
    }

    public abstract List a(int index);
}
