package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * camera-pipe-integration's UseCaseSurfaceManager: its threads (a, whose a is the scope), the lock
 * (e), the running setup (f), the surfaces in use (h) and the stop job (i).
 */
public final class nc3 {
    public final Threads a;
    public final Object e = new Object();
    public Job f;
    public Object h;
    public Job i;

    public nc3(Threads a) {
        this.a = a;
    }

    /** camera-pipe-integration's UseCaseThreads: the scope (a). */
    public static final class Threads {
        public final CoroutineScope a;

        public Threads(CoroutineScope a) {
            this.a = a;
        }
    }
}
