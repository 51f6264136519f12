package unnamed;

import kotlin.Lazy;

/**
 * camera-pipe-integration's UseCaseCameraImpl as its setup reads it: the graph config (a), the
 * closed flag (h), the surface manager (i, lazily) and the session config adapter (j, lazily).
 */
public final class ob3 {
    public final kb3 a;
    public final AtomicFlag h = new AtomicFlag();
    public final Lazy i;
    public final Lazy j;

    public ob3(kb3 a, Lazy i, Lazy j) {
        this.a = a;
        this.i = i;
        this.j = j;
    }
}
