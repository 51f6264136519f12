package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** R8-merged statics; U is Kotlin's empty map. */
public final class fn0 {
    public static final Map U = MapsKt.emptyMap();

    private fn0() {
    }
}
