package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas by kind: 1 GetScrollViewportLength's action (adds the length the source reads
 * to the list it is given; true).
 */
public final class bp2 implements Function1 {
    public final Object captured;
    public final byte kind;

    public bp2(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 23:
                // The surface setup's completion: the copy counts no surface uses, so nothing is released.
                return kotlin.Unit.INSTANCE;
            default:
                ((List) argument).add(((Function0) captured).invoke());
                return Boolean.TRUE;
        }
    }
}
