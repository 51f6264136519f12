package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What a camera can record: its metadata a, its stream configuration d and its high-speed video
 * sizes e, each read once when first asked for.
 */
public final class x31 {
    public final uv a;
    public final Lazy d;
    public final Lazy e;

    public x31(uv a) {
        this.a = a;
        this.d = LazyKt.lazy(new CameraSizeQuery(this, (byte) 2));
        this.e = LazyKt.lazy(new CameraSizeQuery(this, (byte) 3));
    }
}
