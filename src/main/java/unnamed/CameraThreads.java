package unnamed;

import kotlin.Lazy;

/** camera-pipe's Threads: the executor camera callbacks run on, created on first use. */
public final class CameraThreads {
    public final Lazy lazyExecutor;

    public CameraThreads(Lazy lazyExecutor) {
        this.lazyExecutor = lazyExecutor;
    }
}
