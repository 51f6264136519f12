package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A derived state (Compose's derivedStateOf): its value is its calculation, worked out on each
 * read, so a reader depends on the states the calculation reads.
 */
public final class lg0 implements rv2 {
    public final Function0 calculation;

    public lg0(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
