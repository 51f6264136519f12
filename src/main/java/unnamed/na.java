package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A completion handler that ignores the cause (a0): the surface setup's last handler. */
public final class na implements Function1 {
    public static final na a0 = new na();

    @Override
    public final Object invoke(Object cause) {
        return Unit.INSTANCE;
    }
}
