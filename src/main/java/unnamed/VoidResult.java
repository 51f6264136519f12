package unnamed;

import kotlin.Unit;

/** kotlin.Unit's holder under the name the home rows return it by. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
